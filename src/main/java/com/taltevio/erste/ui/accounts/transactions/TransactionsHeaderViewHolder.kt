package com.taltevio.erste.ui.accounts.transactions

import androidx.recyclerview.widget.RecyclerView

import com.taltevio.erste.R
import com.taltevio.erste.extensions.RecyclerViewUtils
import com.taltevio.erste.ui.shared.viewholders.TransactionHeaderItem
import com.taltevio.erste.ui.shared.views.cells.HeaderCellLarge

import e3.b_2

class TransactionsHeaderViewHolder(val view: HeaderCellLarge) : RecyclerView.ViewHolder(view) {

    fun bind(headerItem: TransactionHeaderItem) {
        view.setText(headerItem.value)
        // Set on every bind, so a recycled cell never keeps a background from an earlier item.
        view.setBackgroundColor(b_2.c(RecyclerViewUtils.getContext(this), R.color.default_background_light))
    }
}
