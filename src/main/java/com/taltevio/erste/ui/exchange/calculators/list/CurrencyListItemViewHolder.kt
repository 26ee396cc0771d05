/*
 * Fills one exchange-rate row from a Currency: the code, a localized description, the median rate,
 * the buy and sell pair and a flag image. Rates are formatted through LocalizedPreferences with
 * the row's context.
 */
package com.taltevio.erste.ui.exchange.calculators.list

import androidx.recyclerview.widget.RecyclerView
import com.taltevio.erste.data.models.currencylist.Currency
import com.taltevio.erste.databinding.ListitemExchangeRateBinding
import com.taltevio.erste.extensions.context
import com.taltevio.erste.ui.shared.CurrencyName
import com.taltevio.smartbanking.custom.LocalizedPreferences

class CurrencyListItemViewHolder(private val binding: ListitemExchangeRateBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(currency: Currency) = with(binding) {
        currencyTextView.text = currency.currencySymbol
        currencyFullTextView.text = LocalizedPreferences.getCurrencyDescription(
            context,
            currency.currencySymbol
        )
        averageTextView.text = LocalizedPreferences.formatCurrency(
            context,
            currency.rates.medianRate
        )
        // Buy and sell are joined as "buy / sell"; the sell rate is read through safe calls and
        // formatted only when present.
        buyersSellersTextView.text = "${LocalizedPreferences.formatCurrency(
            context,
            currency.rates.buyRate
        )} / ${currency.rates?.sellRate?.let {
            LocalizedPreferences.formatCurrency(context, it)
        }}"

        // The flag drawable is looked up by currency symbol through CurrencyName.
        flagImageView.setImageResource(
            CurrencyName(
                context,
                currency.currencySymbol
            ).resourceId
        )
    }
}
