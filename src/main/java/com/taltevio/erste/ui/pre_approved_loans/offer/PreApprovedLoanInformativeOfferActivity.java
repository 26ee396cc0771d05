/*
 * Displays an informative offer for a pre-approved cash loan. The user can open its documents,
 * tick an acceptance box, then submit or cancel the request. The request and response arrive as
 * parcelable extras from buildIntent and are handed to the injected presenter in onCreate. From
 * then on the activity forwards each click and checkbox change to the presenter. The presenter
 * calls back through the View methods to fill fields, toggle the submit button and hint colour,
 * and navigate. A successful submit opens the contract screen for a result, and this screen relays
 * that result by finishing.
 */
package com.taltevio.erste.ui.pre_approved_loans.offer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.taltevio.erste.R;
import com.taltevio.erste.data.models.preapprovedloans.LoanInterestRateType;
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoanContractRequest;
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoanContractResponse;
import com.taltevio.erste.data.models.preapprovedloans.documents.LoanDocument;
import com.taltevio.erste.databinding.ActivityPreApprovedLoanInformativeOfferBinding;
import com.taltevio.erste.extensions.ViewExtensions;
import com.taltevio.erste.ui.pre_approved_loans.contract.PreApprovedLoanContractActivity;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.utils.ActivityUtils;
import com.taltevio.erste.ui.shared.utils.Basket;
import com.taltevio.erste.ui.shared.web.WebViewActivity;

import javax.inject.Inject;

import kotlin.Unit;

@SuppressLint("NonConstantResourceId")
public class PreApprovedLoanInformativeOfferActivity extends BaseActivity implements PreApprovedLoanInformativeOfferMvp.View {

    /**
     * buildIntent writes the extras and onCreate reads them, both under these two keys. If the
     * keys did not match, the presenter would receive null.
     */
    private static final String EXTRA_REQUEST = "co.taltevio.erste:PRE_APPROVED_LOANS_OFFER_REQUEST";
    private static final String EXTRA_RESPONSE = "co.taltevio.erste:PRE_APPROVED_LOANS_OFFER_RESPONSE";
    /**
     * Request code for the contract screen. onActivityResult matches it to tell that result apart
     * from others, which it passes to the base class.
     */
    private static final int RC_CONTRACT = 420;

    private ActivityPreApprovedLoanInformativeOfferBinding _binding;

    @Inject
    PreApprovedLoanInformativeOfferMvp.Presenter presenter;

    @NonNull
    public static Intent buildIntent(@NonNull final Context context,
                                     @NonNull final PreApprovedLoanContractRequest request,
                                     @NonNull final PreApprovedLoanContractResponse response) {
        final Intent intent = new Intent(context, PreApprovedLoanInformativeOfferActivity.class);
        intent.putExtra(EXTRA_REQUEST, request);
        intent.putExtra(EXTRA_RESPONSE, response);
        return intent;
    }

    private void cancelRequest() {
        presenter.cancelRequest();
    }

