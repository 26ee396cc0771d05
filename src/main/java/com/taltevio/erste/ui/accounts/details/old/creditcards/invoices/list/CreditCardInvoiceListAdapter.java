/*
 * Displays a credit card invoice list of section header rows and invoice rows in a RecyclerView.
 * The constructor scans the item list once and caches three values: a status string taken from the
 * first invoice with a recognised status, the lowest position of an unpaid invoice that has a
 * date, and the position of the invoice with the latest parseable date. Binding uses these cached
 * values to colour amounts, to decide which rows are clickable and to choose the flag each click
 * passes to the listener. The positions are computed only at construction, so the list must not be
 * reordered or changed afterwards.
 */
package com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevio.erste.R;
import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.erste.databinding.ListItemHeaderBinding;
import com.taltevio.erste.databinding.ListItemInvoiceBinding;
import com.taltevio.erste.extensions.RecyclerViewUtils;
import com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.list.unpaid.CreditCardUnapidInvoicesActivity;
import com.taltevio.erste.ui.shared.viewholders.HeaderCellViewHolder;

import java.util.List;
import java.util.Objects;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import timber.log.Timber;

/**
 * Adapter that is presenting the list of invoices activity item views
 */
public class CreditCardInvoiceListAdapter extends RecyclerView.Adapter {

    /**
     * View type codes only need to differ from each other: getItemViewType returns them and
     * onCreateViewHolder branches on them.
     */
    private static final int VIEW_TYPE_HEADER = 420;
    private static final int VIEW_TYPE_INVOICE = 421;
    private final List<InvoiceItem> invoiceItems;
    private final OnInvoiceSelectedListener listener;
    /**
     * Cached positions are -1 when no row qualifies, so comparing them with a real adapter
     * position is always false.
     */
    private final int lastUnpaidInvoicePosition;
    private final int newstInvoicePosition;
    private final FragmentActivity activity;
    /**
     * This adapter-wide status is shared by every invoice row bind; it is not the bound row's own
     * status.
     */
    private final String status;

    /**
     * Default constructor
     *
     * @param invoiceItems List of Credit card invoice header and item data.
     * @param listener     {@link OnInvoiceSelectedListener}
     * @param activity     parent activity
     */
    public CreditCardInvoiceListAdapter(
        List<InvoiceItem> invoiceItems,
        OnInvoiceSelectedListener listener,
        FragmentActivity activity
    ) {
        super();
        this.invoiceItems = invoiceItems;
        this.listener = listener;
        this.activity = activity;
        status = findNewestStatus(invoiceItems);
        lastUnpaidInvoicePosition = findLastUnpaidInvoicePosition(invoiceItems);
        newstInvoicePosition = findNewestInvoicePosition(invoiceItems);
    }

