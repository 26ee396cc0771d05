/*
 * Both lists are read by position only, so neither may change while DiffUtil runs.
 */
package com.taltevio.erste.ui.shared.viewholders

import androidx.recyclerview.widget.DiffUtil

/**
 * Headers are the same row when they head the same month; other rows when they are equal.
 */
class TransactionItemDiffUtilCallback(
    private val oldList: List<TransactionItem>,
    private val newList: List<TransactionItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // Matching headers by date keeps a header whose label changed, for example after a
        // language switch, as the same row. areContentsTheSame then returns false, and the row is
        // rebound in place rather than removed and inserted.
        return if (oldItem is TransactionHeaderItem && newItem is TransactionHeaderItem) {
            oldItem.date == newItem.date
        } else {
            oldItem == newItem
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
