package com.pi.readyforwork.ui.quiz.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.pi.readyforwork.core.models.quiz.Option
import com.pi.readyforwork.core.models.quiz.Question
import com.pi.readyforwork.databinding.ViewQuestionCardBinding

abstract class QuestionView(
    context: Context,
    attr: AttributeSet?
) : ConstraintLayout(context, attr) {

    /**
     * Holds the last question passed to setQuestion.
     */
    private var model: Question? = null

    /**
     * Defines if this question's answer must be shown
     */
    protected var showAnswer: Boolean = false

    protected var onSelectListener: OnSelectListener? = null

    /**
     * Subclasses must inflate this binding during construction, since setQuestion reads it.
     */
    protected abstract val binding: ViewQuestionCardBinding
    abstract fun bindQuestionOptions(question: Question)

    /**
     * Binds the given [Question] to this view.
     */
    fun setQuestion(question: Question) {
        this.model = question
        binding.root.setTitle(question.text)
        // Old option views are removed before the new ones are added, so rebinding a recycled view
        // does not stack options.
        binding.optionsContainer.removeAllViews()
        bindQuestionOptions(question)
    }

    /**
     * Sets if this question's answer must be shown
     */
    fun showAnswer() {
        // There is no way back to false, so a view shown once with answers keeps showing them.
        showAnswer = true
    }

    /**
     * The on select listener to get notified whenever an option
     * is selected
     */
    fun setSelectListener(listener: OnSelectListener) {
        this.onSelectListener = listener
    }

    fun interface OnSelectListener {
        fun onSelect(option: Option)
    }
}
