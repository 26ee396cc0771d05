/*
 * Renders one title row per string resource id in items and passes the id of a tapped row to
 * onScreenIdClicked.
 */
package com.taltevio.erste.ui.payments.corporate.invoices

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltevio.erste.databinding.ListItemTitleBinding
import com.taltevio.erste.extensions.getString
import com.taltevio.erste.extensions.setThrottlingClickListener

class PerformsInvoicesAdapter(
    val items: Array<Int>,
    val onScreenIdClicked: (itemId: Int) -> Unit
) : RecyclerView.Adapter<PerformsInvoicesAdapter.ViewHolder>() {

    /**
     * The row count is fixed by the array given at construction, and the adapter offers no way to
     * change it.
     */
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(private val binding: ListItemTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * item is a string resource id that is resolved to text here. That same id, not the row
         * position, is what the click callback receives.
         */
        fun bind(item: Int) {
            binding.title.text = getString(item)
            binding.root.setThrottlingClickListener { onScreenIdClicked(item) }
        }
    }
}
