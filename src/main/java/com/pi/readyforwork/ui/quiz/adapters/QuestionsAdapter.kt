/*
 * Shows the questions of one quiz in a RecyclerView and picks one of two row layouts for each
 * question. Every row holder gets the same showAnswers flag and answer callback. getItemViewType
 * maps a question's AnswerType to a view type. onCreateViewHolder inflates the matching binding
 * and wraps it in the matching holder. onBindViewHolder then hands the question at that position
 * to the holder's bind. The questions are read by position on every call, so the list must keep
 * the size the adapter last reported.
 */
package com.pi.readyforwork.ui.quiz.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pi.readyforwork.core.models.quiz.AnswerType
import com.pi.readyforwork.core.models.quiz.Option
import com.pi.readyforwork.core.models.quiz.Quiz
import com.pi.readyforwork.databinding.ItemRadioGroupQuizQuestionBinding
import com.pi.readyforwork.databinding.ItemSelectionGroupQuizQuestionBinding
import com.pi.readyforwork.ui.quiz.viewholders.QuestionViewHolder
import com.pi.readyforwork.ui.quiz.viewholders.RadioQuestionViewHolder
import com.pi.readyforwork.ui.quiz.viewholders.SelectionQuestionViewHolder

/**
 * These view type ids matter only for being distinct, because getItemViewType and
 * onCreateViewHolder compare them with each other.
 */
private const val VIEW_TYPE_RADIO_GROUP_QUESTION = 1
private const val VIEW_TYPE_SELECTION_GROUP_QUESTION = 2

class QuestionsAdapter(
    private val quiz: Quiz,
    private val showAnswers: Boolean,
    private val onAnswerSelected: (Option) -> Unit
) : RecyclerView.Adapter<QuestionViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // DROPDOWN questions use the selection layout, and every other AnswerType falls back to
        // the radio layout.
        return if (quiz.questions[position].type == AnswerType.DROPDOWN) {
            VIEW_TYPE_SELECTION_GROUP_QUESTION
        } else {
            VIEW_TYPE_RADIO_GROUP_QUESTION
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        // getItemViewType only returns the two constants, so the throwing branch is reached only
        // by some other caller passing an unknown type.
        return when (viewType) {
            VIEW_TYPE_RADIO_GROUP_QUESTION -> createRadioQuestionViewHolder(parent)
            VIEW_TYPE_SELECTION_GROUP_QUESTION -> createSelectionQuestionViewHolder(parent)
            else -> throw IllegalArgumentException("Unsupported view type \"$viewType\" encountered")
        }
    }

    private fun createRadioQuestionViewHolder(parent: ViewGroup): RadioQuestionViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself, and parent is passed
        // only so the layout params resolve.
        val binding = ItemRadioGroupQuizQuestionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RadioQuestionViewHolder(binding, showAnswers, onAnswerSelected)
    }

    private fun createSelectionQuestionViewHolder(parent: ViewGroup): SelectionQuestionViewHolder {
        val binding = ItemSelectionGroupQuizQuestionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SelectionQuestionViewHolder(binding, showAnswers, onAnswerSelected)
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        // Holders are recycled, so the same holder is rebound with different questions as the list
        // scrolls.
        holder.bind(quiz.questions[position])
    }

    override fun getItemCount(): Int = quiz.questions.size
}
