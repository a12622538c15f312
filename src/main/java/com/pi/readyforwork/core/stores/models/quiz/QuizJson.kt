/*
 * Holds a named quiz and the list of questions it contains.
 */
package com.pi.readyforwork.core.stores.models.quiz

data class QuizJson(
    val id: Long,
    val name: String,
    val questions: List<QuestionJson>
)
