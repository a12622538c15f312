/*
 * Groups answers under a question and routes a selection to one answer by id. Completeness and
 * correctness need every answer to pass, so a question with no answers counts as both.
 */
package com.pi.readyforwork.core.models.quiz

class Question(
    val id: Long,
    val text: String,
    val type: AnswerType,
    val answers: List<Answer>,
) {
    fun isComplete(): Boolean =
        answers.all { it.isComplete() }

    fun isCorrect(): Boolean =
        answers.all { it.isCorrect() }

    fun selectAnswerOption(answerId: Long, optionId: Long) {
        answers.find { it.id == answerId }?.selectOption(optionId)
    }
}
