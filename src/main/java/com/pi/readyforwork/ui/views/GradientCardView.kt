/*
 * Card container that shows a title from its XML attribute and puts later child views into an
 * inner content panel. The init block inflates the card layout into itself and only then stores
 * the binding, which switches addView from the layout itself to the panel.
 */
package com.pi.readyforwork.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.pi.readyforwork.R
import com.pi.readyforwork.databinding.ViewGradientCardBinding

class GradientCardView(context: Context, attr: AttributeSet?) : ConstraintLayout(context, attr) {

    private var binding: ViewGradientCardBinding? = null

    init {
        val binding = ViewGradientCardBinding.inflate(LayoutInflater.from(context), this, true)
        val attributes = context.obtainStyledAttributes(attr, R.styleable.GradientCardView)
        binding.tvTitle.text = attributes.getString(R.styleable.GradientCardView_title)
        attributes.recycle()
        // Stored last because the inflate call above attaches the card's root through addView,
        // which must still see null here.
        this.binding = binding
    }

    // Children declared in XML go into the content panel once the layout is inflated
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        val binding = this.binding
        if (binding != null) {
            binding.contentPanel.addView(child, index, params)
        } else {
            super.addView(child, index, params)
        }
    }

    fun setTitle(title: String?) {
        binding?.tvTitle?.text = title
    }


}
