/*
 * Shows a debit account's details screen. newInstance packs the account, its details response and
 * the authorized users into the fragment's arguments. onViewCreated binds the layout, reads them
 * back in initUI and fills each labelled cell, mostly through the base class's process overloads.
 * Data decides which sections appear: the owner indicator controls the card block, the user list
 * controls the authorized-user rows, and the approved loan value controls the revolving loan
 * block. A long press on the IBAN cell copies its shown value to the clipboard.
 */
package com.taltevio.smartbanking.mvp.ui.fragments.account.details;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.taltevio.presenters.view.TextPresenterCell;

import com.taltevio.erste.R;
import com.taltevio.erste.data.utils.ClipboardUtils;
import com.taltevio.erste.databinding.FragmentDebitAccountDetailsBinding;
import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.retrofit.model.AuthorizedUser;
import com.taltevio.smartbanking.retrofit.model.response.AccountDetailsResponse;

import java.util.ArrayList;

public class DebitAccountDataFragment extends BaseAccountDetailFragment {

    /**
     * These bundle keys are shared by newInstance and initUI. Renaming one side alone makes initUI
     * read null for that entry.
     */
    private static final String ACCOUNT = "account";
    private static final String ACCOUNT_DETAILS = "account_details";
    private static final String AUTHORIZED_USERS = "authorized_users";

    private Account account;
    private AccountDetailsResponse accountDetails;
    private ArrayList<AuthorizedUser> authorizedUsers;

    /**
     * Set in onViewCreated and returned by getBinding, so initUI can only run after the bind call.
     */
    private FragmentDebitAccountDetailsBinding binding;

    @Override
    @LayoutRes
    public int getLayoutRes() {
        return R.layout.fragment_debit_account_details;
    }

    @Nullable
    @Override
    protected FragmentDebitAccountDetailsBinding getBinding() {
        return binding;
    }

    /**
     * Requires the arguments written by newInstance. account and accountDetails are dereferenced
     * here without null checks.
     */
    private void initUI() {
        account = getArguments().getParcelable(ACCOUNT);
        accountDetails = getArguments().getParcelable(ACCOUNT_DETAILS);
        authorizedUsers = getArguments().getParcelableArrayList(AUTHORIZED_USERS);

        getBinding().accountName.setValue(account.getName());
        getBinding().accountOwner.setValue(account.getClientName());
        process(accountDetails.getText1(), getBinding().iban, true);
        process(accountDetails.getDate1(), getBinding().accountOpenDate, false, true);

        // An owner indicator of "P" hides both the card expiry and the authorized-user wrapper.
        // Any other value shows the expiry and builds authorized-user rows.
        if(account.getOwnerIndicator().equals("P")) {
            getBinding().assigneeCardDetailsWrapper.setVisibility(View.GONE);
            getBinding().accountCardExpiry.setVisibility(View.GONE);
        }
        else {
            process(accountDetails.getShortDate1(), getBinding().accountCardExpiry, true, true);

            if (authorizedUsers != null && authorizedUsers.size() > 0) {

                // Each user with a non-null name appends two cells to the end of the wrapper, name
                // then validity. Nameless users add nothing, so a list of only nameless users
                // leaves the wrapper visible but empty.
                for (AuthorizedUser user : authorizedUsers) {

                    if (user.getName() != null) {
                        TextPresenterCell fullName = new TextPresenterCell(getActivity());
                        fullName.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        fullName.setLabel(getString(R.string.authorized_user_full_name));
                        fullName.setValue(user.getName());
                        getBinding().assigneeCardDetailsWrapper.addView(fullName);

                        TextPresenterCell validityTo = new TextPresenterCell(getActivity());
                        validityTo.setLabel(getString(R.string.authorized_user_validity_date));
                        validityTo.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        // A missing formatted date shows the literal "00/00" instead of null.
                        validityTo.setValue(user.getFormattedDate() != null ? user.getFormattedDate() : "00/00");
                        getBinding().assigneeCardDetailsWrapper.addView(validityTo);
                    }
                }
            } else {
                getBinding().assigneeCardDetailsWrapper.setVisibility(View.GONE);
            }
        }
        // The currency text is the number and then the symbol, joined by one space. For example,
        // number N and symbol S show "N S".
        process(account.getCurrencyNumber() + " " + account.getCurrencySymbol(), getBinding().accountCurrency, false);
        process(account.getBalance(), getBinding().accountBalance, false);
        // A zero approved loan hides the whole revolving loan block. Otherwise the credit line
        // amount is shown, along with the period running from date2 to date3.
        if(account.getApprovedLoan().value == 0) {
            getBinding().revolvingLoanWrapper.setVisibility(View.GONE);
        } else {
            process(account.getApprovedLoan(), getBinding().creditLine, false);
            process(accountDetails.getDate2(), accountDetails.getDate3(), getBinding().creditLinePeriod, true);
        }
        // The approved-instalments amount takes the account's currency symbol before it is
        // rendered below. This step must stay ahead of the process call that shows that amount.
        if (accountDetails.getAmount2()!=null)
            accountDetails.getAmount2().setCurrency(account.getCurrencySymbol());
        process(account.getForBilling(), getBinding().reservedForPayment, false);
        process(account.getAmountAvailable(), getBinding().availableAmount, false);
        process(accountDetails.getWholeNumberAmount1(), getBinding().checksIssued, true);
        process(accountDetails.getAmount2(), getBinding().approvedInstallementsAmount, true);
        process(accountDetails.getAmount3(), getBinding().privilegedCurrencyRateAmount, true);
        process(accountDetails.getAmount4(), getBinding().unusedPrivilegedCurrencyRateAmount, true);
        // The shown rate is amount1's string form with a percent sign appended.
        process(accountDetails.getAmount1() + "%", getBinding().creditLineInterestRate, true);
    }

    /**
     * This is the only shown path that sets the arguments initUI reads, so create the fragment
     * through it rather than the constructor.
     */
    public static DebitAccountDataFragment newInstance(Account account, AccountDetailsResponse accountDetails, ArrayList<AuthorizedUser> authorizedUsers) {
        Bundle args = new Bundle();
        args.putParcelable(ACCOUNT, account);
        args.putParcelable(ACCOUNT_DETAILS, accountDetails);
        args.putParcelableArrayList(AUTHORIZED_USERS, authorizedUsers);

        DebitAccountDataFragment fragment = new DebitAccountDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentDebitAccountDetailsBinding.bind(requireView());
        initUI();

        // The listener reads the IBAN cell's current value at long-press time. It always consumes
        // the event by returning true.
        getBinding().iban.setOnLongClickListener(v -> {
            ClipboardUtils.copyDataWithDefaultMessage(getContext(), getBinding().iban.getValue().toString());
            return true;
        });
    }
}
