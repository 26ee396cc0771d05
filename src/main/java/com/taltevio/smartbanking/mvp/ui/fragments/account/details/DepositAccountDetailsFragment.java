/*
 * Shows a savings deposit account's details. newInstance stores the account, details response and
 * authorized users as arguments. onViewCreated binds the layout, runs initUI and wires the tax and
 * surtax cells to open the tax transaction list. initUI first hands the account and details to the
 * injected presenter. It then turns code strings from the details response into localized texts
 * for the interest rate type, automatic prolongation and interest transfer period, and passes
 * every field to the base class's process overloads. Authorized users become extra cells inserted
 * directly after the owner cell. The binding lives from onViewCreated until onDestroyView clears
 * it.
 */
package com.taltevio.smartbanking.mvp.ui.fragments.account.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.FragmentDepositAccountDetailsBinding;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.accounts.details.AuthorizedUserModel;
import com.taltevio.erste.ui.shared.utils.CurrencyUtils;
import com.taltevio.erste.ui.shared.views.cells.FormTextCell;
import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.mvp.presenters.SavingsAccountDetailsPresenter;
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.common.TaxTransactionListActivity;
import com.taltevio.smartbanking.retrofit.model.response.AccountDetailsResponse;

import hr.taltevio.data.data_types.Money;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DepositAccountDetailsFragment extends BaseAccountDetailFragment implements BaseMvp.View {

    private static final String ACCOUNT = "account";
    private static final String ACCOUNT_DETAILS = "account_details";
    private static final String AUTHORIZED_USERS = "authorized_users";
    /**
     * These are the period codes that getTransferPeriodLiteral compares with the details'
     * wholeNumberAmount4.
     */
    private static final String MONTHLY = "1";
    private static final String QUARTERLY = "2";
    private static final String SEMIANNUAL = "3";
    private static final String ANNUAL = "4";
    /**
     * The members injector fills this package-visible field. It must be set before onViewCreated,
     * because initUI calls the presenter before anything else.
     */
    @Inject
    SavingsAccountDetailsPresenter presenter;

    private Account account;
    private AccountDetailsResponse accountDetails;
    private List<AuthorizedUserModel> authorizedUsers;

    private FragmentDepositAccountDetailsBinding binding;

    @Override
    @LayoutRes
    public int getLayoutRes() {
        return R.layout.fragment_deposit_account_details;
    }

    /**
     * Maps the transfer period code to its localized word. Any code outside "1" to "4" yields an
     * empty string; for example, "3" gives the semiannual text and "5" gives "".
     */
    private String getTransferPeriodLiteral() {
        String code = accountDetails.getWholeNumberAmount4();
        String literal;
        switch (code) {
            case DepositAccountDetailsFragment.MONTHLY:
                literal = getString(R.string.monthly);
                break;
            case DepositAccountDetailsFragment.QUARTERLY:
                literal = getString(R.string.quarterly);
                break;
            case DepositAccountDetailsFragment.SEMIANNUAL:
                literal = getString(R.string.semiannual);
                break;
            case DepositAccountDetailsFragment.ANNUAL:
                literal = getString(R.string.annual);
                break;
            default:
                literal = "";
                break;
        }
        return literal;
    }

    private void initUI() {
        account = getArguments().getParcelable(ACCOUNT);
        accountDetails = getArguments().getParcelable(ACCOUNT_DETAILS);
        authorizedUsers = getArguments().getParcelableArrayList(AUTHORIZED_USERS);

        // Hands the same account and details to the presenter before any view is filled.
        presenter.init(account, accountDetails);

        String interestRateType = null;
        String automaticProlongation = null;

        // The code is trimmed first, so " 2 " maps like "2". A blank or missing code leaves
        // interestRateType null, and so does any code other than "1", "2" or "3".
        if(accountDetails.getWholeNumberAmount1() != null && accountDetails.getWholeNumberAmount1().trim().length() > 0) {
            String rateType = accountDetails.getWholeNumberAmount1().trim();
            if(rateType.equals("1")) {
                interestRateType = getString(R.string.interest_rate_fixed);
            }
            else if(rateType.equals("2")) {
                interestRateType = getString(R.string.interest_rate_variable);
            }
            else if(rateType.equals("3")) {
                interestRateType = getString(R.string.interest_rate_variable);
            }

        }

        // Only a trimmed "1" maps to no. Any other present value, including a blank one, maps to
        // yes. A missing value leaves automaticProlongation null.
        if(accountDetails.getWholeNumberAmount2() != null) {
            if (accountDetails.getWholeNumberAmount2().trim().equals("1")) {
                automaticProlongation = getString(R.string.no);
            }
            else {
                automaticProlongation = getString(R.string.yes);
            }
        }


        getBinding().accountName.setValue(account.getName());
        getBinding().accountOwner.setValue(account.getClientName());
        // Each user's cell goes right after the previous one, which keeps list order under the
        // owner cell. For example, with the owner at index 2, users land at 3, 4 and so on.
        if(authorizedUsers != null) {
            ViewGroup parent = (ViewGroup) getBinding().accountOwner.getParent();
            int index = parent.indexOfChild(getBinding().accountOwner);
            for (AuthorizedUserModel user : authorizedUsers) {

                user.getName();

                FormTextCell authorizedUser = new FormTextCell(getContext());
                authorizedUser.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                authorizedUser.setLabel(getString(R.string.authorized_user));
                authorizedUser.setValue(user.getName());
                parent.addView(authorizedUser, ++index);
            }
        }
        // Tax and surtax amounts carry the default currency's symbol, not the account's own.
        process(accountDetails.getAmount5() + " " + CurrencyUtils.getDefaultCurrency().getCurrencySymbol(), getBinding().paidTax, false);
        process(accountDetails.getAmount6() + " " + CurrencyUtils.getDefaultCurrency().getCurrencySymbol(), getBinding().paidSurtax, false);
        process(account.getAccountNumber(), getBinding().accountNumber, false);
        process(accountDetails.getDate1(), accountDetails.getDate2(), getBinding().savingsPeriod, false);
        process(account.getCurrencySymbol(), getBinding().accountCurrency, false);
        process(accountDetails.getAmount1()+"%", getBinding().interestRate, true);
        process(interestRateType, getBinding().interestRateType, true);
        process(account.getBalance(), getBinding().depositAmount, false);
        process(automaticProlongation, getBinding().automaticProlongation, true);

        // Comparing from the resource string keeps a null prolongation from throwing. In that case
        // the condition is false, so the transfer account is shown.
        if (getString(R.string.yes).equals(automaticProlongation))
            getBinding().transferToAccount.setVisibility(View.GONE);
        else
            process(accountDetails.getWholeNumberAmount3(), getBinding().transferToAccount, true);

        process(getTransferPeriodLiteral(), getBinding().transferInterestRatePeriod, true);
        // The same wholeNumberAmount3 value feeds both the transfer account cell and the account
        // type cell.
        process(accountDetails.getWholeNumberAmount3(), getBinding().accountTypeForInterestRateTransfer, true);

        // Any exception from this step, including one from a missing amount7, is printed and
        // leaves amount null. That null is then passed on to process.
        Money amount = null;
        try {
            amount = account.getBalance().multiply(new Money(accountDetails.getAmount7().getCents()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        process(amount, getBinding().currencyRate, true);
        process(accountDetails.getAmount2(), getBinding().interestRateBonus, true);
    }

    /**
     * initUI reads these arguments back by the same keys. The list parameter is an ArrayList so
     * that it fits putParcelableArrayList.
     */
    public static DepositAccountDetailsFragment newInstance(Account account, AccountDetailsResponse accountDetails, ArrayList<AuthorizedUserModel> authorizedUsers) {
        Bundle args = new Bundle();
        args.putParcelable(ACCOUNT, account);
        args.putParcelable(ACCOUNT_DETAILS, accountDetails);
        args.putParcelableArrayList(AUTHORIZED_USERS, authorizedUsers);

        DepositAccountDetailsFragment fragment = new DepositAccountDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both launchers open the same activity and put the account under "account". Only the "is_tax"
     * flag differs: false here for surtax, true for tax.
     */
    private void showSurtaxTransactions() {
        Intent detailsIntent = new Intent(getActivity(), TaxTransactionListActivity.class);
        detailsIntent.putExtra("account", account);
        detailsIntent.putExtra("is_tax", false);
        startActivity(detailsIntent);
    }

    private void showTaxTransactions() {
        Intent detailsIntent = new Intent(getActivity(), TaxTransactionListActivity.class);
        detailsIntent.putExtra("account", account);
        detailsIntent.putExtra("is_tax", true);
        startActivity(detailsIntent);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentDepositAccountDetailsBinding.bind(requireView());
        initUI();

        getBinding().paidTax.setOnClickListener(v -> {
            showTaxTransactions();
        });
        getBinding().paidSurtax.setOnClickListener(v -> {
            showSurtaxTransactions();
        });
    }

    @Nullable
    @Override
    protected FragmentDepositAccountDetailsBinding getBinding() {
        return binding;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding makes getBinding return null once the view is gone, so no code may
        // touch the views after this point.
        binding = null;
    }
}
