/*
 * Provides the shared base for fragments that list an account's transactions in a ListView with an
 * empty view and a progress footer. Subclasses supply the adapter, the item click listener and
 * loadFields. onCreateView inflates both bindings, calls loadFields, and then initUI, which reads
 * the account and the has-more flag from the fragment arguments and wires the list.
 */
package com.taltevio.smartbanking.mvp.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.taltevio.erste.databinding.FragmentAccountTransactionsBinding;
import com.taltevio.erste.databinding.ViewProgressBinding;
import com.taltevio.erste.ui.shared.BaseFragment;
import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.mvp.listeners.LoadMoreListener;
import com.taltevio.smartbanking.mvp.views.AccountDetailsTransactionView;

public abstract class TransactionFragment extends BaseFragment implements AccountDetailsTransactionView, LoadMoreListener {

    protected BaseAdapter adapter;
    protected Account account;
    protected ViewProgressBinding progressBinding;
    /**
     * Comes from the HAS_MORE_TRANSACTIONS argument and defaults to false when that key is absent.
     */
    protected boolean hasMoreTransactions;

    private FragmentAccountTransactionsBinding _binding;

    protected static final String ACCOUNT = "account";
    protected static final String TRANSACTION_LIST = "transactions";
    protected static final String HAS_MORE_TRANSACTIONS = "has_more_transactions";

    /**
     * Called once from initUI after the account has been read, so an implementation can use
     * account.
     */
    protected abstract BaseAdapter getAdapter();
    protected abstract AdapterView.OnItemClickListener getListener();
    /**
     * Runs before initUI, so account, adapter and hasMoreTransactions are not yet set when it is
     * called.
     */
    protected abstract void loadFields();

    private void initUI() {
        // getArguments() must be non-null; fragments built without arguments fail here.
        hasMoreTransactions = getArguments().getBoolean(HAS_MORE_TRANSACTIONS);
        account = getArguments().getParcelable(ACCOUNT);
        adapter = getAdapter();
        getBinding().transactionList.setEmptyView(getBinding().emptyView);
        // The footer is added before setAdapter, the order ListView needs for a footer to appear
        // with the adapter.
        getBinding().transactionList.addFooterView(progressBinding.getRoot());
        getBinding().transactionList.setAdapter(adapter);
        getBinding().transactionList.setOnItemClickListener(getListener());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        _binding = FragmentAccountTransactionsBinding.inflate(inflater, container, false);
        // Inflated without a parent so that its root can be attached as the list footer.
        progressBinding = ViewProgressBinding.inflate(inflater);

        loadFields();
        initUI();
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both bindings are cleared so they do not outlive the destroyed view; getBinding()
        // returns null afterwards.
        _binding = null;
        progressBinding = null;
    }

    @Override
    protected FragmentAccountTransactionsBinding getBinding() {
        return _binding;
    }
}
