/*
 * Shows the details of a loan account. newInstance stores the Account and its
 * AccountDetailsResponse in the fragment arguments; onViewCreated binds the layout and initUI
 * reads them back. initUI then maps each response field onto a form cell through the inherited
 * process overloads. Two rate fields are first normalised by getInterestRateWith3Decimals, and
 * three others are wrapped with the percent_format string resource. For the LOANS detail type, the
 * total contracted rate cell is relabelled as the loan margin before the values are filled in.
 */
package com.taltevio.smartbanking.mvp.ui.fragments.account.details;

import android.os.Bundle;
import android.view.View;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.FragmentLoansAccountDetailsBinding;
import com.taltevio.smartbanking.enums.AccountDetailType;
import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.retrofit.model.response.AccountDetailsResponse;

import java.text.DecimalFormat;

public class LoanAccountDetailsFragment extends BaseAccountDetailFragment {

    private static final String ACCOUNT = "account";
    private static final String ACCOUNT_DETAILS = "account_details";
    /**
     * The pattern gives at least one integer digit and exactly three fraction digits, so 0.5
     * becomes 0.500 and 4.12345 is rounded to 4.123.
     */
    public static final String INTEREST_RATE_PATTERN_3_DECIMALS = "0.000";
    private FragmentLoansAccountDetailsBinding _binding;
    private Account account;
    private AccountDetailsResponse accountDetails;

    // Formats a rate with a decimal comma and three decimals, or returns null if it can't be parsed.
    private String getInterestRateWith3Decimals(String rateStr) {
        if (rateStr != null) {
            try {
                // The comma is turned into a dot because parseDouble only accepts a dot. Input
                // such as "1.234,5" becomes "1.234.5", fails to parse and yields null.
                double rate = Double.parseDouble(rateStr.replace(",", "."));
                // Trace for "5,25": it parses as 5.25 and formats as 5.250, or 5,250 where the
                // default locale already uses a comma. Any dot is then turned into a comma, giving
                // "5,250 %" either way.
                return new DecimalFormat(INTEREST_RATE_PATTERN_3_DECIMALS).format(rate).replace(".", ",") + " %";
            } catch (Exception ignored) {
                return null;
            }
        }
        return null;
    }

    private void initUI() {
        account = (Account) getArguments().getParcelable(ACCOUNT);
        accountDetails = (AccountDetailsResponse) getArguments().getParcelable(ACCOUNT_DETAILS);

        // Only the LOANS detail type changes this label; every other type keeps the label from the
        // layout.
        if (accountDetails.getAccountType().equals(AccountDetailType.LOANS)) {
            getBinding().totalContractedInterestRate.setLabel(getString(R.string.loan_margin));
        }

        getBinding().accountName.setValue(account.getName());
        getBinding().accountOwner.setValue(account.getClientName());
        process(account.getAccountNumber(), getBinding().accountNumber, false);
        process(account.getCurrencySymbol(), getBinding().accountCurrency, false);
        process(accountDetails.getText1(), getBinding().loanType, true);
        process(accountDetails.getAmount1(), getBinding().loanAmount, false);
        process(accountDetails.getAmount3(), getBinding().residualValue, true);
        // A rate that could not be parsed reaches process as null rather than as the raw string.
        process(getInterestRateWith3Decimals(accountDetails.getStringAmount7()), getBinding().interestRate, true);
        process(accountDetails.getText2(), getBinding().interestRateType, true);
        process(accountDetails.getWholeNumberAmount1(), getBinding().usageDeadline, true);
        // Dates use the four-argument overload, and its last flag varies from field to field.
        // Changing one flag only affects that cell.
        process(accountDetails.getDate1(), getBinding().loanStartDate, false, false);
        process(accountDetails.getAmount2(), getBinding().annuityAmount, false);
        process(accountDetails.getWholeNumberAmount2(), getBinding().loanPaid, true);
        process(accountDetails.getDate2(), getBinding().lastAnnuityDate, false, true);
        process(accountDetails.getAmountP1(), getBinding().currentAmount, true);
        process(accountDetails.getAmountP2(), getBinding().balanceOfMaturedDebt, true);
        process(accountDetails.getAmount5(), getBinding().overpaidAmount, true);
        process(accountDetails.getWholeNumberAmount3(), getBinding().remainingAnnuities, true);
        process(accountDetails.getDate3(), getBinding().nextAnnuityDate, false, false);
        process(accountDetails.getDate4(), getBinding().loanValidityDate, false, true);
        process(accountDetails.getText8(), getBinding().loanReferenceRate, true);
        process(accountDetails.getText9(), getBinding().loanReferenceRateUpdatePeriod, true);
        process(accountDetails.getDate5(), getBinding().loanReferenceRateLastUpdate, false, true);
        process(getInterestRateWith3Decimals(accountDetails.getStringAmount8()), getBinding().loanReferenceRateAmount,
                true);
        // These three values go through the percent_format resource instead of
        // getInterestRateWith3Decimals, so they are not forced to three decimals.
        process(getString(R.string.percent_format, accountDetails.getTotalContractedInterestRate()),
                getBinding().totalContractedInterestRate, true);
        process(getString(R.string.percent_format, accountDetails.getTotalContractedInterestRate2()),
                getBinding().totalContractedInterestRateMarketNominal, true);
        process(getString(R.string.percent_format, accountDetails.getAppliedContractedInterestRate()),
                getBinding().appliedInterestRate, true);
    }

    public static LoanAccountDetailsFragment newInstance(Account account, AccountDetailsResponse accountDetails) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(ACCOUNT, account);
        arguments.putParcelable(ACCOUNT_DETAILS, accountDetails);

        LoanAccountDetailsFragment fragment = new LoanAccountDetailsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_loans_account_details;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the destroyed view hierarchy be released; getBinding returns
        // null afterwards.
        _binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must precede initUI, which reads all cells through getBinding.
        _binding = FragmentLoansAccountDetailsBinding.bind(requireView());
        initUI();
    }

    @Override
    protected FragmentLoansAccountDetailsBinding getBinding() {
        return _binding;
    }
}
