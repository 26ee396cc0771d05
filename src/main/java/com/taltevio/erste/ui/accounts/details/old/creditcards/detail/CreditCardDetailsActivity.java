/*
 * Shows a read-only detail screen for one credit card, built from a CreditCardDetailsModel that
 * arrives in the launching Intent. onCreate inflates the layout and wires the toolbar's back
 * arrow. It then reads the model back from the extras and hands it to the injected presenter. The
 * presenter decides what appears by calling this activity's show and hide methods. Apart from
 * formatting percentages, the activity only writes values, labels and visibility into the bound
 * rows.
 */
package com.taltevio.erste.ui.accounts.details.old.creditcards.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ActivityCreditCardDetailsBinding;
import com.taltevio.erste.ui.shared.BaseActivity;

import javax.inject.Inject;

public class CreditCardDetailsActivity extends BaseActivity implements CreditCardDetailsMvp.View {

    /**
     * Extra key shared by newInstance, which writes the model, and onCreate, which reads it back.
     */
    private static final String ARG_DETAILS = "arg_details";

    /**
     * Assigned in onCreate, so getBinding returns null before that.
     */
    private ActivityCreditCardDetailsBinding _binding;

    @Override
    protected ActivityCreditCardDetailsBinding getBinding() {
        return _binding;
    }

    /**
     * Package-visible rather than private so the generated members injector in this package can
     * assign it directly.
     */
    @Inject
    CreditCardDetailsMvp.Presenter presenter;

    private void initToolbar() {
        // The toolbar's navigation icon acts like the system back button.
        getBinding().toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /**
     * Returns the Intent that opens this screen, not an activity instance; the model travels as a
     * Parcelable extra under ARG_DETAILS.
     */
    public static Intent newInstance(Context context, CreditCardDetailsModel details) {
        Intent intent = new Intent(context, CreditCardDetailsActivity.class);
        intent.putExtra(ARG_DETAILS, details);

        return intent;
    }

    /**
     * Shared by both standing-order view methods: it makes the row visible and fills it with the
     * yes or no string resource.
     */
    private void showStandingOrderStatus(boolean isActive) {
        getBinding().standingOrder.setVisibility(View.VISIBLE);
        getBinding().standingOrder.setValue(getString(isActive ? R.string.standing_order_true : R.string.standing_order_false));
    }

    @Override
    public void showDescription(String description) {
        getBinding().description.setValue(description);
    }

    @Override
    public void showOwnerName(String ownerName) {
        getBinding().ownerName.setValue(ownerName);
    }

    @Override
    public void showAccountNumber(String accountNumber) {
        // In the shown code this row becomes visible only through this call, which the presenter
        // makes only for a non-empty account number.
        getBinding().accountNumber.setVisibility(View.VISIBLE);
        getBinding().accountNumber.setValue(accountNumber);
    }

    @Override
    public void showContractDate(String contractDate) {
        getBinding().contractDate.setVisibility(View.VISIBLE);
        getBinding().contractDate.setValue(contractDate);
    }

    @Override
    public void showInvoiceDate(String invoiceDate) {
        getBinding().invoiceDate.setVisibility(View.VISIBLE);
        getBinding().invoiceDate.setValue(invoiceDate);
    }

    @Override
    public void showDinersInvoiceDateLabel() {
        // Relabels the invoice date row only; showInvoiceDate sets the date itself.
        getBinding().invoiceDate.setLabel(getString(R.string.invoice_issuing));
    }

    @Override
    public void showBalance(String balance) {
        getBinding().balance.setValue(balance);
    }

    @Override
    public void showTotalDebt(String totalDebt) {
        getBinding().totalDebt.setVisibility(View.VISIBLE);
        getBinding().totalDebt.setValue(totalDebt);
    }

    @Override
    public void showTotalAvailableLimit(String totalAvailableLimit) {
        getBinding().totalAvailableLimit.setValue(totalAvailableLimit);
    }

    @Override
    public void showRevolvingLimitLabel() {
        // Changes only the label of the approved limit row; showApprovedLimit fills its value.
        getBinding().approvedLimit.setLabel(getString(R.string.approved_revolving_limit));
    }

    @Override
    public void showApprovedLimit(String approvedLimit) {
        getBinding().approvedLimit.setValue(approvedLimit);
    }

    @Override
    public void showStandingOrderIsActive() {
        showStandingOrderStatus(true);
    }

    @Override
    public void showStandingOrderIsNotActive() {
        showStandingOrderStatus(false);
    }

    @Override
    public void showStandingOrderAccountNumber(String standingOrderAccountNumber) {
        getBinding().standingOrderAccountNumber.setVisibility(View.VISIBLE);
        getBinding().standingOrderAccountNumber.setValue(standingOrderAccountNumber);
    }

    @Override
    public void showRevolvingInterestRate(String revolvingInterest) {
        // Appends a space and a literal percent sign, escaped as %%, so "12.5" becomes "12.5 %".
        getBinding().revolvingInterestRate.setValue(String.format("%s %%", revolvingInterest));
    }

    @Override
    public void showMinimalRevolvingPaymentPercentage(String minimalRevolvingPaymentPercentage) {
        // An empty percentage is shown as a dash instead of a bare " %".
        if (!minimalRevolvingPaymentPercentage.isEmpty()) {
            getBinding().minimalRevolvingPaymentPercentage.setValue(String.format("%s %%", minimalRevolvingPaymentPercentage));
        } else {
            getBinding().minimalRevolvingPaymentPercentage.setValue("-");
        }
    }

    @Override
    public void showMinimalRevolvingPaymentAmount(String minimalRevolvingPaymentAmount) {
        getBinding().minimalRevolvingPaymentAmount.setValue(minimalRevolvingPaymentAmount);
    }

    @Override
    public void hideRevolvingSection() {
        // GONE removes the three revolving rows from the layout entirely, so they take no space.
        getBinding().revolvingInterestRate.setVisibility(View.GONE);
        getBinding().minimalRevolvingPaymentPercentage.setVisibility(View.GONE);
        getBinding().minimalRevolvingPaymentAmount.setVisibility(View.GONE);
    }

    @Override
    public void hideLimitSection() {
        getBinding().totalAvailableLimit.setVisibility(View.GONE);
        getBinding().approvedLimit.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is inflated before super.onCreate, so getBinding already returns the layout
        // during the base class's creation steps.
        _binding = ActivityCreditCardDetailsBinding.inflate(getLayoutInflater());

        super.onCreate(savedInstanceState);

        initToolbar();

        // Reads back the model stored by newInstance; this is null if the extra is absent.
        CreditCardDetailsModel details = getIntent().getParcelableExtra(ARG_DETAILS);

        // The presenter may instead show the session-expired state and fill no rows.
        presenter.init(details);
    }
}
