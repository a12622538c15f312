/*
 * One choice in an answer, carrying its question and answer ids and a mutable selection.
 */
package com.pi.readyforwork.core.models.quiz

class Option(
    val id: Long,
    val questionId: Long,
    val answerId: Long,
    val text: String,
    val isCorrect: Boolean,
    var isSelected: Boolean,
)
