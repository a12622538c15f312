/*
 * Builds a question card whose options are SelectionOptionView dropdowns, one per answer, stacked
 * in optionsContainer. Each child takes this view's showAnswer value when it is created and
 * forwards the picked option to onSelectListener. When answers are revealed and the question is
 * not correct, a label lists the text of the correct options from every answer.
 */
package com.pi.readyforwork.ui.quiz.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.pi.readyforwork.R
import com.pi.readyforwork.core.models.quiz.Answer
import com.pi.readyforwork.core.models.quiz.Question
import com.pi.readyforwork.databinding.ViewQuestionCardBinding

class SelectionQuestionView
    @JvmOverloads
    constructor(
        context: Context,
        attr: AttributeSet? = null,
    ) : QuestionView(context, attr) {
        override val binding: ViewQuestionCardBinding = ViewQuestionCardBinding.inflate(LayoutInflater.from(context), this, true)
        // Holds each added option view in the order it was created.
        private val optionViews = mutableListOf<SelectionOptionView>()
        // Resolved on first use and truncated from the float pixel size to an int.
        private val dp8 by lazy { context.resources.getDimension(R.dimen.dp_8).toInt() }

        override fun bindQuestionOptions(question: Question) {
            binding.optionsContainer.setPadding(0, dp8, 0, dp8)
            // Views are appended to whatever optionsContainer already holds; nothing is removed
            // here.
            question.answers.forEach { addAnswerOptionView(createAnswer(it)) }
            bindCorrectAnswersLabel(question)
        }

        private fun createAnswer(answer: Answer) =
            SelectionOptionView(context).apply {
                model = answer
                // The flag is copied only once, at creation; later changes to this view's
                // showAnswer are not passed on by this code.
                showAnswer = this@SelectionQuestionView.showAnswer
                // The source view is dropped and only the option is forwarded; if onSelectListener
                // is null, the selection goes nowhere.
                setOptionChangedListener { _, option -> onSelectListener?.onSelect(option) }
            }

        private fun addAnswerOptionView(optionView: SelectionOptionView) {
            binding.optionsContainer.addView(optionView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            optionViews.add(optionView)
        }

        private fun bindCorrectAnswersLabel(question: Question) {
            // Both label views are GONE unless answers are revealed and the question is wrong, so
            // they take no space otherwise.
            if (showAnswer && !question.isCorrect()) {
                binding.tvAnswerLabel.visibility = VISIBLE
                binding.tvAnswers.visibility = VISIBLE
                // Correct options from all answers are flattened in order, e.g. one answer with
                // "A" and another with "B" and "C" gives "A, B, C".
                binding.tvAnswers.text = question.answers.flatMap { it.getCorrectOptions() }.joinToString(", ") { it.text }
            } else {
                binding.tvAnswerLabel.visibility = GONE
                binding.tvAnswers.visibility = GONE
            }
        }
    }