    /**
     * Find the first unpaid invoice in the list that has a date.
     *
     * @param invoiceItems List of Credit card invoice header and item data.
     * @return The position of that invoice, or -1 if there is none
     */
    private int findLastUnpaidInvoicePosition(List<InvoiceItem> invoiceItems) {
        // Scans from the start and stops at the first match, so the result is the lowest index of
        // an invoice with the UNPAID key and a non-empty date. Undated unpaid invoices and header
        // rows are skipped.
        for (int i = 0; i <= invoiceItems.size() - 1; i++) {
            InvoiceItem invItem = invoiceItems.get(i);
            if (invItem instanceof InvoiceModelItem) {
                InvoiceModelItem invoiceItem = (InvoiceModelItem) invItem;
                // Calling equals on the key means a null status simply does not match.
                if (InvoiceStatus.UNPAID.getKey().equals(invoiceItem.getInvoice().getStatus()) &&
                    StringUtils.isNotEmpty(invoiceItem.getInvoice().getDate())
                ) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Find the newest invoice, based on date.
     *
     * @param invoiceItems List of Credit card invoice header and item data.
     * @return The position of the newest invoice, or -1 if there is none
     */
    private int findNewestInvoicePosition(List<InvoiceItem> invoiceItems) {
        // A null or empty list yields -1 before any parsing.
        if (invoiceItems == null || invoiceItems.isEmpty()) {
            return -1;
        }

        int firstIndex = -1;
        LocalDate firstDate = null;
        // Dates must be day.month.four-digit-year; any other format throws on parsing and that
        // invoice is skipped.
        DateTimeFormatter formatter = DateTimeFormat.forPattern("dd.MM.yyyy");

        for (int i = 0; i < invoiceItems.size(); i++) {
            InvoiceItem item = invoiceItems.get(i);

            if (item instanceof InvoiceModelItem) {
                InvoiceModelItem invoiceItem = (InvoiceModelItem) item;
                String dateString = invoiceItem.getInvoice().getDate();

                if (StringUtils.isNotEmpty(dateString)) {
                    try {
                        LocalDate currentDate = formatter.parseLocalDate(dateString);

                        // Only a strictly later date replaces the best, so the lower index wins
                        // ties. For example, a later date at index 3 replaces an earlier one at
                        // index 1, but an equal date at index 5 does not replace index 3.
                        if (firstDate == null || currentDate.isAfter(firstDate)) {
                            firstDate = currentDate;
                            firstIndex = i;
                        }
                    } catch (IllegalArgumentException e) {
                        // Unparseable dates are logged and ignored; if none parse, the result
                        // stays -1.
                        Timber.d("Invalid date format: %s", dateString);
                    }
                }
            }
        }

        return firstIndex;
    }

    /**
     * Returns the status key of the first invoice in list order whose status is UNPAID, PAID or
     * DUE_PAID, and skips any other status such as OPEN. For example, statuses OPEN, PAID, UNPAID
     * give PAID. An empty string means nothing matched.
     */
    public static String findNewestStatus(List<InvoiceItem> invoiceItems) {
        for (InvoiceItem item : invoiceItems) {
            if (item instanceof InvoiceModelItem) {
                String status = ((InvoiceModelItem) item).getInvoice().getStatus();
                if (InvoiceStatus.UNPAID.getKey().equals(status)) {
                    return InvoiceStatus.UNPAID.getKey();
                }
                if (InvoiceStatus.PAID.getKey().equals(status)) {
                    return InvoiceStatus.PAID.getKey();
                }
                if (InvoiceStatus.DUE_PAID.getKey().equals(status)) {
                    return InvoiceStatus.DUE_PAID.getKey();
                }
            }
        }
        return "";
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // Every view type other than the header code gets an invoice holder.
        if (viewType == VIEW_TYPE_HEADER) {
            ListItemHeaderBinding binding = ListItemHeaderBinding.inflate(layoutInflater, parent, false);
            return new HeaderCellViewHolder(binding);
        } else {
            ListItemInvoiceBinding binding = ListItemInvoiceBinding.inflate(layoutInflater, parent, false);
            return new InvoiceViewHolder(binding);
        }
    }

    @Override
    public int getItemCount() {
        return invoiceItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        InvoiceItem invoiceItem = invoiceItems.get(position);
        // Anything that is not a header item becomes an invoice row, and the casts in
        // onBindViewHolder rely on that.
        return invoiceItem instanceof InvoiceHeaderItem ?
            VIEW_TYPE_HEADER :
            VIEW_TYPE_INVOICE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InvoiceItem itemViewData = invoiceItems.get(position);

        if (holder instanceof HeaderCellViewHolder) {
            InvoiceHeaderItem headerData = (InvoiceHeaderItem) itemViewData;
            ((HeaderCellViewHolder) holder).bind(headerData.getLabel());
        } else {
            InvoiceModelItem invoiceItem = (InvoiceModelItem) itemViewData;
            InvoiceViewHolder invoiceViewHolder = (InvoiceViewHolder) holder;

            // The highlight flag is true only at the cached unpaid position, and the shared status
            // decides whether that row is drawn as a red debt.
            invoiceViewHolder.bind(invoiceItem, activity, position == lastUnpaidInvoicePosition, status);

            // Holders are recycled, so the previous row's click listener is cleared first. Rows
            // that match no branch below stay unclickable, including every row whose amount is
            // null.
            holder.itemView.setOnClickListener(null);
            if (invoiceItem.getInvoice().getAmount() != null) {
                // Rows with a negative amount or UNPAID status go through the branches below;
                // every other row with an amount is clickable with the flag false.
                if (invoiceItem.getInvoice().getAmount().contains("-") ||
                    invoiceItem.getInvoice().getStatus().equals(InvoiceStatus.UNPAID.getKey())) {

                    // An unpaid row is clickable in all three branches; the flag is true only when
                    // the row is both the cached unpaid position and the newest-dated position.
                    if (invoiceItem.getInvoice().getStatus().equals(InvoiceStatus.UNPAID.getKey()) &&
                        position != lastUnpaidInvoicePosition
                    ) {
                        holder.itemView.setOnClickListener(v -> listener.onInvoiceSelected(invoiceItem, false));
                    } else if (invoiceItem.getInvoice().getStatus().equals(InvoiceStatus.UNPAID.getKey()) &&
                        position == lastUnpaidInvoicePosition &&
                        position == newstInvoicePosition
                    ) {
                        holder.itemView.setOnClickListener(v -> listener.onInvoiceSelected(invoiceItem, true));
                    } else if (invoiceItem.getInvoice().getStatus().equals(InvoiceStatus.UNPAID.getKey()) &&
                        position == lastUnpaidInvoicePosition &&
                        position != newstInvoicePosition
                    ) {
                        holder.itemView.setOnClickListener(v -> listener.onInvoiceSelected(invoiceItem, false));
                    } else if (invoiceItem.getInvoice().getAmount().contains("-") && !(activity instanceof CreditCardUnapidInvoicesActivity)) {
                        holder.itemView.setOnClickListener(v -> listener.onInvoiceSelected(invoiceItem, false));
                    }
                } else {
                    holder.itemView.setOnClickListener(v -> listener.onInvoiceSelected(invoiceItem, false));
                }
            }
        }
    }

    interface OnInvoiceSelectedListener {

        /**
         * isLastUnpaid carries the flag chosen in onBindViewHolder.
         */
        void onInvoiceSelected(InvoiceModelItem invoice, boolean isLastUnpaid);
    }

    static class InvoiceViewHolder extends RecyclerView.ViewHolder {
        private final ListItemInvoiceBinding binding;

        InvoiceViewHolder(ListItemInvoiceBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        /**
         * Fills the description, amount and date of one invoice row. Amounts of OPEN, PAID and
         * DUE_PAID invoices are shown unchanged in green.
         */
        void bind(InvoiceModelItem itemViewData, FragmentActivity activity, boolean isLastUnpaid, String status) {
            CreditCardInvoiceModel invoice = itemViewData.getInvoice();
            binding.description.setText(invoice.getDescription());
            if (invoice.getAmount() != null) {
                if (invoice.getStatus().equals(InvoiceStatus.OPEN.getKey()) || Objects.equals(invoice.getStatus(), InvoiceStatus.PAID.getKey()) || Objects.equals(invoice.getStatus(), InvoiceStatus.DUE_PAID.getKey())) {
                    binding.amount.setTextColor(RecyclerViewUtils.getContext(this).getResources().getColor(R.color.green_default));
                    binding.amount.setText(invoice.getAmount());
                } else {
                    // For other statuses, a minus sign marks a credit: every minus is removed and
                    // the amount is green, so -50.00 shows as 50.00.
                    if (invoice.getAmount().contains("-")) {
                        binding.amount.setTextColor(RecyclerViewUtils.getContext(this).getResources().getColor(R.color.green_default));
                        binding.amount.setText(invoice.getAmount().replace("-", ""));
                        if (activity instanceof CreditCardUnapidInvoicesActivity) {
                            binding.chevron.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // A positive amount becomes a red debt with a minus prefix only when the
                        // adapter-wide status is UNPAID and this row is the cached unpaid
                        // position, so 120.00 shows as -120.00. Otherwise it stays green and
                        // unchanged.
                        if (InvoiceStatus.UNPAID.getKey().equals(status) && isLastUnpaid) {
                            binding.amount.setTextColor(RecyclerViewUtils.getContext(this).getResources().getColor(R.color.red_error));
                            binding.amount.setText(String.format("-%s", invoice.getAmount()));
                        } else {
                            binding.amount.setTextColor(RecyclerViewUtils.getContext(this).getResources().getColor(R.color.green_default));
                            binding.amount.setText(invoice.getAmount());
                        }
                    }
                }
            } else {
                // A null amount shows placeholder text and leaves the text colour as it was.
                binding.amount.setText(R.string.no_data_to_display);
            }
            // Date visibility is set in both branches, so a recycled row does not keep the
            // previous row's date.
            if (StringUtils.isNotEmpty(invoice.getDate())) {
                binding.date.setVisibility(View.VISIBLE);
                binding.date.setText(invoice.getDate());
            } else {
                binding.date.setVisibility(View.GONE);
            }
        }
    }
}
