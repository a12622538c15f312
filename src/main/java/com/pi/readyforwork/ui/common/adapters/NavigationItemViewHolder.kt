/*
 * Fills one inflated list row from a NavigationItem and passes taps, as navigation directions, to
 * a handler supplied by the caller.
 */
package com.pi.readyforwork.ui.common.adapters

import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView

import com.pi.readyforwork.databinding.ViewListItemBinding

class NavigationItemViewHolder(
    private val itemBinding: ViewListItemBinding,
    private val onClick: (NavDirections) -> Unit
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(item: NavigationItem) {
        itemBinding.tvText.text = item.text
        itemBinding.ivIcon.setImageDrawable(item.icon)
        // The listener is set again on each bind, so a recycled row navigates to the item it
        // currently shows.
        itemBinding.root.setOnClickListener { _ -> onClick(item.directions) }
    }
}
