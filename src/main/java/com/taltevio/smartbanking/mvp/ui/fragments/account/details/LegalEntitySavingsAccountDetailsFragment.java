/*
 * Shows a read-only details screen for a legal entity's savings account. newInstance packs an
 * Account and an AccountDetailsResponse into the fragment arguments. Once the view exists,
 * onViewCreated binds the layout and initUI reads both objects back to fill the form cells. It
 * sets the name and number cells directly and passes the rest through the inherited process
 * overloads. The binding is only valid between onViewCreated and onDestroyView.
 */
package com.taltevio.smartbanking.mvp.ui.fragments.account.details;

import android.os.Bundle;
import android.view.View;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.FragmentLegalEntitySavingsAccountDetailsBinding;
import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.retrofit.model.response.AccountDetailsResponse;

public class LegalEntitySavingsAccountDetailsFragment extends BaseAccountDetailFragment {

    private static final String ACCOUNT = "account";
    private static final String ACCOUNT_DETAILS = "account_details";
    private FragmentLegalEntitySavingsAccountDetailsBinding _binding;
    private Account account;
    private AccountDetailsResponse accountDetails;

    /**
     * Needs the arguments written by newInstance; if the fragment was built another way,
     * getArguments returns null and the first line throws.
     */
    private void initUI() {
        account = (Account) getArguments().getParcelable(ACCOUNT);
        accountDetails = (AccountDetailsResponse) getArguments().getParcelable(ACCOUNT_DETAILS);

        getBinding().accountName.setValue(account.getName());
        getBinding().accountNumber.setValue(account.getAccountNumberOrIban());

        // The currency cell joins the numeric code and the symbol with one space between them.
        process(account.getCurrencyNumber() + " " + account.getCurrencySymbol(), getBinding().accountCurrency, false);
        // The two dates go into the single deposit-period cell together, date1 first and date2
        // second.
        process(accountDetails.getDate1(), accountDetails.getDate2(), getBinding().depositPeriod, true);
        process(accountDetails.getAmount1() + " %", getBinding().interestRate, true);
        process(account.getBalance(), getBinding().depositAmount, false);
    }

    public static LegalEntitySavingsAccountDetailsFragment newInstance(Account account, AccountDetailsResponse accountDetails) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(ACCOUNT, account);
        arguments.putParcelable(ACCOUNT_DETAILS, accountDetails);

        LegalEntitySavingsAccountDetailsFragment fragment = new LegalEntitySavingsAccountDetailsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_legal_entity_savings_account_details;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the destroyed view hierarchy be released; getBinding returns
        // null until the next onViewCreated binds again.
        _binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding has to exist before initUI runs, because initUI reaches every cell through
        // getBinding.
        _binding = FragmentLegalEntitySavingsAccountDetailsBinding.bind(requireView());
        initUI();
    }

    @Override
    protected FragmentLegalEntitySavingsAccountDetailsBinding getBinding() {
        return _binding;
    }
}
