package com.taltevio.erste.ui.files.details;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ListItemPaymentorderUnsignedBinding;
import com.taltevio.erste.ui.shared.utils.CurrencyUtils;
import com.taltevio.smartbanking.helpers.AnimationHelper;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.listeners.LoadMoreListener;
import com.taltevio.smartbanking.retrofit.model.PaymentItem;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for the payment items of a corporate file, with a checkbox on each row. Selection
 * is keyed by row position. The next page is requested once a row past the middle of the list is
 * bound.
 */
public class CorporateFileDetailsAdapter extends BaseAdapter {

    /**
     * Upper bound on checked rows. A check attempted while 50 are already selected is undone and
     * reported through onLimitReachedListener.
     */
    private static final int MAX_SELECTED_FILES_LIMIT = 50;

    private final Client client;
    private final Context mContext;
    private final List<PaymentItem> mPaymentItems;
    private final OnLimitReachedListener onLimitReachedListener;

    /**
     * Holds position -> true for each checked row. Unchecking deletes the key, so size() equals
     * the number of selected rows.
     */
    private final SparseBooleanArray mSelectedItems = new SparseBooleanArray();
    private final LoadMoreListener mLoadMoreListener;
    private final OnPaymentItemClickListener mOnPaymentItemClickListener;

    private boolean mHasNextSet;
    private boolean mIsCurrentlyLoading;

    public CorporateFileDetailsAdapter(Context mContext, List<PaymentItem> paymentItems, LoadMoreListener loadMoreListener,
                                       boolean hasNext, OnPaymentItemClickListener onPaymentItemClickListener,
                                       OnLimitReachedListener onLimitReachedListener, Client client) {
        this.mContext = mContext;
        // A null list becomes an empty ArrayList. A non-null list is kept as given and grows in
        // place through appendItems.
        this.mPaymentItems = paymentItems != null ? paymentItems : new ArrayList<>();
        this.mLoadMoreListener = loadMoreListener;
        this.mHasNextSet = hasNext;
        this.mOnPaymentItemClickListener = onPaymentItemClickListener;
        this.onLimitReachedListener = onLimitReachedListener;
        this.client = client;
    }

    /**
     * Items are only added at the end, so the positions already in mSelectedItems still point to
     * the same items. Clearing the loading flag lets getView request the next page again, unless
     * hasNext is false.
     */
    public void appendItems(List<PaymentItem> paymentItems, boolean hasNext) {
        mHasNextSet = hasNext;
        mPaymentItems.addAll(paymentItems);
        notifyDataSetChanged();
        mIsCurrentlyLoading = false;
    }

    /**
     * Collects every item flagged OK, but only when the client has sign-and-execute permission;
     * otherwise the result is empty. Selection state is ignored here.
     */
    public List<PaymentItem> getAllValidItems() {
        List<PaymentItem> validItems = new ArrayList<>();
        if (mPaymentItems != null && mPaymentItems.size() > 0) {
            for (PaymentItem paymentItem : mPaymentItems) {
                if (paymentItem.getOrderFlag() == PaymentItem.OrderFlag.OK && client.hasSignExecutePermission()) {
                    validItems.add(paymentItem);
                }
            }
        }
        return validItems;
    }

    @Override
    public int getCount() {
        return mPaymentItems.size();
    }

    @Override
    public PaymentItem getItem(int position) {
        return mPaymentItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the item's hashCode, so items with equal hash codes share an id.
        return getItem(position).hashCode();
    }

    /**
     * Returned in ascending position order, because SparseBooleanArray keeps its keys sorted.
     */
    public List<PaymentItem> getSelectedItems() {
        List<PaymentItem> selectedItems = new ArrayList<>();
        for (int i = 0; i < mSelectedItems.size(); i++) {
            selectedItems.add(mPaymentItems.get(mSelectedItems.keyAt(i)));
        }
        return selectedItems;
    }

    @SuppressWarnings("PMD.AvoidReassigningParameters")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final PaymentItem payment = getItem(position);

        final ViewHolder holder;

