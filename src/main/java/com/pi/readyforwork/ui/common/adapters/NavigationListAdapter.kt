/*
 * Shows a fixed list of NavigationItems in a RecyclerView; all rows share one click handler, which
 * receives the tapped row's directions.
 */
package com.pi.readyforwork.ui.common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView

import com.pi.readyforwork.databinding.ViewListItemBinding

class NavigationListAdapter(
    private val items: List<NavigationItem>,
    private val onClick: (NavDirections) -> Unit
) : RecyclerView.Adapter<NavigationItemViewHolder>() {

    /**
     * With attachToRoot false, RecyclerView attaches the row itself while the parent still
     * supplies its layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavigationItemViewHolder =
        NavigationItemViewHolder(
            ViewListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClick
        )

    override fun onBindViewHolder(holder: NavigationItemViewHolder, position: Int) =
        holder.bind(items[position])

    /**
     * The row count equals the list size, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = items.size
}
