/*
 * Shows a dialog whose close button only dismisses it, while tapping the message line first runs
 * the callback registered through setOnClickCallback and then dismisses. The binding exists only
 * between onCreateView and onDestroyView, so every step that touches views has to stay inside
 * those two hooks.
 */
package com.pi.readyforwork.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.pi.readyforwork.core.utils.underline
import com.pi.readyforwork.databinding.DialogYourRightsBinding

/**
 * Lists the three rights at work; its underlined message line runs the click callback.
 */
class YourRightsDialog : DialogFragment() {
    private var _binding: DialogYourRightsBinding? = null
    private val binding get() = _binding!!

    /**
     * Null until setOnClickCallback is called; with none set, tapping the message just dismisses.
     * It is a plain field, so a dialog the system recreates from saved state starts without it.
     */
    private var onClickCallback: (() -> Unit)? = null

    fun setOnClickCallback(callback: () -> Unit) {
        onClickCallback = callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogYourRightsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bClose.setOnClickListener { dismiss() }
        // Runs underline() on the layout's own text each time the view is built, so the line is
        // marked as a link.
        binding.tvMessage.text = binding.tvMessage.text.underline()
        binding.tvMessage.setOnClickListener {
            onClickCallback?.invoke()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
