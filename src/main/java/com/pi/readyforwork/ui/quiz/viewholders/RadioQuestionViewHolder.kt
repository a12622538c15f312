/*
 * Holder for the radio row layout, whose bind passes the layout's question view and the question
 * to the shared bindView.
 */
package com.pi.readyforwork.ui.quiz.viewholders

import com.pi.readyforwork.core.models.quiz.Option
import com.pi.readyforwork.core.models.quiz.Question
import com.pi.readyforwork.databinding.ItemRadioGroupQuizQuestionBinding

class RadioQuestionViewHolder(
    private val itemBinding: ItemRadioGroupQuizQuestionBinding,
    showAnswers: Boolean,
    onAnswerSelected: (Option) -> Unit
) : QuestionViewHolder(itemBinding.root, showAnswers, onAnswerSelected) {


    override fun bind(question: Question) {
        bindView(itemBinding.question, question)
    }
}
