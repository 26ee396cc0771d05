/*
 * Shows a paged list of payment orders with a loading row at the end while more pages exist.
 * setItems replaces the whole list and animates the change with DiffUtil. Binding a row near the
 * end asks the host for the next page. The loading flag allows only one request per page:
 * onBindViewHolder sets it, and the next setItems call clears it.
 */
package com.taltevio.erste.ui.token.signing.file.group

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taltevio.erste.databinding.ItemGroupPaymentOrderBinding
import com.taltevio.erste.databinding.ListItemLoadingBinding
import com.taltevio.erste.extensions.setThrottlingClickListener

class FileGroupOrdersAdapter(
    private val itemClickListener: (FileGroupOrderItem) -> Unit,
    private val loadMoreListener: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<FileGroupItem>()
    private var hasMoreItems = false
    private var loading = false

    /**
     * Every entry that is not a progress row is treated as an order.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is ProgressFileGroupItem -> VIEW_TYPE_PROGRESS
        else -> VIEW_TYPE_ITEM
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_PROGRESS -> ProgressViewHolder(
            binding = ListItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        else -> OrderViewHolder(
            binding = ItemGroupPaymentOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? OrderViewHolder)?.bind(item = items[position] as FileGroupOrderItem)

        // Request the next page when nearing the end of the list
        if (hasMoreItems && loading.not() && position >= items.size - LOAD_TRIGGER_THRESHOLD) {
            loading = true
            loadMoreListener.invoke()
        }
    }

    /**
     * The caller passes the full list each time, not just the new page.
     */
    fun setItems(items: List<FileGroupItem>, hasMoreItems: Boolean) {
        loading = false
        this.hasMoreItems = hasMoreItems

        val mutatedItems = items.toMutableList()
        if (hasMoreItems) {
            // The trailing progress row is what a user scrolls onto while the next page loads; it
            // is left out on the last page.
            mutatedItems.add(ProgressFileGroupItem())
        }

        // DiffCallback holds a reference to this.items itself, so the diff must be calculated
        // before the list is cleared, or it would compare against an empty list.
        val diffResult = DiffUtil.calculateDiff(DiffCallback(this.items, mutatedItems))
        this.items.clear()
        this.items.addAll(mutatedItems)
        diffResult.dispatchUpdatesTo(this)
    }

    private class DiffCallback(
        private val oldList: List<FileGroupItem>,
        private val newList: List<FileGroupItem>
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            return when {
                oldItem is ProgressFileGroupItem && newItem is ProgressFileGroupItem -> true
                // Orders are matched by index, so a different order at the same index shows as a
                // change in place rather than a move.
                oldItem is FileGroupOrderItem && newItem is FileGroupOrderItem -> oldItem.index == newItem.index
                else -> false
            }
        }

        /**
         * Data-class equality compares every field, so any changed text redraws the row.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition] == newList[newItemPosition]
    }

    inner class OrderViewHolder(private val binding: ItemGroupPaymentOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FileGroupOrderItem) = binding.run {
            recipientName.text = item.transactionName
            description.text = item.description
            date.text = item.date
            amount.text = item.amount

            // The listener is set again on each bind, so a recycled row reports the item it
            // currently shows.
            root.setThrottlingClickListener {
                itemClickListener.invoke(item)
            }
        }
    }

    inner class ProgressViewHolder(binding: ListItemLoadingBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * These values only need to differ from each other, because getItemViewType and
         * onCreateViewHolder compare them.
         */
        private const val VIEW_TYPE_ITEM = 420
        private const val VIEW_TYPE_PROGRESS = VIEW_TYPE_ITEM + 1

        private const val LOAD_TRIGGER_THRESHOLD = 7
    }
}
