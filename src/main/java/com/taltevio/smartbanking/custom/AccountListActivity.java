/*
 * Shows the accounts held in a PresenterField's collection as a sorted list and, when selection is
 * enabled, hands the tapped account back to the caller as the activity result. onCreate inflates
 * the binding before super.onCreate, reads the field and the selectable flag from the intent
 * extras, then builds the list. extractData must run before initUi because getAccounts reads
 * field. A tapped row reaches onAccountSelected, which returns the same field with the chosen
 * account and finishes.
 */
package com.taltevio.smartbanking.custom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltevio.erste.databinding.ActivityAccountsDlBinding;
import com.taltevio.erste.ui.accounts.AccountClickListener;
import com.taltevio.erste.ui.accounts.AccountsAdapter;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.smartbanking.models.Account;

import hr.taltevio.data.core.Model;
import hr.taltevio.data.core.Store;
import hr.taltevio.data.presenters.PresenterField;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Activity for account selection
 */
public class AccountListActivity extends BaseActivity implements AccountClickListener {

    /**
     * Required extra that extractData casts to PresenterField; if the key is missing, field stays
     * null and getAccounts throws.
     */
    public static final String EXTRAS_FIELD = "extras_field";

    /**
     * Optional boolean extra; when it is absent, selection stays enabled.
     */
    public static final String EXTRAS_SELECTABLE = "extras_selectable";

    public static final String DATA_FIELD = "data_field";

    public static final String DATA_SELECTED_MODEL = "data_selected_model";

    private ActivityAccountsDlBinding binding;

    private PresenterField field;

    private boolean selectable;

    /**
     * Extracts data
     */
    private void extractData() {
        // Throws if the intent carries no extras bundle at all.
        field = (PresenterField) getIntent().getExtras().get(EXTRAS_FIELD);
        selectable = getIntent().getExtras().getBoolean(EXTRAS_SELECTABLE, true);
    }

    /**
     * Gets accounts
     *
     * @return Accounts
     */
    private ArrayList<Account> getAccounts() {
        Store<Account> accounts = toAccountsStore(field.getCollection());
        ArrayList<Account> items = accounts.getItems();
        // Orders the accounts by Account's natural ordering, sorting the list that getItems
        // returned in place.
        Collections.sort(items);
        return items;
    }

    /**
     * Initializes toolbar
     */
    private void initToolbar() {
        getBinding().toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    /**
     * Initializes UI
     */
    private void initUi() {

        initToolbar();

        getBinding().listLayout.accountList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().listLayout.accountList.setAdapter(new AccountsAdapter(this, getAccounts(), this));

    }

    /**
     * Returns accounts store
     *
     * @param source Source store
     * @return Accounts store
     */
    private Store<Account> toAccountsStore(Store<Model> source) {
        Store<Account> accounts = new Store<>();
        // Every model in the source must be an Account, otherwise this cast throws
        // ClassCastException.
        for (Model model : source.getItems()) {
            accounts.add((Account) model);
        }
        return accounts;
    }

    @Override
    public void onAccountSelected(Account account) {
        // With selection off, taps are ignored and the screen stays open until back is pressed.
        if (selectable) {
            Intent intent = new Intent();
            intent.putExtra(DATA_FIELD, field);
            intent.putExtra(DATA_SELECTED_MODEL, account);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivityAccountsDlBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        extractData();
        initUi();
    }

    @Override
    protected ActivityAccountsDlBinding getBinding() {
        return binding;
    }
}
