/*
 * Renders the rows the activity builds: header items get a HeaderCellViewHolder and every other
 * item gets an InvoiceDetailViewHolder. getItemViewType and onCreateViewHolder agree through the
 * two view type constants. onBindViewHolder then picks the bind path by holder class.
 */
package com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.details;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ListItemHeaderBinding;
import com.taltevio.erste.databinding.ListItemInvoiceDetailBinding;
import com.taltevio.erste.ui.shared.viewholders.HeaderCellViewHolder;

import java.util.List;

public class CreditCardInvoiceDetailsAdapter extends RecyclerView.Adapter {

    /**
     * Only compared with each other here: getItemViewType returns one of them and
     * onCreateViewHolder checks for the header value.
     */
    private static final int VIEW_TYPE_HEADER = 420;
    private static final int VIEW_TYPE_DETAIL_ITEM = 421;

    /**
     * Kept as the caller's list object, so later changes to that list reach the screen only after
     * a notify call.
     */
    private final List<InvoiceDetailItem> invoiceDetailItems;


    public CreditCardInvoiceDetailsAdapter(List<InvoiceDetailItem> invoiceDetailItems) {
        this.invoiceDetailItems = invoiceDetailItems;
    }

    @Override
    public int getItemCount() {
        return invoiceDetailItems.size();
    }

    /**
     * Anything that is not an InvoiceDetailHeaderItem counts as a detail row, so onBindViewHolder
     * needs every such item to be an InvoiceDetailModelItem for its cast to succeed.
     */
    @Override
    public int getItemViewType(int position) {
        final InvoiceDetailItem item = invoiceDetailItems.get(position);
        if (item instanceof InvoiceDetailHeaderItem) {
            return VIEW_TYPE_HEADER;
        }
        return VIEW_TYPE_DETAIL_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final InvoiceDetailItem item = invoiceDetailItems.get(position);
        if (holder instanceof HeaderCellViewHolder) {
            ((HeaderCellViewHolder) holder).bind(((InvoiceDetailHeaderItem) item).getLabel());
        } else {
            ((InvoiceDetailViewHolder) holder).bind(((InvoiceDetailModelItem) item));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_HEADER) {
            return new HeaderCellViewHolder(ListItemHeaderBinding.inflate(inflater, parent, false));
        }
        return new InvoiceDetailViewHolder(ListItemInvoiceDetailBinding.inflate(inflater, parent,
                false));
    }

    static class InvoiceDetailViewHolder extends RecyclerView.ViewHolder {

        private final ListItemInvoiceDetailBinding binding;

        InvoiceDetailViewHolder(@NonNull ListItemInvoiceDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A "-" in the mandatory payment amount turns the row into an overpaid row. Every minus is
         * removed and the description is replaced, so "-150,00" shows as the overpaid label with
         * "150,00". Other rows, refunds among the transactions included, keep their sign.
         */
        void bind(InvoiceDetailModelItem item) {
            if (item.isImportant() && item.getAmount().contains("-")) {
                String overpaid_amount = item.getAmount().replace("-","");
                binding.textCell.setLabel(binding.getRoot().getContext().getString(R.string.ebc_unpaind_invoices_overpaid_amount_cell_title));
                binding.textCell.setValue(overpaid_amount);
            } else {
                binding.textCell.setLabel(item.getDescription());
                binding.textCell.setValue(item.getAmount());
            }
            // Both branches set the typeface because holders are recycled; without the reset, a
            // normal row reusing a bold holder would stay bold.
            if (item.isImportant()) {
                binding.textCell.getValueView().setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                binding.textCell.getValueView().setTypeface(Typeface.DEFAULT);
            }
        }
    }
}
