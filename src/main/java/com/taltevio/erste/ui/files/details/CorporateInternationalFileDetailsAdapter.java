/*
 * Backs a list of international payment orders inside a corporate file. It holds the items, draws
 * each row from a data binding, and asks a LoadMoreListener for the next page when a row past the
 * middle of the list is drawn. Pages arrive through appendItems, which grows the list and clears
 * the loading flag that getView sets, so one page request is pending at a time. A row's checkbox
 * state comes from its order flag or, for ordinary rows, from mSelectedItems keyed by position.
 */
package com.taltevio.erste.ui.files.details;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.taltevio.erste.databinding.ListItemPaymentorderUnsignedBinding;
import com.taltevio.erste.ui.payments.corporate.InstantPaymentStatus;
import com.taltevio.smartbanking.helpers.AnimationHelper;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.listeners.LoadMoreListener;
import com.taltevio.smartbanking.retrofit.model.InternationalPaymentItem;
import com.taltevio.smartbanking.retrofit.model.PaymentItem;

import java.util.ArrayList;
import java.util.List;

public class CorporateInternationalFileDetailsAdapter extends BaseAdapter {

    private Context mContext;
    private List<InternationalPaymentItem> mPaymentItems;
    private boolean mHasNextSet;
    private LoadMoreListener mLoadMoreListener;
    /**
     * Set when getView requests a page and cleared only by appendItems, so repeated redraws past
     * the midpoint do not fire duplicate requests.
     */
    private boolean mIsCurrentlyLoading;

    private Client client;

    private static final int MAX_SELECTED_FILES_LIMIT = 50;
    /**
     * Maps row position to checked state. A position missing from the map reads as false.
     */
    private SparseBooleanArray mSelectedItems = new SparseBooleanArray();
    private OnPaymentItemClickListener mOnPaymentItemClickListener;
    private OnLimitReachedListener onLimitReachedListener;

    public CorporateInternationalFileDetailsAdapter(
            Context context,
            List<InternationalPaymentItem> items,
            LoadMoreListener loadMoreListener,
            boolean hasMore,
            OnPaymentItemClickListener onPaymentItemClickListener,
            OnLimitReachedListener onLimitReachedListener, Client client
    ) {
        mContext = context;
        // A null list is replaced with an empty one. A non-null list is kept by reference, so
        // appended pages also go into the caller's list.
        mPaymentItems = items == null ? new ArrayList<InternationalPaymentItem>() : items;
        mLoadMoreListener = loadMoreListener;
        mHasNextSet = hasMore;
        mOnPaymentItemClickListener = onPaymentItemClickListener;
        this.onLimitReachedListener = onLimitReachedListener;
        this.client = client;
    }

    /**
     * Rewires the start side of the name and date views. With the checkbox hidden they anchor to
     * the start guideline, and otherwise to the checkbox's end. The values 6 and 7 are
     * ConstraintSet's START and END side constants.
     */
    private void toggleCheckboxVisibility(ListItemPaymentorderUnsignedBinding binding, boolean hide) {
        ConstraintLayout constraintLayout = binding.getRoot();

        final ConstraintSet set = new ConstraintSet();
        set.clone(constraintLayout);
        if (hide) {
            set.connect(
                    binding.transactionName.getId(), 6,
                    binding.startGuideline.getId(), 6
            );
            set.connect(
                    binding.transactionDate.getId(), 6,
                    binding.startGuideline.getId(), 6
            );
            set.applyTo(constraintLayout);
            binding.checkbox.setVisibility(View.GONE);
        } else {
            set.connect(
                    binding.transactionName.getId(), 6,
                    binding.checkbox.getId(), 7
            );
            set.connect(
                    binding.transactionDate.getId(), 6,
                    binding.checkbox.getId(), 7
            );
            set.applyTo(constraintLayout);
            binding.checkbox.setVisibility(View.VISIBLE);
        }
    }

    /**
     * hasMore replaces the previous flag. New rows go after the existing ones, so earlier
     * positions keep their selections. Clearing the loading flag lets the next scroll past the
     * midpoint request another page.
     */
    public void appendItems(List<InternationalPaymentItem> items, boolean hasMore) {
        mHasNextSet = hasMore;
        mPaymentItems.addAll(items);
        notifyDataSetChanged();
        mIsCurrentlyLoading = false;
    }

    /**
     * Keeps items whose order flag is OK, but only when the client has sign-and-execute
     * permission; without that permission the result is empty. A null or empty list also gives an
     * empty list, never null.
     */
    public List<InternationalPaymentItem> getAllValidItems() {
        List<InternationalPaymentItem> itemList = new ArrayList<>();
        if (mPaymentItems != null && mPaymentItems.size() > 0) {
            for (final InternationalPaymentItem paymentItem : mPaymentItems) {
                if (paymentItem.getOrderFlag() == PaymentItem.OrderFlag.OK && client.hasSignExecutePermission()) { // only include payments that can be signed (status OK)
                    itemList.add(paymentItem);
                }
            }
        }
        return itemList;
    }

    @Override
    public int getCount() {
        return mPaymentItems.size();
    }

    @Override
    public long getItemId(final int position) {
        // The id is the item's hashCode, so equal items share an id.
        return getItem(position).hashCode();
    }

