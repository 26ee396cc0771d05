/*
 * Shows an account's transactions in a list. The account comes from the launching Intent, and an
 * is_tax boolean extra chooses the title. On creation it builds an empty adapter and, if a client
 * is available, asks the injected presenter for transactions. The presenter then calls back
 * through the TaxTransactionView methods to fill the list or show the empty view. When the adapter
 * asks for more through LoadMoreListener, a progress footer is added and the next set is
 * requested; the footer is removed when that set arrives or turns out to be empty.
 */
package com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.common;

import android.os.Bundle;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ActivityTaxTransactionsBinding;
import com.taltevio.erste.databinding.ViewProgressBinding;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.utils.CurrencyUtils;
import com.taltevio.smartbanking.adapterv3.list.TaxTransactionAdapter;
import com.taltevio.smartbanking.helpers.ClientHelper;
import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.listeners.LoadMoreListener;
import com.taltevio.smartbanking.mvp.presenters.TaxTransactionPresenter;
import com.taltevio.smartbanking.mvp.views.TaxTransactionView;
import com.taltevio.smartbanking.retrofit.model.TaxTransaction;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TaxTransactionListActivity extends BaseActivity implements TaxTransactionView, LoadMoreListener {

    @Inject
    TaxTransactionPresenter presenter;

    TaxTransactionAdapter adapter;

    public static final String ACCOUNT = "account";
    public static final String IS_TAX = "is_tax";

    private ViewProgressBinding progressFooterBinding;

    private Boolean isTax = false;

    private ActivityTaxTransactionsBinding _binding;

    @Override
    protected ActivityTaxTransactionsBinding getBinding() {
        return _binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is inflated before super.onCreate so that it is already set if the base
        // class uses getBinding() during its own onCreate.
        _binding = ActivityTaxTransactionsBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        // A missing extra defaults to false, which selects the surtax title and sends false to the
        // presenter.
        isTax = getIntent().getBooleanExtra(IS_TAX, false);
        initToolbar(isTax);
        initUI();

    }

    private void initToolbar(Boolean isTax) {
        if(isTax) {
            getBinding().toolbar.setTitle(getString(R.string.tax_paid));
        }else {
            getBinding().toolbar.setTitle(getString(R.string.surtax_paid));
        }

        getBinding().toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    private void initUI() {
        progressFooterBinding = ViewProgressBinding.inflate(getLayoutInflater());
        // getParcelableExtra returns null when the extra is missing, and the presenter reads the
        // account number from this object, so launchers must supply ACCOUNT.
        Account account = getIntent().getParcelableExtra(ACCOUNT);

        // The adapter starts with no items, gets this activity as its load-more listener and uses
        // the default currency's symbol.
        adapter = new TaxTransactionAdapter(this, new ArrayList<>(), this,
                CurrencyUtils.getDefaultCurrency().getCurrencySymbol());
        getBinding().list.setAdapter(adapter);

        Client client = ClientHelper.getClient(TaxTransactionListActivity.this);
        // With no client, no request is made and the list stays empty without showing the empty
        // view.
        if(client != null) {
            presenter.getTransactions(client, account, isTax);
        }
    }

    @Override
    public void onLoadMore() {
        // A footer is added on every load-more call and is removed only by onNextSetReceived or
        // onNextSetEmpty, so each request needs one of those replies to clear it.
        getBinding().list.addFooterView(progressFooterBinding.getRoot());
        presenter.getNextSet();
    }

    @Override
    public void onTransactionsReceived(List<TaxTransaction> transactions, boolean hasMorePages) {
        adapter.appendItems(transactions, hasMorePages);
    }

    @Override
    public void onNextSetReceived(List<TaxTransaction> transactions, boolean hasMorePages) {
        adapter.appendItems(transactions, hasMorePages);
        getBinding().list.removeFooterView(progressFooterBinding.getRoot());
    }

    @Override
    public void onNextSetEmpty() {
        adapter.stopLoading();
        getBinding().list.removeFooterView(progressFooterBinding.getRoot());
    }

    @Override
    public void onTransactionsEmpty() {
        // setEmptyView makes the list show the empty layout while the adapter holds no items.
        getBinding().list.setEmptyView(getBinding().empty);
    }
}
