/*
 * Holder for the selection row layout used for DROPDOWN questions, whose bind hands the layout's
 * question view and the question to the shared bindView.
 */
package com.pi.readyforwork.ui.quiz.viewholders

import com.pi.readyforwork.core.models.quiz.Option
import com.pi.readyforwork.core.models.quiz.Question
import com.pi.readyforwork.databinding.ItemSelectionGroupQuizQuestionBinding

class SelectionQuestionViewHolder(
    private val itemBinding: ItemSelectionGroupQuizQuestionBinding,
    showAnswers: Boolean,
    onAnswerSelected: (Option) -> Unit
) : QuestionViewHolder(itemBinding.root, showAnswers, onAnswerSelected) {

    override fun bind(question: Question) {
        bindView(itemBinding.question, question)
    }
}
