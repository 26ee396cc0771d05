/*
 * Binds a header item to a large header cell in a RecyclerView. It sets the cell's text from the
 * item's value and its background to the light default colour, read from resources through the
 * holder's context on each bind.
 */
package com.taltevio.erste.ui.accounts.transactions

import androidx.recyclerview.widget.RecyclerView

import com.taltevio.erste.R
import com.taltevio.erste.extensions.context
import com.taltevio.erste.ui.shared.viewholders.TransactionHeaderItem
import com.taltevio.erste.ui.shared.views.cells.HeaderCellLarge

import androidx.core.content.ContextCompat

class TransactionsHeaderViewHolder(val view: HeaderCellLarge) : RecyclerView.ViewHolder(view) {

    fun bind(headerItem: TransactionHeaderItem) {
        view.setText(headerItem.value)
        view.setBackgroundColor(ContextCompat.getColor(this.context, R.color.default_background_light))
    }
}