    /**
     * Maps each position key in mSelectedItems back to its item, in ascending key order. A new
     * list is built on each call.
     */
    public List<InternationalPaymentItem> getSelectedItems() {

        List<InternationalPaymentItem> selectedItems = new ArrayList<>();
        for (int i = 0; i < mSelectedItems.size(); i++) {
            selectedItems.add(mPaymentItems.get(mSelectedItems.keyAt(i)));
        }
        return selectedItems;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        final InternationalPaymentItem item = getItem(position);
        final View viewReference;
        final ViewHolder viewHolder;

        // A recycled row already carries its ViewHolder as a tag, so its binding is reused instead
        // of inflated again.
        if (convertView == null) {
            /* initializing items for the listview */
            viewHolder = new ViewHolder(
                    ListItemPaymentorderUnsignedBinding.inflate(LayoutInflater.from(mContext), parent, false)
            );
            viewReference = viewHolder.binding.getRoot();

        } else {
            /* re-reference of the ViewHolder from the tag */
            viewHolder = (ViewHolder) convertView.getTag();
            viewReference = convertView;
        }

        // A null order type keeps the checkbox shown.
        boolean shouldHideCheckbox = item.getOrderType() != null && item.getOrderType().equals(InstantPaymentStatus.INSTANT_PAYMENT_OUT.name());

        // IP-OUT items hide the checkbox and move the description to the start of the item
        toggleCheckboxVisibility(viewHolder.binding, shouldHideCheckbox);

        // reset the checkbox to full opacity
        AnimationHelper.alpha(viewHolder.binding.checkbox, 0.4f, 1f);

        // Every branch sets both the error icon and the checked state, because a recycled row
        // keeps whatever the previous item left. The two ALREADY_SIGNED cases then fade the
        // checkbox from 1 back to 0.4.
        switch (item.getOrderFlag()) {
            // For the items that cannot be selected - show warning icon
            case NOT_OK:
                viewHolder.binding.checkboxError.setVisibility(View.VISIBLE);
                viewHolder.binding.checkbox.setChecked(false);
                break;
            // For the already signed items - show checked and dim checkbox
            case ALREADY_SIGNED_CHECKED_CHECKBOX:
                viewHolder.binding.checkboxError.setVisibility(View.GONE);
                viewHolder.binding.checkbox.setChecked(true);
                AnimationHelper.alpha(viewHolder.binding.checkbox, 1f, 0.4f); // dim checkbox - set opacity to 0.4
                break;
            // For the already signed unchecked items - show error indicator and dim checkbox
            case ALREADY_SIGNED_UNCHECKED_CHECKBOX:
                viewHolder.binding.checkboxError.setVisibility(View.VISIBLE);
                viewHolder.binding.checkbox.setChecked(false);
                AnimationHelper.alpha(viewHolder.binding.checkbox, 1f, 0.4f); // dim checkbox - set opacity to 0.4
                break;
            // For the other items - restore the selection state; CHECKED or UNCHECKED
            default:
                viewHolder.binding.checkboxError.setVisibility(View.GONE);
                // get returns false for a position that was never stored, so such rows show
                // unchecked.
                viewHolder.binding.checkbox.setChecked(mSelectedItems.get(position));
                break;
        }

        // show transaction message if it exists
        if (item.getMessage() != null && item.getMessage().trim().length() > 0) {
            viewHolder.binding.transactionMessage.setVisibility(View.VISIBLE);
            viewHolder.binding.transactionMessage.setText(item.getMessage().trim());
        } else {
            viewHolder.binding.transactionMessage.setVisibility(View.GONE);
        }

        // set creditor name
        if (item.getCreditor() != null) {
            viewHolder.binding.transactionName.setText(item.getCreditor().trim());
        } else {
            // Clearing the text is needed because a recycled row would otherwise show the previous
            // item's creditor.
            viewHolder.binding.transactionName.setText("");
        }

        if (item.getCurrencyDate() != null) {
            viewHolder.binding.transactionDate.setText(item.getCurrencyDate().toString("dd.MM.yyyy"));
        } else {
            viewHolder.binding.transactionDate.setText("");
        }

        // show transaction amount if it is positive
        if (item.getAmount() != null && (item.getAmount().getCents() > 0)) {
            viewHolder.binding.transactionAmount.setVisibility(View.VISIBLE);
            // A zero or negative amount hides the view. The shown text is the amount, a space and
            // the currency symbol.
            viewHolder.binding.transactionAmount.setText(item.getAmount().toString() + " " + item.getCurrencySymbol());
        } else {
            viewHolder.binding.transactionAmount.setVisibility(View.GONE);
        }


        // request the next page once the list is scrolled past its middle
        if (mHasNextSet && !mIsCurrentlyLoading && (mPaymentItems.size() / 2) < position) {
            // Example: with 20 rows, 20 / 2 = 10, so drawing position 11 requests a page and
            // position 10 does not. With one row, position 0 never exceeds 0, so that row never
            // triggers a request. The flag is set before the listener runs, which blocks further
            // requests until appendItems clears it.
            mIsCurrentlyLoading = true;
            mLoadMoreListener.onLoadMore();
        }

        return viewReference;
    }

    @Override
    public InternationalPaymentItem getItem(final int position) {
        return mPaymentItems.get(position);
    }

    /**
     * Attaches itself to the row's root as a tag, which getView reads back when the row is
     * recycled.
     */
    static class ViewHolder {
        final ListItemPaymentorderUnsignedBinding binding;

        ViewHolder(ListItemPaymentorderUnsignedBinding binding) {
            binding.getRoot().setTag(this);
            this.binding = binding;
        }
    }

    public interface OnLimitReachedListener {
        void onLimitReached();
    }

    public interface OnPaymentItemClickListener {
        void onItemClick(int itemPosition);
    }
}
