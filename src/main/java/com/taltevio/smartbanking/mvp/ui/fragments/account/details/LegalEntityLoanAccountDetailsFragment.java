/*
 * Shows a legal entity's loan account details. newInstance stores the account and details response
 * as arguments, onViewCreated binds the layout and runs initUI, and onDestroyView clears the
 * binding. initUI sets the description and number directly from the account. It passes the loan
 * balance, type, amount, currency, interest rate, start date, matured debt and next annuity
 * maturity date to the base class's process overloads.
 */
package com.taltevio.smartbanking.mvp.ui.fragments.account.details;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.FragmentLegalEntityLoanAccountDetailsBinding;
import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.retrofit.model.response.AccountDetailsResponse;

public class LegalEntityLoanAccountDetailsFragment extends BaseAccountDetailFragment {

    private static final String ACCOUNT = "account";
    private static final String ACCOUNT_DETAILS = "account_details";

    private Account account;
    private AccountDetailsResponse accountDetails;

    private FragmentLegalEntityLoanAccountDetailsBinding binding;

    @Override
    @LayoutRes
    public int getLayoutRes() {
        return R.layout.fragment_legal_entity_loan_account_details;
    }

    @Nullable
    @Override
    protected FragmentLegalEntityLoanAccountDetailsBinding getBinding() {
        return binding;
    }

    /**
     * Requires the arguments from newInstance and a bound layout. Neither parcelable is
     * null-checked.
     */
    private void initUI() {
        account = getArguments().getParcelable(ACCOUNT);
        accountDetails = getArguments().getParcelable(ACCOUNT_DETAILS);

        // Description and number are the only two values set directly without process.
        getBinding().accountDescription.setValue(account.getName());
        getBinding().accountNumber.setValue(account.getAccountNumberOrIban());
        // The balance for charge comes from amountP1 and the matured debt from amountP2. The loan
        // amount comes from amount1 and the interest rate from amount7.
        process(accountDetails.getAmountP1(), getBinding().loanBalanceForCharge, false);
        process(accountDetails.getText1(), getBinding().loanType, true);
        process(accountDetails.getAmount1(), getBinding().loanAmount, false);
        process(account.getCurrencySymbol(), getBinding().currency, false);
        // The rate text is amount7's string form followed by a space and a percent sign.
        process(accountDetails.getAmount7() + " %", getBinding().interestRate, true);
        process(accountDetails.getDate1(), getBinding().loanStartDate, false, false);
        process(accountDetails.getAmountP2(), getBinding().loanBalanceOfMaturedDebt, false);
        process(accountDetails.getDate3(), getBinding().loanNextAnnuityMaturityDate, false, false);
    }

    /**
     * Creates the fragment with the two arguments initUI reads back by the same keys.
     */
    public static LegalEntityLoanAccountDetailsFragment newInstance(Account account, AccountDetailsResponse accountDetailsResponse) {
        Bundle args = new Bundle();
        args.putParcelable(ACCOUNT, account);
        args.putParcelable(ACCOUNT_DETAILS, accountDetailsResponse);

        LegalEntityLoanAccountDetailsFragment fragment = new LegalEntityLoanAccountDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentLegalEntityLoanAccountDetailsBinding.bind(requireView());
        initUI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
