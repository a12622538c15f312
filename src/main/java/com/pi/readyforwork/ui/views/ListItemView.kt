/*
 * Row view that inflates its layout into itself and fills its text and icon once from XML
 * attributes at construction.
 */
package com.pi.readyforwork.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pi.readyforwork.R
import com.pi.readyforwork.databinding.ViewListItemBinding

class ListItemView(context: Context, attr: AttributeSet) : ConstraintLayout(context, attr) {

    private val binding = ViewListItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attr, R.styleable.ListItemView).run {
            binding.tvText.text = getString(R.styleable.ListItemView_android_text)
            val iconDrawable = getDrawable(R.styleable.ListItemView_icon)
            binding.ivIcon.setImageDrawable(iconDrawable)
            // Without an icon attribute the icon view is GONE, so it takes no space in the row.
            binding.ivIcon.visibility = if (iconDrawable == null) View.GONE else View.VISIBLE
            // Recycled only after both reads, since the TypedArray must not be used once returned.
            recycle()
        }
    }

}
