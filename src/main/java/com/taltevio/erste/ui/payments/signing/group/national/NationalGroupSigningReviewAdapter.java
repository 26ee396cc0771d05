/*
 * Binds each UnsignedTransactionRowResponse to one row showing the recipient, value date, amount,
 * status icon and message. There is a single view type: onCreateViewHolder inflates the row
 * binding, and onBindViewHolder casts the holder back to the nested ViewHolder, which does all
 * formatting. The list is held by reference, so changes made to it elsewhere appear only after the
 * adapter is notified.
 */
package com.taltevio.erste.ui.payments.signing.group.national;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.taltevio.presenters.model.Money;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ListItemGroupSigningTransactionBinding;
import com.taltevio.erste.ui.shared.utils.CurrencyUtils;
import com.taltevio.smartbanking.helpers.DateHelper;
import com.taltevio.smartbanking.models.Currency;
import com.taltevio.smartbanking.retrofit.model.PaymentItem;
import com.taltevio.smartbanking.retrofit.model.response.UnsignedTransactionRowResponse;

import java.util.ArrayList;

public class NationalGroupSigningReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<UnsignedTransactionRowResponse> transactions;

    NationalGroupSigningReviewAdapter(final ArrayList<UnsignedTransactionRowResponse> transactions) {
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
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // passed only so the row's layout params are resolved.
        return new ViewHolder(ListItemGroupSigningTransactionBinding.inflate(inflater, parent, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ListItemGroupSigningTransactionBinding binding;

        ViewHolder(final ListItemGroupSigningTransactionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Every field is set on each bind, so a recycled row never keeps text or an icon from an
         * earlier transaction.
         */
        void bind(final UnsignedTransactionRowResponse transaction) {
            binding.receiverName.setText(transaction.getRecipient());
            binding.date.setText(DateHelper.toString(transaction.getValueDate()));

            // The payer amount is shown whenever it is nonzero, including when it is negative. For
            // example, if the payer amount is 0 cents and the recipient amount is 1250 cents, the
            // recipient amount is shown with the recipient's currency number.
            if (transaction.getPayerAmount().getCents() != 0) {
                setAmount(transaction.getPayerAmount(), transaction.getPayerCurrencyNumber());
            } else {
                setAmount(transaction.getRecipientAmount(), transaction.getRecipientCurrencyNumber());
            }

            // Only TRANSACTION_SUCCESSFUL gets the paid icon; any other flag value gets the
            // not-completed icon.
            if (transaction.getSumaut() == PaymentItem.OrderFlag.TRANSACTION_SUCCESSFUL) {
                binding.checkIcon.setImageResource(R.drawable.ic_transaction_state_paid);
            } else {
                binding.checkIcon.setImageResource(R.drawable.ic_transaction_state_not_completed);
            }

            binding.message.setText(transaction.getMessage());
        }

        /**
         * Calls setCurrency on the Money it receives before formatting it. When CurrencyUtils does
         * not know the currency number, the symbol is left unchanged and toString shows whatever
         * currency that Money already carries.
         */
        void setAmount(final Money amount, final String currencyNumber) {
            final Currency recipientCurrency = CurrencyUtils.getCurrencyByNumber(currencyNumber);
            if (recipientCurrency != null) {
                amount.setCurrency(recipientCurrency.getCurrencySymbol());
            }

            binding.amount.setText(amount.toString());
        }
    }
}
