/*
 * Shows an account details screen like the debit one, but without loan, cheque or instalment
 * fields. newInstance packs the account, details response and authorized users into arguments.
 * onViewCreated binds the layout, attaches the IBAN copy listener and then runs initUI. initUI
 * fills the name, owner, IBAN, opening date, currency and amounts. For owner indicators other than
 * "P" it also shows the card expiry and one name and validity cell pair per authorized user. The
 * binding is cleared in onDestroyView.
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
import com.taltevio.erste.databinding.FragmentGyroAccountDetailsBinding;
import com.taltevio.erste.ui.accounts.details.AuthorizedUserModel;
import com.taltevio.erste.ui.shared.views.cells.FormTextCell;
import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.retrofit.model.response.AccountDetailsResponse;

import java.util.ArrayList;

public class GyroOrForeignAccountDetailsFragment extends BaseAccountDetailFragment {

    private static final String ACCOUNT = "account";
    private static final String ACCOUNT_DETAILS = "account_details";
    private static final String AUTHORIZED_USERS = "authorized_users";

    private Account account;
    private AccountDetailsResponse accountDetails;
    private ArrayList<AuthorizedUserModel> authorizedUsers;

    private FragmentGyroAccountDetailsBinding binding;

    @Override
    @LayoutRes
    public int getLayoutRes() {
        return R.layout.fragment_gyro_account_details;
    }

    @Nullable
    @Override
    protected FragmentGyroAccountDetailsBinding getBinding() {
        return binding;
    }

    /**
     * Requires the arguments written by newInstance. account and accountDetails are dereferenced
     * without null checks.
     */
    private void initUI() {
        account = getArguments().getParcelable(ACCOUNT);
        accountDetails = getArguments().getParcelable(ACCOUNT_DETAILS);
        authorizedUsers = getArguments().getParcelableArrayList(AUTHORIZED_USERS);

        getBinding().accountName.setValue(account.getName());
        getBinding().accountOwner.setValue(account.getClientName());
        process(accountDetails.getText1(), getBinding().iban, true);
        process(accountDetails.getDate1(), getBinding().accountOpenDate, false, true);

        // Indicator "P" hides the card expiry and the authorized-user wrapper. Any other value
        // shows both.
        if(account.getOwnerIndicator().equals("P")) {
            getBinding().assigneeCardDetailsWrapper.setVisibility(View.GONE);
            getBinding().accountCardExpiry.setVisibility(View.GONE);
        }
        else {
            process(accountDetails.getShortDate1(), getBinding().accountCardExpiry, true, true);

            // A null or empty list hides the wrapper. Otherwise every user appends two cells to
            // the wrapper's end, name then expiration date, with no check on the name.
            if (authorizedUsers != null && authorizedUsers.size() > 0) {

                for (AuthorizedUserModel user : authorizedUsers) {
                    FormTextCell fullName = new FormTextCell(getActivity());
                    fullName.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    fullName.setValue(user.getName());
                    fullName.setLabel(getString(R.string.authorized_user_full_name));
                    getBinding().assigneeCardDetailsWrapper.addView(fullName);

                    TextPresenterCell validityTo = new TextPresenterCell(getActivity());
                    validityTo.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    user.getExpirationDate();
                    validityTo.setValue(user.getExpirationDate());
                    validityTo.setLabel(getString(R.string.authorized_user_validity_date));
                    getBinding().assigneeCardDetailsWrapper.addView(validityTo);
                }
            } else {
                getBinding().assigneeCardDetailsWrapper.setVisibility(View.GONE);
            }
        }
        // The currency text joins number and symbol with one space. For example, number N and
        // symbol S show "N S".
        process(account.getCurrencyNumber() + " " + account.getCurrencySymbol(), getBinding().accountCurrency, false);
        process(account.getBalance(), getBinding().accountBalance, false);
        process(account.getForBilling(), getBinding().reservedForPayment, false);
        process(account.getAmountAvailable(), getBinding().availableAmount, false);
        // Only the two privileged rate amounts come from the details response. Balance, reserved
        // and available amounts come from the account.
        process(accountDetails.getAmount3(), getBinding().privilegedCurrencyRateAmount, true);
        process(accountDetails.getAmount4(), getBinding().unusedPrivilegedCurrencyRateAmount, true);
    }

    /**
     * Creates the fragment with the three arguments initUI reads back by the same keys.
     */
    public static GyroOrForeignAccountDetailsFragment newInstance(Account account, AccountDetailsResponse accountDetailsResponse, ArrayList<AuthorizedUserModel> authorizedUsers) {
        Bundle args = new Bundle();
        args.putParcelable(ACCOUNT, account);
        args.putParcelable(ACCOUNT_DETAILS, accountDetailsResponse);
        args.putParcelableArrayList(AUTHORIZED_USERS, authorizedUsers);

        GyroOrForeignAccountDetailsFragment fragment = new GyroOrForeignAccountDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentGyroAccountDetailsBinding.bind(requireView());

        // Attaching this before initUI works because the lambda reads the IBAN value only at
        // long-press time. It copies the shown text and always consumes the event.
        getBinding().iban.setOnLongClickListener(v -> {
            ClipboardUtils.copyDataWithDefaultMessage(getContext(), getBinding().iban.getValue().toString());
            return true;
        });
        initUI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
