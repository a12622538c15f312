/*
 * Draws one answer row for an Option, with its text and an indicator icon, in either normal or
 * answer-revealed mode. Changing model or showAnswer redraws the row through updateUI. Outside
 * reveal mode, a tap marks the Option selected and reports it to the listener, and the parent then
 * clears the other rows.
 */
package com.pi.readyforwork.ui.quiz.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.pi.readyforwork.R
import com.pi.readyforwork.core.models.quiz.Option
import com.pi.readyforwork.databinding.ViewRadioQuizOptionBinding

class RadioOptionView(
    context: Context,
    attr: AttributeSet?
) : OptionView(context, attr) {

    /**
     * RadioQuestionView builds its rows in code through this constructor, with no XML attributes.
     */
    constructor(context: Context): this(context, null)

    private val binding: ViewRadioQuizOptionBinding

    var model: Option? = null
        set(value) {
            field = value
            updateUI()
        }

    init {
        binding = ViewRadioQuizOptionBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        binding.root.setOnClickListener {
            // While answers are shown, taps change neither the Option nor the listener, so the
            // revealed result stays fixed.
            if (!showAnswer) {
                setOptionSelected(true)
                notifyOptionChanged()
            }
        }
    }

    /**
     * Sets if this option is selected.
     */
    fun setOptionSelected(isSelected: Boolean) {
        // This writes into the Option object itself, so the choice lives in the quiz model, and
        // RadioQuestionView reads it back through option.isSelected when the question is bound
        // again.
        model?.isSelected = isSelected
        updateUI()
    }

    override fun updateUI() {
        binding.tvText.text = model?.text
        if (showAnswer) {
            bindRevealed()
        } else {
            bindNormal()
        }
    }

    private fun bindRevealed() {
        val isCorrect = model?.isCorrect ?: false
        val isSelected = model?.isSelected ?: false

        binding.tvCorrect.visibility = if (!isCorrect) View.GONE else View.VISIBLE
        binding.tvCorrect.setText(if (isSelected) R.string.quiz_correct else R.string.quiz_correct_answer)

        // A picked wrong option gets ic_option_incorrect_selected. A correct option the user
        // missed gets ic_option_correct_unselected, so the right answer is always marked in reveal
        // mode.
        val indicatorRes: Int = if (isSelected) {
            if (isCorrect) {
                R.drawable.ic_option_correct_selected
            } else {
                R.drawable.ic_option_incorrect_selected
            }
        } else {
            if (isCorrect) {
                R.drawable.ic_option_correct_unselected
            } else {
                R.drawable.ic_option_normal_unselected
            }
        }
        binding.ivSelectionIndicator.setImageResource(indicatorRes)
    }

    private fun bindNormal() {
        val isSelected = model?.isSelected ?: false
        val indicatorRes: Int = if (isSelected) {
            R.drawable.ic_option_normal_selected
        } else {
            R.drawable.ic_option_normal_unselected
        }

        binding.tvCorrect.visibility = View.GONE
        binding.ivSelectionIndicator.setImageResource(indicatorRes)
    }

    private fun notifyOptionChanged() {
        val option = model ?: return
        onOptionChangedListener?.onChange(this, option)
    }
}
