/*
 * Shows credit card invoices in a RecyclerView, built from either a grouped invoice object or a
 * plain invoice list stored in the fragment arguments. init reads the arguments after the view
 * binding is inflated and flattens the invoices into header and invoice items. It then hands them
 * to CreditCardInvoiceListAdapter, or shows the empty view when there is nothing to list. Row
 * clicks come back through the adapter's listener, are unwrapped to the invoice model and passed
 * on to the host activity, which must implement this fragment's own OnInvoiceSelectedListener.
 */
package com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltevio.erste.R;
import com.taltevio.erste.data.utils.CollectionUtils;
import com.taltevio.erste.databinding.FragmentCreditCardInvoiceListBinding;
import com.taltevio.erste.ui.shared.BaseFragment;

import androidx.core.content.ContextCompat;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that is holding the list of Credit card invoice items
 */
public class CreditCardInvoiceListFragment extends BaseFragment implements CreditCardInvoiceListAdapter.OnInvoiceSelectedListener {

    private static final String ARG_INVOICES = "arg_invoices";
    private static final String ARG_GROUPED_INVOICES = "arg_grouped_invoices";

    private OnInvoiceSelectedListener listener;

    private FragmentCreditCardInvoiceListBinding _binding;

    /**
     * Copies into an ArrayList because the bundle stores parcelable lists only as ArrayList. Each
     * factory sets just one of the two argument keys.
     */
    public static CreditCardInvoiceListFragment newInstance(List<CreditCardInvoiceModel> invoices) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_INVOICES, new ArrayList<>(invoices));
        CreditCardInvoiceListFragment fragment = new CreditCardInvoiceListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static CreditCardInvoiceListFragment newInstance(GroupedInvoiceLists invoices) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_GROUPED_INVOICES, invoices);
        CreditCardInvoiceListFragment fragment = new CreditCardInvoiceListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        _binding = FragmentCreditCardInvoiceListBinding.inflate(inflater, container, false);
        // init must run after inflation because every display path writes to the binding.
        init();
        return getBinding().getRoot();
    }

    @Override
    protected FragmentCreditCardInvoiceListBinding getBinding() {
        return _binding;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // A host that does not implement the listener fails at attach time instead of at the first
        // click.
        if (context instanceof OnInvoiceSelectedListener) {
            this.listener = (OnInvoiceSelectedListener) context;
        } else {
            throw new RuntimeException(context.toString()
                                       + " must implement OnInvoiceSelectedListener");
        }
        super.onAttach(context);
    }

    @Override
    public void onInvoiceSelected(InvoiceModelItem invoice, boolean isLastUnpaid) {
        // Unwraps the adapter row to its invoice model before notifying the host, and passes the
        // flag through unchanged.
        this.listener.onInvoiceSelected(invoice.getInvoice(), isLastUnpaid);
    }

    private void init() {
        // Arguments are expected to come from newInstance. Grouped invoices take precedence; if
        // neither key is present, neither the list nor the empty view is touched.
        GroupedInvoiceLists groupedInvoices = getArguments().getParcelable(ARG_GROUPED_INVOICES);
        ArrayList<CreditCardInvoiceModel> invoices = getArguments().getParcelableArrayList(ARG_INVOICES);

        if (groupedInvoices != null) {
            showGroupedInvoices(groupedInvoices);
        } else if (invoices != null) {
            showInvoiceList(invoices);
        }
    }

    private void showInvoiceList(List<CreditCardInvoiceModel> invoices) {
        // An empty list shows the placeholder without creating an adapter.
        if (CollectionUtils.isEmpty(invoices)) {
            showEmptyPlaceholder();
            return;
        }

        final List<InvoiceItem> invoiceItems = new ArrayList<>();
        addAllInvoices(invoiceItems, invoices);
        initInvoiceList(invoiceItems);
    }

    private void showGroupedInvoices(GroupedInvoiceLists invoices) {
        final List<InvoiceItem> invoiceItems = new ArrayList<>();
        boolean hasContent = false;

        // Each section gets a header only if it has invoices, with open invoices first and then
        // the merged unpaid and paid ones. If both are empty, the placeholder is shown instead.
        if (CollectionUtils.isNotEmpty(invoices.getOpenInvoices())) {
            invoiceItems.add(new InvoiceHeaderItem(getString(R.string.branch_open)));
            addAllInvoices(invoiceItems, invoices.getOpenInvoices());
            hasContent = true;
        }

        if (CollectionUtils.isNotEmpty(invoices.getMergedUnpaidPaidInvoices())) {
            invoiceItems.add(new InvoiceHeaderItem(getString(R.string.invoiced_invoices)));
            addAllInvoices(invoiceItems, invoices.getMergedUnpaidPaidInvoices());
            hasContent = true;
        }

        if (hasContent) {
            initInvoiceList(invoiceItems);
        } else {
            showEmptyPlaceholder();
        }
    }

    private void showEmptyPlaceholder() {
        getBinding().invoiceList.setVisibility(View.GONE);
        getBinding().emptyView.setVisibility(View.VISIBLE);
        getBinding().emptyViewScroll.setVisibility(View.VISIBLE);
    }

    private void initInvoiceList(List<InvoiceItem> invoiceItems) {
        getBinding().invoiceList.setLayoutManager(new LinearLayoutManager(getContext()));

        // Vertical dividers use a padded drawable in place of the default divider.
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.divider_padded);
        decoration.setDrawable(divider);
        getBinding().invoiceList.addItemDecoration(decoration);

        getBinding().invoiceList.setAdapter(new CreditCardInvoiceListAdapter(invoiceItems, this, getActivity()));
    }

    private void addAllInvoices(List<InvoiceItem> destination, List<CreditCardInvoiceModel> source) {
        // Wraps each model in an InvoiceModelItem in source order and waits synchronously for the
        // result, so the items are in place before the adapter is built. An empty source adds
        // nothing.
        destination.addAll(
            Observable.fromIterable(source)
                      .map(InvoiceModelItem::new)
                      .toList()
                      .blockingGet()
        );
    }


    /**
     * Implemented by the host activity, which receives the selected invoice model and the flag the
     * adapter chose for that row.
     */
    public interface OnInvoiceSelectedListener {

        void onInvoiceSelected(CreditCardInvoiceModel invoice, boolean isLastUnpaid);
    }

}
