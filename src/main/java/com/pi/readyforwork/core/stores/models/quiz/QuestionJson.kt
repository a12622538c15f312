/*
 * Holds a question's text, its type string and its answer groups.
 */
package com.pi.readyforwork.core.stores.models.quiz

data class QuestionJson(
    val id: Long,
    val text: String,
    val type: String,
    val answers: List<AnswersJson>
)
