/*
 * Shows the details of a saving deposit account. newInstance stores an Account and an
 * AccountDetailsResponse in the fragment arguments; onViewCreated binds the layout, and initUI
 * reads them back to fill the name, approved amount, account number, currency and interest rate.
 * Only the interest rate comes from the details response; the other values come from the Account.
 */
package com.taltevio.smartbanking.mvp.ui.fragments.account.details;

import android.os.Bundle;
import android.view.View;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.FragmentSavingDepositAccountDetailsBinding;
import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.retrofit.model.response.AccountDetailsResponse;

public class SavingDepositAccountDetailsFragment extends BaseAccountDetailFragment {

    private static final String ACCOUNT = "account";
    private static final String ACCOUNT_DETAILS = "account_details";
    private FragmentSavingDepositAccountDetailsBinding _binding;
    private Account account;
    private AccountDetailsResponse accountDetails;

    /**
     * Relies on the arguments set by newInstance; without them getArguments returns null and this
     * throws.
     */
    private void initUI() {
        account = (Account) getArguments().getParcelable(ACCOUNT);
        accountDetails = (AccountDetailsResponse) getArguments().getParcelable(ACCOUNT_DETAILS);

        getBinding().accountName.setValue(account.getName());
        // The approved-amount cell shows the account's available amount.
        process(account.getAmountAvailable(), getBinding().approvedAmount, false);
        process(account.getIbanOrAccountNumber(), getBinding().accountNumber, false);
        // The code and the symbol are joined with a single space.
        process(account.getCurrencyNumber() + " " + account.getCurrencySymbol(), getBinding().accountCurrency, false);
        process(accountDetails.getAmount1(), getBinding().interestRate, true);
    }

    public static SavingDepositAccountDetailsFragment newInstance(Account account, AccountDetailsResponse accountDetails) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(ACCOUNT, account);
        arguments.putParcelable(ACCOUNT_DETAILS, accountDetails);

        SavingDepositAccountDetailsFragment fragment = new SavingDepositAccountDetailsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_saving_deposit_account_details;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view binding; getBinding returns null until onViewCreated runs again.
        _binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to exist before initUI touches the cells.
        _binding = FragmentSavingDepositAccountDetailsBinding.bind(requireView());
        initUI();
    }

    @Override
    protected FragmentSavingDepositAccountDetailsBinding getBinding() {
        return _binding;
    }
}
