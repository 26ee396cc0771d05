/*
 * RecyclerView adapter with swipe-to-reveal rows for whitelist entries, plus one trailing progress
 * row while more pages exist. setItems replaces the contents through DiffUtil and resets the
 * loading flag. Binding a row near the end requests the next page once, until the next setItems.
 * The delete button on a revealed row logs analytics, drops the row from the swipe manager's shown
 * layouts and hands the entry to onDelete.
 */
package com.taltevio.erste.ui.whitelist.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.daimajia.swipe.util.Attributes
import com.taltevio.erste.R
import com.taltevio.erste.data.models.whitelist.WhitelistEntry
import com.taltevio.erste.databinding.ListItemLoadingBinding
import com.taltevio.erste.databinding.ListItemWhitelistBinding
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.shared.utils.formatStaticNationalIban
import timber.log.Timber

class WhitelistedRecipientsAdapter(
    private val analyticsLogger: AnalyticsLogger,
    private val onLoadMore: () -> Unit,
    private val onDelete: (WhitelistEntry) -> Unit
) : RecyclerSwipeAdapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_ITEM = 420
        private const val VIEW_TYPE_PROGRESS = 421

        /**
         * Number of rows before the end at which loading starts: with 20 items, binding position
         * 13 or later (13 >= 20 - 7) calls onLoadMore.
         */
        private const val LOAD_TRIGGER_THRESHOLD = 7
    }

    private var hasMoreItems = false
    /**
     * Keeps onLoadMore to one call per page; only setItems clears it.
     */
    private var loading = false

    private val items = mutableListOf<WhitelistItem>()

    init {
        // Multiple mode lets several rows stay swiped open at once.
        mode = Attributes.Mode.Multiple
    }

    fun setItems(items: List<WhitelistItem>, hasMoreItems: Boolean) {
        loading = false
        this.hasMoreItems = hasMoreItems

        // Every open row is closed before the new list is applied.
        mItemManger.closeAllItems()

        val newList: MutableList<WhitelistItem> = items.toMutableList()
        // The progress marker goes last: 10 entries with more pages give 11 items, entries at 0 to
        // 9 and progress at 10.
        if (hasMoreItems) newList.add(WhitelistProgressItem)

        // The callback holds this.items by reference, so the diff must be calculated before that
        // list is cleared and refilled.
        val diff = DiffUtil.calculateDiff(DiffCallback(this.items, newList))
        this.items.clear()
        this.items.addAll(newList)

        diff.dispatchUpdatesTo(this)
    }

    override fun getSwipeLayoutResourceId(position: Int) = R.id.swipeLayout

    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is WhitelistProgressItem -> VIEW_TYPE_PROGRESS
            is WhitelistEntry -> VIEW_TYPE_ITEM
            else -> {
                Timber.e("Unknown item type!")
                // Type 0 is not the progress type, so onCreateViewHolder builds an entry row for
                // it.
                0
            }
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_PROGRESS) {
            ProgressViewHolder(
                ListItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            ItemViewHolder(
                ListItemWhitelistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Progress rows have nothing to bind; the cast relies on the entry view type matching a
        // WhitelistEntry.
        if (holder is ItemViewHolder) holder.bind(items[position] as WhitelistEntry)

        // The trailing progress row counts toward items.size, so it shifts the trigger point by
        // one.
        if (hasMoreItems && !loading && position >= items.size - LOAD_TRIGGER_THRESHOLD) {
            loading = true
            onLoadMore()
        }

        // Swipe state is bound only when the row's view tree contains a swipeLayout view.
        if (holder.itemView.rootView.findViewById<View>(R.id.swipeLayout) != null) {
            mItemManger.bindView(holder.itemView, position)
        }
    }

    inner class ItemViewHolder(private val binding: ListItemWhitelistBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WhitelistEntry) {
            binding.apply {
                name.text = item.recipientName
                iban.text = formatStaticNationalIban(item.recipientIban)
                date.text = item.entryDate

                delete.setThrottlingClickListener {
                    analyticsLogger.logEvent(
                        AnalyticsEvents.MenuSettingsWhitelistDeleteEvent(),
                        AnalyticsScreens.SettingsScreen()
                    )
                    // The row is removed from the manager's shown layouts before onDelete, so it
                    // is no longer tracked as open while the dialog is up.
                    mItemManger.removeShownLayouts(binding.swipeLayout)
                    onDelete(item)
                }
            }
        }
    }

    class ProgressViewHolder(binding: ListItemLoadingBinding) : RecyclerView.ViewHolder(binding.root)

    private class DiffCallback(
        private val oldList: List<WhitelistItem>,
        private val newList: List<WhitelistItem>
    ) : DiffUtil.Callback() {

        /**
         * Progress markers always match one another, entries match by id, and mixed pairs never
         * match.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            return when {
                oldItem is WhitelistProgressItem && newItem is WhitelistProgressItem -> true
                oldItem is WhitelistEntry && newItem is WhitelistEntry -> oldItem.id == newItem.id
                else -> false
            }
        }

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Content equality uses the items' own equals.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
