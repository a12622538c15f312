/*
 * A dropdown-style quiz answer view. It shows the chosen option of an Answer, or a hint text when
 * nothing is chosen. A tap opens a popup list of the answer's options. Picking an item passes the
 * option to the model's selectOption, reports it to the option listener, redraws the view and
 * closes the popup. While showAnswer is true, taps are ignored and the background shows whether
 * the selected option is correct.
 */
package com.pi.readyforwork.ui.quiz.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow
import com.pi.readyforwork.R
import com.pi.readyforwork.core.models.quiz.Answer
import com.pi.readyforwork.core.models.quiz.Option
import com.pi.readyforwork.databinding.ViewSelectionQuizOptionBinding

class SelectionOptionView
    @JvmOverloads
    constructor(
        context: Context,
        attr: AttributeSet? = null,
    ) : OptionView(context, attr) {
        private val binding =
            ViewSelectionQuizOptionBinding.inflate(
                LayoutInflater.from(context),
                this@SelectionOptionView,
                true,
            )

        // Assigning a model redraws at once. A null model shows the hint text and, when answers
        // are revealed, the incorrect background.
        var model: Answer? = null
            set(value) {
                field = value
                updateUI()
            }

        init {
            binding.root.setOnClickListener {
                // Taps are ignored while answers are revealed, so a shown result can't be changed;
                // with no model the tap also does nothing.
                if (!showAnswer) {
                    model?.let { showPopupMenu(it) }
                }
            }
        }

        private fun showPopupMenu(model: Answer) {
            // A fresh popup is built on every tap and anchored to the container, so it opens next
            // to the visible field.
            val listPopupWindow = ListPopupWindow(context, null, R.attr.listPopupWindowStyle)
            listPopupWindow.anchorView = binding.container

            // Adapter positions line up with indices in model.options, so the clicked position
            // picks the same option, e.g. position 2 gives options[2].
            val items = model.options.map { it.text }
            val adapter = ArrayAdapter(context, R.layout.list_popup_window_item, items)

            listPopupWindow.setAdapter(adapter)
            listPopupWindow.setOnItemClickListener { _, _, position, _ ->
                val option = model.options[position]
                model.selectOption(option)
                notifyOptionChanged(option)
                // Picking an option changes the existing Answer rather than assigning a new model,
                // so the setter does not run and the text must be refreshed here.
                updateUI()
                listPopupWindow.dismiss()
            }
            listPopupWindow.show()
        }

        override fun updateUI() {
            binding.tvText.text = model?.getSelectedOption()?.text ?: context.getString(R.string.quiz_select_option_hint)

            if (showAnswer) {
                bindRevealed()
            } else {
                bindNormal()
            }
        }

        private fun bindRevealed() {
            // No model or no selection counts as incorrect, so the incorrect background is used.
            val isCorrect = model?.getSelectedOption()?.isCorrect ?: false
            val background =
                if (isCorrect) {
                    R.drawable.bg_selection_correct
                } else {
                    R.drawable.bg_selection_incorrect
                }
            binding.container.setBackgroundResource(background)
        }

        private fun bindNormal() {
            binding.container.setBackgroundResource(R.drawable.bg_selection_normal)
        }

        private fun notifyOptionChanged(option: Option) {
            onOptionChangedListener?.onChange(this, option)
        }
    }
