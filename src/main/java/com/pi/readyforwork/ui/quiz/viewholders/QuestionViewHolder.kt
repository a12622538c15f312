/*
 * Gives both row holders one shared way to bind a QuestionView: each subclass's bind passes its
 * own view to bindView.
 */
package com.pi.readyforwork.ui.quiz.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pi.readyforwork.core.models.quiz.Option
import com.pi.readyforwork.core.models.quiz.Question
import com.pi.readyforwork.ui.quiz.views.QuestionView

abstract class QuestionViewHolder(
    itemView: View,
    private val showAnswers: Boolean,
    private val onAnswerSelected: (Option) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(question: Question)
    
    protected fun bindView(questionView: QuestionView, question: Question) {
        // This runs before setQuestion so the option rows built inside setQuestion already read
        // the reveal flag, and the flag is only ever turned on.
        if (showAnswers) {
            questionView.showAnswer()
        }
        
        questionView.setQuestion(question)
        questionView.setSelectListener { option ->
            if (!showAnswers) {
                onAnswerSelected(option)
            }
        }
    }
}
