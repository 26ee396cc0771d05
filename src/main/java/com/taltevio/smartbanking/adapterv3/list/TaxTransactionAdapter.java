/*
 * Shows tax transactions in legacy transaction rows with paged loading. Each row shows the
 * description, the amount with the adapter's fixed currency on a red background, and the value
 * date reformatted for display. Drawing a row within the last five calls the LoadMoreListener once
 * while more pages exist. appendItems and stopLoading reset the flags that control further
 * requests.
 */
package com.taltevio.smartbanking.adapterv3.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ListItemTransactionLegacyBinding;
import com.taltevio.smartbanking.mvp.listeners.LoadMoreListener;
import com.taltevio.smartbanking.retrofit.model.TaxTransaction;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class TaxTransactionAdapter extends BaseAdapter {
    /**
     * Format for the amount text: the amount, a space, then the currency.
     */
    public static final String AMOUNT = "%s %s";

    private List<TaxTransaction> items;

    private Context context;
    private LoadMoreListener loadMoreListener;

    private boolean isLoading;
    private boolean hasMorePages;
    private final String currency;

    public TaxTransactionAdapter(Context context, List<TaxTransaction> items,
                                   LoadMoreListener loadMoreListener, String currency) {
        this.context = context;
        // The caller's list is kept as is, and appendItems adds into this same list object.
        this.items = items;
        this.loadMoreListener = loadMoreListener;
        this.currency = currency;
    }

    /**
     * Adds the page and refreshes the list. hasMorePages starts false, so paging begins only after
     * a call here passes true.
     */
    public void appendItems(List<TaxTransaction> items, boolean hasMorePages) {
        this.hasMorePages = hasMorePages;
        this.items.addAll(items);
        notifyDataSetChanged();
        isLoading = false;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public TaxTransaction getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return getItem(i).hashCode();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder(ListItemTransactionLegacyBinding.inflate(LayoutInflater.from(context), viewGroup, false));
            view = holder.binding.getRoot();
        } else {
            holder = (ViewHolder) view.getTag();
        }

        TaxTransaction item = this.getItem(i);
        holder.binding.transactionName.setText(item.getDescription());
        holder.binding.transactionAmount.setText(String.format(AMOUNT, item.getAmount().toString(), currency));
        // Every tax amount gets the red background, whatever its sign.
        holder.binding.transactionAmount.setBackgroundResource(R.drawable.account_state_red_fl2);

        // The value date must be in yyyyMMdd form; it is shown as dd.MM.yyyy.
        holder.binding.transactionDate.setText(DateTime.parse(item.getValueDate(), DateTimeFormat.forPattern("yyyyMMdd")).toString("dd.MM.yyyy"));
        holder.binding.batchBooking.setVisibility(View.GONE);

        // Triggers a load once a row within the last five is drawn. Example: with 30 items,
        // drawing position 25 does so. isLoading prevents repeats.
        if ( ! isLoading && hasMorePages) {
            if (i >= getCount() - 5) {
                isLoading = true;
                loadMoreListener.onLoadMore();
            }
        }

        return view;
    }

    /**
     * Stops all further load requests and clears any pending one.
     */
    public void stopLoading() {
        this.hasMorePages = false;
        this.isLoading = false;
    }

    static class ViewHolder {
        final ListItemTransactionLegacyBinding binding;

        ViewHolder(ListItemTransactionLegacyBinding binding) {
            binding.getRoot().setTag(this);
            this.binding = binding;
        }
    }
}
