/*
 * Shows a read-only list of unsigned national transactions passed in through the launching intent,
 * and lets the user confirm or go back. Callers build the intent with buildIntent, and onCreate
 * reads the list back under the same key and hands it to NationalGroupSigningReviewAdapter. The
 * confirm button ends the screen through BaseActivity's finishOk, and toolbar navigation behaves
 * like the back button.
 */
package com.taltevio.erste.ui.payments.signing.group.national;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ActivityGroupSigningReviewBinding;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.smartbanking.retrofit.model.response.UnsignedTransactionRowResponse;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class NationalGroupSigningReviewActivity extends BaseActivity {

    private static final String EXTRA_TRANSACTIONS = "extra_transactions";

    private ActivityGroupSigningReviewBinding _binding;

    /**
     * The list is stored under EXTRA_TRANSACTIONS, the key that onCreate reads back.
     */
    public static Intent buildIntent(final Context context, final ArrayList<UnsignedTransactionRowResponse> transactions) {
        final Intent intent = new Intent(context, NationalGroupSigningReviewActivity.class);
        intent.putExtra(EXTRA_TRANSACTIONS, transactions);
        return intent;
    }

    private void initListeners() {
        getBinding().confirm.setOnClickListener(v -> finishOk());
    }

    private void initToolbar() {
        getBinding().toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    private void showTransactions(final ArrayList<UnsignedTransactionRowResponse> transactions) {
        // A LinearLayoutManager created without an orientation lays the rows out vertically, which
        // matches the vertical divider below.
        getBinding().transactionList.setLayoutManager(new LinearLayoutManager(this));

        final DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // Replaces the decoration's default divider with the padded drawable, so rows are
        // separated by the app's own divider rather than the platform one.
        final Drawable dividerDrawable = ContextCompat.getDrawable(this, R.drawable.divider_padded);
        itemDecoration.setDrawable(dividerDrawable);

        getBinding().transactionList.addItemDecoration(itemDecoration);

        getBinding().transactionList.setAdapter(new NationalGroupSigningReviewAdapter(transactions));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The binding is inflated before super.onCreate, so getBinding() is already non-null while
        // the base class's onCreate runs.
        _binding = ActivityGroupSigningReviewBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);

        initToolbar();
        initListeners();

        // The intent must carry the list under EXTRA_TRANSACTIONS, because the adapter calls
        // size() on it.
        showTransactions(getIntent().getParcelableArrayListExtra(EXTRA_TRANSACTIONS));
    }

    @Override
    protected ActivityGroupSigningReviewBinding getBinding() {
        return _binding;
    }
}
