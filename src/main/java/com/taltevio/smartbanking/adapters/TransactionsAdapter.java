/*
 * Lists the Model items of a Store as transaction rows and can append a loading-spinner row for
 * pagination. getCount adds one slot when more pages exist. getView serves that last slot as a
 * spinner and asks the PagingListener for the next page. appendStore then adds the new items,
 * updates hasMorePages and clears isLoading. Rows are tagged REGULAR_VIEW or SPINNER_VIEW so that
 * recycled rows of the wrong kind are reinflated.
 */
package com.taltevio.smartbanking.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltevio.erste.R;
import com.taltevio.smartbanking.activities.mobilebanking.PagingListener;

import hr.taltevio.data.core.Model;
import hr.taltevio.data.core.Store;

public class TransactionsAdapter extends BaseAdapter {
    Store store;
    Context context;
    /**
     * The two tags mark which layout a recycled row holds. They are compared with equals in
     * getRegularView and getSpinnerView.
     */
    protected final static String REGULAR_VIEW = "1";
    protected final static String SPINNER_VIEW = "2";
    PagingListener pagingListener;
    private boolean paginated;
    private boolean hasMorePages;
    private boolean disclosureVisible = false;
    /**
     * Set when a page request is made and cleared only by appendStore, so each page is requested
     * once.
     */
    private boolean isLoading = false;

    public TransactionsAdapter(Context context, Store store) {
        // Convenience constructor: not paginated, no more pages, no paging listener.
        this(context, store, false, false, null);
    }

        public TransactionsAdapter(Context context, Store _store, boolean _paginated,
                boolean _hasMorePages, PagingListener _pagingListener) {
        store = _store;
        this.context = context;
        this.pagingListener = _pagingListener;
        this.paginated = _paginated;
        this.hasMorePages = _hasMorePages;

    }

    /**
     * Copies the new items one by one into the existing store. It does not call
     * notifyDataSetChanged, so the list shows the new rows only after the adapter is notified.
     */
    public void appendStore(Store _newStore, boolean hasMorePages) {
        for (int i = 0; i < _newStore.size(); i++) {
            store.add(_newStore.get(i));
        }
        isLoading = false;
        this.hasMorePages = hasMorePages;
    }

    @Override
    public int getCount() {
        // Item count plus the spinner slot. Example: 20 items with more pages gives 21, and
        // position 20 is the spinner.
        return store.getItems().size() + getVisibleSpinnerSize();
    }

    @Override
    public Model getItem(int position) {
        // Positions at or past the store size have no item and return null; that is the spinner
        // slot.
        if (position >= store.size())
            return null;
        return (Model) store.getItems().get(position);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public View getRegularView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A single view type is reported, so spinner and regular rows are recycled into each
        // other. The tag check reinflates a mismatched row.
        if (view == null || !view.getTag().equals(REGULAR_VIEW)) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.listitem_account_fl, parent, false);
            view.setTag(REGULAR_VIEW);
        }

        TextView text1 = (TextView) view.findViewById(R.id.text1);
        TextView text2 = (TextView) view.findViewById(androidx.core.R.id.text2);
        TextView text3 = (TextView) view.findViewById(R.id.text3);
        ImageView disclosure = (ImageView) view.findViewById(R.id.disclosure);
        ImageView img = (ImageView) view.findViewById(R.id.image);

        text1.setText(getItem(position)._getTitle());
        text2.setText(getItem(position)._getSubtitle());
        String summaryText = getItem(position)._getSummary();
        // The summary is shown only when it is non-null and non-empty. INVISIBLE keeps its space
        // so the other texts do not shift.
        if (summaryText != null && !summaryText.equals("")) {
            text3.setVisibility(View.VISIBLE);
            text3.setText(getItem(position)._getSummary());
        } else {
            text3.setVisibility(View.INVISIBLE);
        }

        // The background is set on every bind, including a hidden summary, so a recycled row never
        // keeps the previous item's colour.
        if (getItem(position).isPositive()) {
            text3.setBackgroundDrawable(context.getResources().getDrawable(
                    R.drawable.account_state_green_fl2));
        } else {
            text3.setBackgroundDrawable(context.getResources().getDrawable(
                    R.drawable.account_state_red_fl2));
        }

        // The image view in this layout is always hidden for transaction rows.
        img.setVisibility(View.GONE);
        return view;
    }

    public View getSpinnerView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null || !view.getTag().equals(SPINNER_VIEW)) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.listitem_loading, parent, false);
            view.setTag(SPINNER_VIEW);
        }
        return view;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Only the last slot of a paginated list with more pages becomes the spinner. Example:
        // with 20 items, position 20 matches because getCount is 21.
        if (paginated && position == getCount() - 1 && hasMorePages) {
            // getView can run many times for the same spinner row, and this flag keeps it to one
            // loadNextPage call per page.
            if (!isLoading) {
                isLoading = true;
                pagingListener.loadNextPage();
            }
            return getSpinnerView(position, convertView, parent);
        } else {
            return getRegularView(position, convertView, parent);
        }

    }

    /**
     * Returns 1 while more pages exist and 0 otherwise; getCount uses it.
     */
    public int getVisibleSpinnerSize() {
        return hasMorePages ? 1 : 0;
    }
}
