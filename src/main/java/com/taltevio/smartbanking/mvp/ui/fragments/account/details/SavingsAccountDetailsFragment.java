/*
 * Shows the details of a savings account and links it to its tax transaction lists. newInstance
 * stores the Account, the AccountDetailsResponse and the authorized users in the fragment
 * arguments. onViewCreated binds the layout; initData reads the arguments back and hands account
 * and details to the injected presenter; initUI then fills the form and inserts one cell per
 * authorized user below the owner. Afterwards, tapping paid tax or paid surtax opens
 * TaxTransactionListActivity for the account, and long-pressing the IBAN copies it. initData must
 * run before initUI, which reads the fields that initData sets.
 */
package com.taltevio.smartbanking.mvp.ui.fragments.account.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.taltevio.erste.R;
import com.taltevio.erste.data.utils.ClipboardUtils;
import com.taltevio.erste.databinding.FragmentSavingsAccountDetailsBinding;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.accounts.details.AuthorizedUserModel;
import com.taltevio.erste.ui.shared.utils.CurrencyUtils;
import com.taltevio.erste.ui.shared.views.cells.FormTextCell;
import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.mvp.presenters.SavingsAccountDetailsPresenter;
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.common.TaxTransactionListActivity;
import com.taltevio.smartbanking.retrofit.model.response.AccountDetailsResponse;

import java.util.ArrayList;

import javax.inject.Inject;

public class SavingsAccountDetailsFragment extends BaseAccountDetailFragment implements BaseMvp.View {

    private static final String ACCOUNT = "account";
    private static final String ACCOUNT_DETAILS = "account_details";
    private static final String AUTHORIZED_USERS = "authorized_users";
    private FragmentSavingsAccountDetailsBinding _binding;
    private Account account;
    private AccountDetailsResponse accountDetails;
    private ArrayList<AuthorizedUserModel> authorizedUsers;
    /**
     * Assigned by SavingsAccountDetailsFragment_MembersInjector; it is package-private so that
     * class can set it directly. It must be set before onViewCreated, because initData calls init
     * on it.
     */
    @Inject
    SavingsAccountDetailsPresenter presenter;

    /**
     * Copies whatever text the IBAN cell currently shows, which initUI filled from text1.
     * Returning true marks the long click as handled.
     */
    private boolean copyIban() {
        ClipboardUtils.copyDataWithDefaultMessage(getContext(), getBinding().iban.getValue().toString());
        return true;
    }

    private void initData() {
        account = (Account) getArguments().getParcelable(ACCOUNT);
        accountDetails = (AccountDetailsResponse) getArguments().getParcelable(ACCOUNT_DETAILS);
        // The list may be null or empty; initUI checks both before adding any cells.
        authorizedUsers = getArguments().getParcelableArrayList(AUTHORIZED_USERS);
        presenter.init(account, accountDetails);
    }

