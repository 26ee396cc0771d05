/*
 * Lists Psd2Account items in a RecyclerView, showing each account's display text and reporting the
 * tapped account through onAccountChosen.
 */
package com.taltevio.erste.ui.psd2.flow.account

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltevio.erste.data.models.psd2.responses.Psd2Account
import com.taltevio.erste.databinding.ListItemPsd2AccountBinding
import com.taltevio.erste.extensions.setThrottlingClickListener

internal class Psd2AccountAdapter(private val accounts: List<Psd2Account>, val onAccountChosen: (Psd2Account) -> Unit) :
    RecyclerView.Adapter<Psd2AccountAdapter.Psd2AccountViewHolder>() {

    override fun onBindViewHolder(holder: Psd2AccountViewHolder, position: Int) {
        holder.bind(accounts[position])
    }

    override fun getItemCount() = accounts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Psd2AccountViewHolder =
        Psd2AccountViewHolder(ListItemPsd2AccountBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class Psd2AccountViewHolder(private val binding: ListItemPsd2AccountBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(account: Psd2Account) {
            binding.accountName.text = account.displayText
            // The listener is set again on every bind, so a recycled row reports the account it is
            // currently bound to. Rapid repeat taps go through the throttling listener.
            binding.root.setThrottlingClickListener {
                onAccountChosen(account)
            }
        }
    }
}
