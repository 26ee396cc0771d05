/*
 * Shows a static information screen for cash loans. It inflates its view binding, hands it to the
 * base activity, and sets up a toolbar with a home button titled by R.string.cash_loan_info.
 * Callers open it with the intent from buildIntent, which carries no extras.
 */
package com.taltevio.erste.ui.pre_approved_loans.info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ActivityPreApprovedLoansInfoBinding;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.utils.ActivityUtils;

@SuppressLint("NonConstantResourceId")
public class PreApprovedLoansInfoActivity extends BaseActivity {

    private ActivityPreApprovedLoansInfoBinding _binding;

    @NonNull
    public static Intent buildIntent(@NonNull final Context context) {
        return new Intent(context, PreApprovedLoansInfoActivity.class);
    }

    private void initToolbar() {
        setSupportActionBar(getBinding().toolbarLayout.toolbar);
        ActivityUtils.setupHomeButton(this, R.string.cash_loan_info);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        // _binding is assigned before super.onCreate runs. getBinding() is declared non-null, so
        // it already has a value if anything calls it during that call.
        _binding = ActivityPreApprovedLoansInfoBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);

        initToolbar();
    }

    @NonNull
    @Override
    protected ActivityPreApprovedLoansInfoBinding getBinding() {
        return _binding;
    }

}
