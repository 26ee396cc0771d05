/*
 * Lists the calculator's currencies in a RecyclerView, and each row shows a flag image with the
 * currency symbol as its radio button text. A click on a row's radio button passes that row's
 * Currency to onFlagSelected through a throttled click listener. The list is fixed at
 * construction, so showing a different list needs a new adapter.
 */
package com.taltevio.erste.ui.exchange.calculators.currency

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltevio.erste.data.models.currencylist.Currency
import com.taltevio.erste.databinding.CurrencyDialogItemBinding
import com.taltevio.erste.extensions.context
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.ui.shared.CurrencyName

class CurrencyDialogAdapter(
    private val currencies: List<Currency>,
    private val onFlagSelected: (currency: Currency) -> Unit
) : RecyclerView.Adapter<CurrencyDialogAdapter.ViewHolder>() {

    override fun getItemCount(): Int = currencies.size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) =
        viewHolder.bind(currencies[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            CurrencyDialogItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Inner, so bind can reach the adapter's onFlagSelected and getCurrencyFlag.
     */
    inner class ViewHolder(private val binding: CurrencyDialogItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(currency: Currency) {
            binding.icon.setImageResource(getCurrencyFlag(context, currency.currencySymbol))
            binding.radioButton.text = currency.currencySymbol
            binding.radioButton.setThrottlingClickListener { onFlagSelected(currency) }
        }
    }

    /**
     * Returns the drawable resource id that CurrencyName resolves for the given symbol, building a
     * new CurrencyName on each bind.
     */
    fun getCurrencyFlag(context: Context, description: String): Int {
        val currencyName = CurrencyName(context, description)
        return currencyName.resourceId
    }
}
