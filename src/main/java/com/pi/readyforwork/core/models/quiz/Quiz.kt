/*
 * Sits at the top of the quiz model. An option's stored question and answer ids route a selection
 * down through Question to Answer, which rewrites that answer's selection. Unknown question or
 * answer ids are skipped without error, and completeness needs every question complete.
 */
package com.pi.readyforwork.core.models.quiz

class Quiz(
    val id: Long,
    val name: String,
    val questions: List<Question>,
) {
    fun isComplete(): Boolean =
        questions.all { it.isComplete() }

    fun selectQuestionAnswerOption(option: Option) {
        selectQuestionAnswerOption(
            option.questionId,
            option.answerId,
            option.id,
        )
    }

    private fun selectQuestionAnswerOption(questionId: Long, answerId: Long, optionId: Long) {
        questions.find { it.id == questionId }?.selectAnswerOption(answerId, optionId)
    }
}
