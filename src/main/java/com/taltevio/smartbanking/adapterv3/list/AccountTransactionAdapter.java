/*
 * Shows an account's transactions with data-binding rows and prefetches further pages. Each row
 * shows the description, the currency date, a batch-booking marker and an amount coloured by
 * transaction side. When a row within the last five is drawn and more pages exist, getView calls
 * the LoadMoreListener once. appendItems then adds the page, refreshes the list and allows the
 * next request.
 */
package com.taltevio.smartbanking.adapterv3.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ListItemTransactionBinding;
import com.taltevio.smartbanking.helpers.DateHelper;
import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.mvp.listeners.LoadMoreListener;
import com.taltevio.smartbanking.retrofit.model.AccountTransaction;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class AccountTransactionAdapter extends BaseAdapter {
    private ArrayList<AccountTransaction> transactions;
    private boolean isLoading;
    private boolean hasMorePages;
    private Context context;
	private LoadMoreListener loadMoreListener;
	private Account account;

    public AccountTransactionAdapter(Context context, Account account, ArrayList<AccountTransaction> transactions,
                                     boolean hasMorePages,
                                     LoadMoreListener loadMoreListener) {
        // A null list becomes an empty one, so later size and addAll calls have a list to work on.
        this.transactions = transactions != null ? transactions : new ArrayList<>();
        this.context = context;
        this.hasMorePages = hasMorePages;
        this.loadMoreListener = loadMoreListener;
        this.account = account;
    }

    /**
     * Updates the page flag, adds the page and refreshes the list. It then clears isLoading so
     * that scrolling near the new end can request another page.
     */
    public void appendItems(ArrayList<AccountTransaction> transactions, boolean hasMorePages) {
        this.hasMorePages = hasMorePages;
        this.transactions.addAll(transactions);
        notifyDataSetChanged();
        isLoading = false;
    }

    @Override
    public int getCount() {
        return transactions.size();
    }

    @Override
    public AccountTransaction getItem(int i) {
        return transactions.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id comes from the item's hashCode, so it follows the item rather than its position.
        return getItem(i).hashCode();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row gets a ViewHolder, which tags the row root with itself. Recycled rows return
        // their holder through getTag.
        if (view == null) {
            holder = new ViewHolder(ListItemTransactionBinding.inflate(LayoutInflater.from(context), viewGroup, false));
            view = holder.binding.getRoot();
        } else {
            holder = (ViewHolder) view.getTag();
        }

        AccountTransaction item = this.getItem(i);
        holder.binding.description.setText(item.getDescription());
        holder.binding.date.setText(DateHelper.toString(item.getCurrencyDate()));
        holder.binding.batchBooking.setVisibility(item.hasBatchBooking() ? View.VISIBLE : View.GONE);
        // A transaction amount without a currency is given the account's currency symbol. This
        // changes the item itself, so later displays already carry the symbol.
        if (item.getTransactionAmount() != null && TextUtils.isEmpty(item.getTransactionAmount().getCurrency()))
        	item.getTransactionAmount().setCurrency(account.getCurrencySymbol());
        holder.binding.amount.setText(item.getTransactionAmount() != null ? item.getTransactionAmount().toString() : "");

        // DEMAND amounts are green on a green background. Every other side is blue.
        if (item.getTransactionSide() == AccountTransaction.TransactionSide.DEMAND) {
			holder.binding.amount.setTextColor(ContextCompat.getColor(context, R.color.transaction_amount_green));
			holder.binding.amount.setBackgroundResource(R.drawable.bg_transaction_green_soft);
		} else {
        	holder.binding.amount.setTextColor(ContextCompat.getColor(context, R.color.erste_blue));
        	holder.binding.amount.setBackgroundResource(R.drawable.bg_transaction_blue_soft);
		}

        // Requests more data once a row within the last five is drawn. Example: with 50 items,
        // drawing position 45 triggers it. isLoading blocks repeats until appendItems.
        if ( ! isLoading && hasMorePages) {
            if (i >= transactions.size() - 5) {
                isLoading = true;
                loadMoreListener.onLoadMore();
            }
        }

        return view;
    }

    /**
     * Caches the row binding. The constructor stores the holder as the root's tag, which getView
     * reads back on recycling.
     */
    static class ViewHolder {
        final ListItemTransactionBinding binding;

        ViewHolder(ListItemTransactionBinding binding) {
            binding.getRoot().setTag(this);
            this.binding = binding;
        }
    }
}
