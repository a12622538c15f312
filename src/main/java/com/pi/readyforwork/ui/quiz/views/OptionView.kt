package com.pi.readyforwork.ui.quiz.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.pi.readyforwork.core.models.quiz.Option

/**
 * Base for a single option row; subclasses redraw in updateUI from their own state.
 */
abstract class OptionView(
    context: Context,
    attr: AttributeSet?
) : ConstraintLayout(context, attr) {

    protected var onOptionChangedListener: OnOptionChangedListener? = null

    protected abstract fun updateUI()

    fun interface OnOptionChangedListener {
        fun onChange(view: OptionView, option: Option)
    }

    /**
     * Defines if this question's answer must be shown
     */
    var showAnswer: Boolean = false
        set(value) {
            // Setting the flag redraws immediately, so subclasses must tolerate updateUI running
            // before a model is set.
            field = value
            updateUI()
        }

    /**
     * The option listener to be notified whenever this option
     * state is changed
     */
    fun setOptionChangedListener(listener: OnOptionChangedListener) {
        // Only one listener is kept; a later call replaces the earlier one.
        onOptionChangedListener = listener
    }
}
