/*
 * Binds each SepaTransactionUI to a row showing the recipient name, formatted currency date,
 * amount labelled in euros, status icon and message. Rows share a single view type, and the nested
 * ViewHolder does all formatting. The list is held by reference and read through getItemCount and
 * onBindViewHolder.
 */
package com.taltevio.erste.ui.payments.signing.group.sepa;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.taltevio.presenters.model.Money;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ListItemGroupSigningTransactionBinding;
import com.taltevio.erste.ui.payments.DateFormatterKt;
import com.taltevio.erste.ui.payments.list.OrderFlag;
import com.taltevio.erste.ui.payments.list.sepa.SepaTransactionUI;

import java.util.ArrayList;

public class SepaGroupSigningReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<SepaTransactionUI> transactions;

    SepaGroupSigningReviewAdapter(final ArrayList<SepaTransactionUI> transactions) {
        this.transactions = transactions;
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return transactions.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((ViewHolder) holder).bind(transactions.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new ViewHolder(ListItemGroupSigningTransactionBinding.inflate(inflater, parent, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ListItemGroupSigningTransactionBinding binding;

        ViewHolder(final ListItemGroupSigningTransactionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(final SepaTransactionUI transaction) {
            binding.receiverName.setText(transaction.getReceipientName());
            binding.date.setText(DateFormatterKt.formatDate(transaction.getCurrencyDate()));


            // A zero amount skips setAmount, leaving the amount view's text as it was.
            if (transaction.getCurrencyAmount() != 0) {
                // The currency is always labelled EUR here, whatever the transaction holds; the
                // code is appended after a space to Money's own text.
                setAmount(new Money(transaction.getCurrencyAmount()), "EUR");
            }

            // orderMark holds the flag's key, so it is compared with getKey() and not with the
            // flag itself; any other key gets the not-completed icon.
            if (transaction.getOrderMark() == OrderFlag.TRANSACTION_SUCCESSFUL.getKey()) {
                binding.checkIcon.setImageResource(R.drawable.ic_transaction_state_paid);
            } else {
                binding.checkIcon.setImageResource(R.drawable.ic_transaction_state_not_completed);
            }

            binding.message.setText(transaction.getMessage());
        }

        /**
         * Despite the parameter name, callers pass a currency code such as "EUR", which is
         * appended after a single space.
         */
        void setAmount(final Money amount, final String currencySymbol) {
            binding.amount.setText(amount.toString() + " " + currencySymbol);
        }
    }
}
