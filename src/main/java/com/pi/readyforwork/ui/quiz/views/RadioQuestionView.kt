/*
 * Builds one RadioOptionView for each option of the question's first answer and keeps them
 * single-choice. When one row reports a tap, every other row is deselected before the select
 * listener hears about it. optionViews mirrors the rows in optionsContainer, and setQuestion
 * empties that container before calling bindQuestionOptions.
 */
package com.pi.readyforwork.ui.quiz.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.pi.readyforwork.core.models.quiz.Option
import com.pi.readyforwork.core.models.quiz.Question
import com.pi.readyforwork.databinding.ViewQuestionCardBinding

class RadioQuestionView(
    context: Context,
    attr: AttributeSet?,
) : QuestionView(context, attr) {

    override val binding: ViewQuestionCardBinding  = ViewQuestionCardBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    private  val optionViews = mutableListOf<RadioOptionView>()

    override fun bindQuestionOptions(question: Question) {
        // The container was emptied, so drop the views of a previously bound question
        optionViews.clear()
        // Only the first answer's options are shown, and first() throws NoSuchElementException
        // when the question has no answers.
        val options = question.answers.first().options
        options.forEach { option ->
            val optionView = RadioOptionView(context).also { optionView ->
                optionView.model = option
                // The model, showAnswer and setOptionSelected steps each redraw the row.
                // Re-applying option.isSelected restores an earlier choice when the question is
                // bound again.
                optionView.showAnswer = showAnswer
                optionView.setOptionSelected(option.isSelected)
                optionView.setOptionChangedListener { view, option ->
                    onOptionChanged(view, option)
                }

                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
                binding.optionsContainer.addView(optionView, params)
            }
            optionViews.add(optionView)
        }
        binding.tvAnswerLabel.visibility = View.GONE
        binding.tvAnswers.visibility = View.GONE
    }

    private fun onOptionChanged(view: OptionView, option: Option) {
        // Update selection
        optionViews.forEach { optionView ->
            if (optionView != view) {
                // setOptionSelected(false) also writes false into each other Option, so after a
                // tap only the tapped Option stays selected in the model.
                optionView.setOptionSelected(false)
            }
        }

        // Notify click
        onSelectListener?.onSelect(option)
    }
}
