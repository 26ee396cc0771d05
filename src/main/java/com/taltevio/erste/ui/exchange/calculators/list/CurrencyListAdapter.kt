/*
 * Feeds a fixed list of Currency rows to a RecyclerView. onCreateViewHolder inflates a row binding
 * without attaching it, since RecyclerView attaches rows itself, and onBindViewHolder hands the
 * currency at that position to the holder. The list is never changed or notified; the activity
 * swaps in a whole new adapter instead.
 */
package com.taltevio.erste.ui.exchange.calculators.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltevio.erste.data.models.currencylist.Currency
import com.taltevio.erste.databinding.ListitemExchangeRateBinding

class CurrencyListAdapter(private val currencyList: List<Currency>) :
    RecyclerView.Adapter<CurrencyListItemViewHolder>() {

    override fun getItemCount() = currencyList.size

    override fun onBindViewHolder(holder: CurrencyListItemViewHolder, position: Int) {
        holder.bind(currencyList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyListItemViewHolder {
        val binding = ListitemExchangeRateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return CurrencyListItemViewHolder(binding)
    }
}