        if (convertView == null) {
            @SuppressWarnings("PMD.CloseResource")
            ListItemPaymentorderUnsignedBinding listItemPaymentorderUnsignedBinding = ListItemPaymentorderUnsignedBinding.inflate(LayoutInflater.from(mContext), parent, false);

            holder = new ViewHolder(listItemPaymentorderUnsignedBinding);
            convertView = holder.binding.getRoot();
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The listener is removed before the checkbox state is set below. Otherwise setChecked on
        // a recycled view would fire the previous row's listener and change that row's selection.
        holder.binding.checkbox.setOnCheckedChangeListener(null);
        // Resets the alpha on every bind; the cases below override it for disabled boxes.
        AnimationHelper.alpha(holder.binding.checkbox, 0.4f, 1f);

        // Rows that are NOT_OK or already signed are disabled and never selectable. Only the
        // default branch restores the checked state from mSelectedItems.
        switch (payment.getOrderFlag()) {
            case NOT_OK:
                holder.binding.checkboxError.setVisibility(View.VISIBLE);
                holder.binding.checkbox.setChecked(false);
                holder.binding.checkbox.setEnabled(false);
                break;
            case ALREADY_SIGNED_CHECKED_CHECKBOX:
                holder.binding.checkboxError.setVisibility(View.GONE);
                holder.binding.checkbox.setChecked(true);
                holder.binding.checkbox.setEnabled(false);
                AnimationHelper.alpha(holder.binding.checkbox, 1f, 0.4f);
                break;
            case ALREADY_SIGNED_UNCHECKED_CHECKBOX:
                holder.binding.checkboxError.setVisibility(View.VISIBLE);
                holder.binding.checkbox.setChecked(false);
                holder.binding.checkbox.setEnabled(false);
                AnimationHelper.alpha(holder.binding.checkbox, 1f, 0.4f);
                break;
            default:
                holder.binding.checkboxError.setVisibility(View.GONE);

                boolean hasTransactionSignAndExecutePermission = client.hasSignExecutePermission();
                if (hasTransactionSignAndExecutePermission) {
                    AnimationHelper.alpha(holder.binding.checkbox, 0.4f, 1f);
                } else {
                    AnimationHelper.alpha(holder.binding.checkbox, 1f, 0.4f);
                }

                holder.binding.checkbox.setEnabled(hasTransactionSignAndExecutePermission);
                // Positions never checked read as false.
                holder.binding.checkbox.setChecked(mSelectedItems.get(position));
                break;
        }

        // Without sign-and-execute permission no listener is attached, so taps never change the
        // selection.
        if (client.hasSignExecutePermission()) {
            holder.binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    // The limit is tested before inserting. At 50 entries the box is unchecked
                    // again, which re-enters this listener with isChecked false. The delete that
                    // follows is a no-op, because this position was never stored.
                    if (mSelectedItems.size() == MAX_SELECTED_FILES_LIMIT) {
                        buttonView.setChecked(false);
                        onLimitReachedListener.onLimitReached();
                    } else {
                        mSelectedItems.put(position, true);
                    }
                } else {
                    mSelectedItems.delete(position);
                }
            });
        }
        if (payment.getDebitClientName() != null) {
            holder.binding.transactionName.setText(payment.getDebitClientName().trim());
        } else {
            holder.binding.transactionName.setText("");
        }

        if (payment.getCurrencyDate() != null) {
            String dateString = payment.getCurrencyDate().toString("dd.MM.yyyy");
            holder.binding.transactionDate.setText(dateString);
        } else {
            holder.binding.transactionDate.setText("");
        }

        if (payment.getMessage() != null && payment.getMessage().trim().length() > 0) {
            holder.binding.transactionMessage.setVisibility(View.VISIBLE);
            holder.binding.transactionMessage.setText(payment.getMessage().trim());
        } else {
            holder.binding.transactionMessage.setVisibility(View.GONE);
        }

        String currencySymbol = CurrencyUtils.getDefaultCurrency().getCurrencySymbol();

        // The debit amount takes precedence. The demand amount is shown, in a different colour,
        // only when the debit amount does not pass this check. With neither, the amount view is
        // hidden.
        if (payment.getDebitAmount() != null && payment.getDebitAmount().getCents() > 0) {
            holder.binding.transactionAmount.setVisibility(View.VISIBLE);
            String amountText = String.format("%s %s", payment.getDebitAmount().formatGerman(), currencySymbol);
            holder.binding.transactionAmount.setTextColor(ContextCompat.getColor(mContext, R.color.black_pearl));
            holder.binding.transactionAmount.setText(amountText);

        } else if (payment.getDemandAmount() != null && payment.getDemandAmount().getCents() > 0) {
            holder.binding.transactionAmount.setVisibility(View.VISIBLE);
            String amountText = String.format("%s %s", payment.getDemandAmount().formatGerman(), currencySymbol);
            holder.binding.transactionAmount.setTextColor(ContextCompat.getColor(mContext, R.color.monza));
            holder.binding.transactionAmount.setText(amountText);

        } else {
            holder.binding.transactionAmount.setVisibility(View.GONE);
        }

        convertView.setOnClickListener(v -> {
            if (mOnPaymentItemClickListener != null) {
                mOnPaymentItemClickListener.onItemClick(position);
            }
        });

        // Paging trigger. With 20 items, 20 / 2 = 10, so binding position 11 or later calls
        // onLoadMore and position 10 does not. mIsCurrentlyLoading blocks repeat calls until
        // appendItems clears it.
        if (mHasNextSet && !mIsCurrentlyLoading && mPaymentItems.size() / 2 < position) {
            mIsCurrentlyLoading = true;
            mLoadMoreListener.onLoadMore();
        }
        return convertView;
    }

    /**
     * The holder stores itself as the root view's tag, so a recycled convertView gives it back
     * through getTag.
     */
    static class ViewHolder {
        final ListItemPaymentorderUnsignedBinding binding;

        ViewHolder(ListItemPaymentorderUnsignedBinding listItemPaymentorderUnsignedBinding) {
            listItemPaymentorderUnsignedBinding.getRoot().setTag(this);
            binding = listItemPaymentorderUnsignedBinding;
        }
    }

    public interface OnPaymentItemClickListener {
        void onItemClick(int index);
    }

    public interface OnLimitReachedListener {
        void onLimitReached();
    }
}
