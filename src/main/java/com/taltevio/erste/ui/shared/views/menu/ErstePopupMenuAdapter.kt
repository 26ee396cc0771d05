/*
 * Adapts a fixed list of menu entries to RecyclerView rows, one row per entry. Rows are inflated
 * without being attached to the parent. Each bind sets the row's text and optional left icon, and
 * installs a click listener that passes the bound entry to the callback given to the constructor.
 */
package com.taltevio.erste.ui.shared.views.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltevio.erste.databinding.ListItemErsteMenuBinding

class ErstePopupMenuAdapter(
    private val items: List<ErsteMenuItem>,
    private val onItemClicked: (ErsteMenuItem) -> Unit
) : RecyclerView.Adapter<ErstePopupMenuAdapter.MenuItem>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: MenuItem, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItem {
        return MenuItem(ListItemErsteMenuBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        )
    }

    /**
     * Declared inner so the row click listener can reach the adapter's onItemClicked.
     */
    inner class MenuItem(private val binding: ListItemErsteMenuBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ErsteMenuItem) {
            with(binding.menuItem) {
                setText(item.textRes)
                item.iconRes?.let { setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0) }
            }
            with(binding.root) {
                // The listener captures the entry from this bind, so a recycled row reports
                // whichever entry it was last bound to.
                setOnClickListener {
                    onItemClicked(item)
                }
            }
        }
    }
}