    private void initUI() {
        String interestRateType = null;
        String automaticProlongation = null;

        // "1" means a fixed rate, "2" a variable one
        if (accountDetails.getWholeNumberAmount1() != null && accountDetails.getWholeNumberAmount1().trim().length() > 0) {
            String wholeNumberAmount1 = accountDetails.getWholeNumberAmount1().trim();
            if (wholeNumberAmount1.equals("1")) {
                interestRateType = getString(R.string.fixed);
            } else if (wholeNumberAmount1.equals("2")) {
                interestRateType = getString(R.string.variable);
            }
        }
        // "1" means no automatic prolongation, "2" means it is on
        if (accountDetails.getWholeNumberAmount2() != null) {
            // Blank values are not filtered here; a trimmed value matching neither code leaves
            // automaticProlongation null.
            String wholeNumberAmount2 = accountDetails.getWholeNumberAmount2().trim();
            if (wholeNumberAmount2.equals("1")) {
                automaticProlongation = getString(R.string.no);
            } else if (wholeNumberAmount2.equals("2")) {
                automaticProlongation = getString(R.string.yes);
            }
        }

        getBinding().accountName.setValue(account.getName());
        getBinding().accountOwner.setValue(account.getClientName());

        if (authorizedUsers != null && authorizedUsers.size() > 0) {
            ViewGroup parent = (ViewGroup) getBinding().accountOwner.getParent();
            // Trace: if the owner cell is child 3, the first user goes to index 4 and the second
            // to 5. Users therefore follow the owner in list order and push the later cells down.
            int index = parent.indexOfChild(getBinding().accountOwner);
            for (AuthorizedUserModel model : authorizedUsers) {
                // Each added cell spans the parent's width and wraps its height, with the
                // authorized-user label and the user's name.
                FormTextCell formTextCell = new FormTextCell(getActivity());
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                formTextCell.setLayoutParams(layoutParams);
                formTextCell.setLabel(getString(R.string.authorized_user));
                formTextCell.setValue(model.getName());
                parent.addView(formTextCell, ++index);
            }
        }

        process(accountDetails.getAmount3() + "%", getBinding().taxRate, false);
        process(accountDetails.getAmount4() + "%", getBinding().surtaxRate, false);
        // The paid tax and surtax amounts carry the default currency's symbol from CurrencyUtils,
        // not the account's currency.
        process(accountDetails.getAmount5() + " " + CurrencyUtils.getDefaultCurrency().getCurrencySymbol(), getBinding().paidTax, false);
        process(accountDetails.getAmount6() + " " + CurrencyUtils.getDefaultCurrency().getCurrencySymbol(), getBinding().paidSurtax, false);
        process(account.getAccountNumber(), getBinding().accountNumber, false);
        process(account.getCurrencyNumber() + " " + account.getCurrencySymbol(), getBinding().accountCurrency, false);
        process(account.getBalance(), getBinding().depositAmount, false);
        process(accountDetails.getDate1(), accountDetails.getDate2(), getBinding().savingsPeriod, true);
        process(accountDetails.getAmount1() + "%", getBinding().interestRate, true);
        process(interestRateType, getBinding().interestRateType, true);
        process(accountDetails.getAmount2() + "%", getBinding().interestRateBonus, true);
        process(automaticProlongation, getBinding().automaticProlongation, true);

        // Compares against the same resource that set automaticProlongation. When prolongation is
        // on, the transfer-target cell is hidden; for "no" or an unknown code it is filled from
        // wholeNumberAmount3.
        if (getString(R.string.yes).equals(automaticProlongation)) {
            getBinding().transferToAccount.setVisibility(View.GONE);
        } else {
            process(accountDetails.getWholeNumberAmount3(), getBinding().transferToAccount, true);
        }

        process(accountDetails.getText1(), getBinding().iban, true);
        process(accountDetails.getText2(), getBinding().swift, true);
        process(accountDetails.getWholeNumberAmount4(), getBinding().medoStedoPointsPerAccount, true);
        process(accountDetails.getWholeNumberAmount5(), getBinding().medoStedoPointsPerClient, true);
    }

    public static SavingsAccountDetailsFragment newInstance(Account account, AccountDetailsResponse accountDetails, ArrayList<AuthorizedUserModel> authorizedUsers) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(ACCOUNT, account);
        arguments.putParcelable(ACCOUNT_DETAILS, accountDetails);
        arguments.putParcelableArrayList(AUTHORIZED_USERS, authorizedUsers);

        SavingsAccountDetailsFragment fragment = new SavingsAccountDetailsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private void showSurtaxTransactions() {
        Intent transactionsIntent = new Intent(getActivity(), TaxTransactionListActivity.class);
        transactionsIntent.putExtra(ACCOUNT, account);
        // The two launchers differ only in the is_tax extra: false here, true in
        // showTaxTransactions. Both pass the account under the ACCOUNT key.
        transactionsIntent.putExtra("is_tax", false);
        startActivity(transactionsIntent);
    }

    private void showTaxTransactions() {
        Intent transactionsIntent = new Intent(getActivity(), TaxTransactionListActivity.class);
        transactionsIntent.putExtra(ACCOUNT, account);
        transactionsIntent.putExtra("is_tax", true);
        startActivity(transactionsIntent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_savings_account_details;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding; getBinding returns null after this.
        _binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        _binding = FragmentSavingsAccountDetailsBinding.bind(requireView());
        // initData must come first: initUI reads accountDetails and authorizedUsers, which are
        // still null until it runs.
        initData();
        initUI();
        // Listeners are attached after initUI, so the cells already hold their values when clicked
        // or long-pressed.
        getBinding().paidTax.setOnClickListener(v -> showTaxTransactions());
        getBinding().iban.setOnLongClickListener(v -> copyIban());
        getBinding().paidSurtax.setOnClickListener(v -> showSurtaxTransactions());
    }

    @Override
    protected FragmentSavingsAccountDetailsBinding getBinding() {
        return _binding;
    }
}
