/*
 * Shows the SEPA transactions chosen for group signing as a read-only list, and returns through
 * finishOk when the user confirms. buildIntent copies the given List into an ArrayList of
 * SepaTransactionUI so it can travel as a parcelable array list extra. onCreate reads that list
 * back under the same key and hands it to SepaGroupSigningReviewAdapter. The screen uses the same
 * layout binding as the national review screen.
 */
package com.taltevio.erste.ui.payments.signing.group.sepa;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ActivityGroupSigningReviewBinding;
import com.taltevio.erste.ui.payments.list.sepa.SepaTransactionUI;
import com.taltevio.erste.ui.shared.BaseActivity;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class SepaGroupSigningReviewActivity extends BaseActivity {

    private static final String EXTRA_TRANSACTIONS = "extra_transactions";

    private ActivityGroupSigningReviewBinding _binding;

    public static Intent buildIntent(final Context context, final List<SepaTransactionUI> transactions) {
        // putParcelableArrayListExtra accepts only an ArrayList, so any List is copied first;
        // later changes to the caller's list do not reach the copy.
        final ArrayList<SepaTransactionUI> transactionsList = new ArrayList<>(transactions);
        final Intent intent = new Intent(context, SepaGroupSigningReviewActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_TRANSACTIONS, transactionsList);
        return intent;
    }

    private void initListeners() {
        getBinding().confirm.setOnClickListener(v -> finishOk());
    }

    private void initToolbar() {
        getBinding().toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    private void showTransactions(final ArrayList<SepaTransactionUI> transactions) {
        getBinding().transactionList.setLayoutManager(new LinearLayoutManager(this));

        // A vertical divider decoration with the padded drawable separates the rows.
        final DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        final Drawable dividerDrawable = ContextCompat.getDrawable(this, R.drawable.divider_padded);
        itemDecoration.setDrawable(dividerDrawable);

        getBinding().transactionList.addItemDecoration(itemDecoration);

        getBinding().transactionList.setAdapter(new SepaGroupSigningReviewAdapter(transactions));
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