    private void initBehavior() {
        // The activity keeps no checkbox state of its own. The presenter decides from isChecked
        // whether to enable submit and which hint colour to show.
        getBinding().documentsAccepted.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.onDocumentsCheckChanged(isChecked));
    }

    private void initListeners() {
        // Each click goes through a throttling listener. Its lambda returns Unit.INSTANCE because
        // it implements a Kotlin function type called from Java.
        ViewExtensions.setThrottlingClickListener(getBinding().priorNotice, () -> {
            openPriorNotice();
            return Unit.INSTANCE;
        });

        ViewExtensions.setThrottlingClickListener(getBinding().informationForm, () -> {
            openInformationForm();
            return Unit.INSTANCE;
        });

        ViewExtensions.setThrottlingClickListener(getBinding().generalTerms, () -> {
            openGeneralTerms();
            return Unit.INSTANCE;
        });

        ViewExtensions.setThrottlingClickListener(getBinding().smallBankingDictionary, () -> {
            openSmallBankingDictionary();
            return Unit.INSTANCE;
        });

        ViewExtensions.setThrottlingClickListener(getBinding().repaymentScheduleDraft, () -> {
            openRepaymentScheduleDraft();
            return Unit.INSTANCE;
        });

        ViewExtensions.setThrottlingClickListener(getBinding().agreementDraft, () -> {
            openAgreementDraft();
            return Unit.INSTANCE;
        });

        ViewExtensions.setThrottlingClickListener(getBinding().submitRequest, () -> {
            submitRequest();
            return Unit.INSTANCE;
        });

        ViewExtensions.setThrottlingClickListener(getBinding().cancelRequest, () -> {
            cancelRequest();
            return Unit.INSTANCE;
        });
    }

    private void initToolbar() {
        setSupportActionBar(getBinding().toolbarLayout.toolbar);
        ActivityUtils.setupHomeButton(this, R.string.cash_loan);
    }

    private void initUi() {
        initToolbar();
        initBehavior();
        initListeners();
    }

    private void openAgreementDraft() {
        presenter.onOpenAgreementDraft();
    }

    private void openGeneralTerms() {
        presenter.onOpenGeneralTerms();
    }

    private void openInformationForm() {
        presenter.onOpenInformationForm();
    }

    private void openPriorNotice() {
        presenter.onOpenPriorNotice();
    }

    private void openRepaymentScheduleDraft() {
        presenter.onOpenRepaymentScheduleDraft();
    }

    private void openSmallBankingDictionary() {
        presenter.onOpenSmallBankingDictionary();
    }

    private void submitRequest() {
        presenter.submitRequest();
    }

    @Override
    public void disableDocumentsHint() {
        // The two hint methods only swap the text colour between blue and red. Neither changes the
        // hint's visibility.
        getBinding().documentsHint.setTextColor(ContextCompat.getColor(this, R.color.erste_blue_50));
    }

    @Override
    public void disableRequestSubmit() {
        getBinding().submitRequest.setEnabled(false);
    }

    @Override
    public void enableDocumentsHint() {
        getBinding().documentsHint.setTextColor(ContextCompat.getColor(this, R.color.red));
    }

    @Override
    public void enableRequestSubmit() {
        getBinding().submitRequest.setEnabled(true);
    }

    @Override
    public void navigateToContractSigning(@NonNull final PreApprovedLoanContractRequest request, @NonNull final PreApprovedLoanContractResponse response) {
        // Started for a result under RC_CONTRACT so that onActivityResult can react when the
        // contract screen closes.
        startActivityForResult(PreApprovedLoanContractActivity.buildIntent(this, request, response), RC_CONTRACT);
    }

    @Override
    public void navigateToDocumentDetails(@NonNull final LoanDocument document, @NonNull final String url) {
        // The web view title is the document's label resource, resolved to text here. The URL
        // comes from the presenter.
        startActivity(WebViewActivity.buildIntentWithSecureBrowsing(this, getString(document.getLabelResId()), url));
    }

    @Override
    public void navigateToHomeWithCancel() {
        // Passes RESULT_FIRST_USER, the same code this screen forwards when the contract screen
        // returns it.
        finish(RESULT_FIRST_USER);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        if (requestCode == RC_CONTRACT) {
            // RESULT_OK from the contract screen closes this screen through finishOk.
            // RESULT_FIRST_USER is set as this screen's own result before finishing. Any other
            // code, such as RESULT_CANCELED, leaves this screen open.
            if (resultCode == RESULT_OK) {
                finishOk();
            } else if (resultCode == RESULT_FIRST_USER) {
                setResult(RESULT_FIRST_USER);
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        // The binding must exist before super.onCreate, for the same reason as on the info screen:
        // getBinding() may not return null.
        _binding = ActivityPreApprovedLoanInformativeOfferBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);

        // The toolbar, checkbox and click listeners are wired before the presenter is handed the
        // offer data.
        initUi();
        // getParcelableExtra yields null when an extra is missing, for example if the activity was
        // started without buildIntent. The presenter then gets null despite buildIntent's non-null
        // parameters.
        presenter.init(getIntent().getParcelableExtra(EXTRA_REQUEST), getIntent().getParcelableExtra(EXTRA_RESPONSE));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // presenter.cancel runs after the base stop handling on each onStop. That includes the
        // case where this screen is covered by another activity, such as a document web view.
        presenter.cancel();
    }

    @Override
    public void showAmountToBePaid(@NonNull final String amountToBePaid) {
        getBinding().amountToBePaid.setValue(amountToBePaid);
    }

    @Override
    public void showCapitalAmount(@NonNull final String capitalAmount) {
        getBinding().capitalAmount.setValue(capitalAmount);
    }

    @Override
    public void showDocumentsDisclaimer(@NonNull final String disclaimer) {
        // The fixed documents text from resources comes first, followed by the presenter's
        // disclaimer with a blue foreground span. grab yields the CharSequence placed in the view.
        final CharSequence documentsDisclaimer = new Basket(getString(R.string.cash_loan_offer_documents))
                .add(disclaimer, new ForegroundColorSpan(ContextCompat.getColor(this, R.color.erste_blue)))
                .grab();
        getBinding().documentsDisclaimer.setText(documentsDisclaimer);
    }

    @Override
    public void showEffectiveInterestRate(@NonNull final String effectiveInterestRate) {
        // The effective and nominal rates are both wrapped with R.string.percent_format, so the
        // presenter passes only the number.
        getBinding().effectiveInterestRateAmount.setValue(getString(R.string.percent_format, effectiveInterestRate));
    }

    @Override
    public void showFinalDeadline(final int finalDeadline) {
        // The deadline is an int turned into plain digits, with no unit added here.
        getBinding().deadline.setValue(String.valueOf(finalDeadline));
    }

    @Override
    public void showInterestRateAmount(@NonNull final String interestRateAmount) {
        getBinding().interestRateAmount.setValue(getString(R.string.percent_format, interestRateAmount));
    }

    @Override
    public void showInterestRateType(@NonNull final LoanInterestRateType interestRateType) {
        // The rate type supplies its own string resource id, which the TextView resolves.
        getBinding().interestRateType.setText(interestRateType.getTextResId());
    }

    @Override
    public void showLoanDisbursement(@NonNull final String loanDisbursement) {
        getBinding().loanDisbursement.setValue(getString(R.string.disbursement_to_current_account_format, loanDisbursement));
    }

    @Override
    public void showMonthlyAnnuityAmount(@NonNull final String monthlyAnnuityAmount) {
        getBinding().monthlyAnnuityAmount.setValue(monthlyAnnuityAmount);
    }

    @Override
    public void showProcessingFee(@NonNull final String processingFee) {
        getBinding().processingFee.setValue(processingFee);
    }

    @Override
    public void showRepaymentMethod(@NonNull final String repaymentMethod) {
        getBinding().repaymentMethod.setValue(getString(R.string.repayment_to_current_account_format, repaymentMethod));
    }

    @NonNull
    @Override
    protected ActivityPreApprovedLoanInformativeOfferBinding getBinding() {
        return _binding;
    }

}
