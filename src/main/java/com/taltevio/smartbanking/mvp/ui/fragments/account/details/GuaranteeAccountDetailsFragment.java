/*
 * Shows a guarantee account's details. newInstance stores the account and its details response as
 * arguments. onViewCreated binds the layout and calls initUI, which reads them back and fills the
 * number, approved amount, currency, start and execution dates, and the amount to be charged.
 * onDestroyView clears the binding, so getBinding returns null afterwards.
 */
package com.taltevio.smartbanking.mvp.ui.fragments.account.details;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.FragmentGuaranteeAccountDetailsBinding;
import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.retrofit.model.response.AccountDetailsResponse;

public class GuaranteeAccountDetailsFragment extends BaseAccountDetailFragment {

    private static final String ACCOUNT = "account";
    private static final String ACCOUNT_DETAILS = "account_details";

    private Account account;
    private AccountDetailsResponse accountDetails;

    private FragmentGuaranteeAccountDetailsBinding binding;

    @Override
    @LayoutRes
    public int getLayoutRes() {
        return R.layout.fragment_guarantee_account_details;
    }

    @Nullable
    @Override
    protected FragmentGuaranteeAccountDetailsBinding getBinding() {
        return binding;
    }

    /**
     * Requires the arguments from newInstance and a bound layout. account and accountDetails are
     * used without null checks.
     */
    private void initUI() {
        account = getArguments().getParcelable(ACCOUNT);
        accountDetails = getArguments().getParcelable(ACCOUNT_DETAILS);

        // The number cell receives the account's number-or-IBAN value directly. Every other field
        // goes through the base class's process overloads.
        getBinding().accountNumber.setValue(account.getAccountNumberOrIban());
        // approvedAmount comes from amountP2 and toBeCharged comes from amountP1.
        process(accountDetails.getAmountP2(), getBinding().approvedAmount, false);
        process(account.getCurrencySymbol(), getBinding().accountCurrency, false);
        process(accountDetails.getDate1(), getBinding().accountStartUsage, false, false);
        process(accountDetails.getDate2(), getBinding().executionDate, false, false);
        process(accountDetails.getAmountP1(), getBinding().toBeCharged, false);
    }

    /**
     * This factory sets the two arguments initUI reads back by the same keys.
     */
    public static GuaranteeAccountDetailsFragment newInstance(Account account, AccountDetailsResponse accountDetails) {
        Bundle args = new Bundle();
        args.putParcelable(ACCOUNT, account);
        args.putParcelable(ACCOUNT_DETAILS, accountDetails);

        GuaranteeAccountDetailsFragment fragment = new GuaranteeAccountDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentGuaranteeAccountDetailsBinding.bind(requireView());
        initUI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
