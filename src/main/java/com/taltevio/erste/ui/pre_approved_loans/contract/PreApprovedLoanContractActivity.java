/*
 * Shows the terms of a pre-approved cash loan contract and collects the signature needed to submit
 * it, acting as the View half of an MVP pair. The request and response arrive as intent extras and
 * are handed to the injected presenter in onCreate. The presenter then drives the screen through
 * the show, enable, clear and navigate methods. User input from the terms checkbox, the challenge
 * response field, the four buttons and the PIN overlay is forwarded to the presenter as it
 * happens.
 */
package com.taltevio.erste.ui.pre_approved_loans.contract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.taltevio.erste.R;
import com.taltevio.erste.data.models.preapprovedloans.LoanInterestRateType;
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoanContractRequest;
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoanContractResponse;
import com.taltevio.erste.data.models.preapprovedloans.documents.LoanDocument;
import com.taltevio.erste.databinding.ActivityPreApprovedLoanContractBinding;
import com.taltevio.erste.extensions.ViewExtensions;
import com.taltevio.erste.ui.fingerprint.views.OnPinEnteredListener;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.utils.Basket;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.erste.ui.shared.web.WebViewActivity;
import com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.base.PinSignFragment;

import kotlin.Unit;
import javax.inject.Inject;

public class PreApprovedLoanContractActivity extends BaseActivity implements PreApprovedLoanContractMvp.View, OnPinEnteredListener {

    /**
     * buildIntent writes both objects under these keys and onCreate reads them back under the same
     * keys, so the two places must stay in step.
     */
    private static final String EXTRA_REQUEST = "co.taltevio.erste:PRE_APPROVED_LOANS_CONTRACT_REQUEST";
    private static final String EXTRA_RESPONSE = "co.taltevio.erste:PRE_APPROVED_LOANS_CONTRACT_RESPONSE";

    /**
     * Assigned by the generated members injector rather than the constructor, so it is null until
     * injection has run; this class uses it only after super.onCreate.
     */
    @Inject
    PreApprovedLoanContractMvp.Presenter presenter;

    private ActivityPreApprovedLoanContractBinding _binding;

    @Override
    protected ActivityPreApprovedLoanContractBinding getBinding() {
        return _binding;
    }

    /**
     * Created once in initUi and reused. showPinEntry adds it to the overlay, clearInput resets
     * it, and onBackPressed closes it while it is visible.
     */
    private PinSignFragment pinSignFragment;

    /**
     * Both objects travel as Parcelable extras and reach the presenter together in onCreate.
     */
    public static Intent buildIntent(Context context, PreApprovedLoanContractRequest request, PreApprovedLoanContractResponse response) {
        final Intent intent = new Intent(context, PreApprovedLoanContractActivity.class);
        intent.putExtra(EXTRA_REQUEST, request);
        intent.putExtra(EXTRA_RESPONSE, response);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is assigned before super.onCreate so that getBinding() already returns it if
        // the base class asks for it during its own onCreate.
        _binding = ActivityPreApprovedLoanContractBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);

        initUi();

        // Runs after initUi so that listeners, texts and the PIN fragment exist before the
        // presenter starts calling back into the view.
        presenter.init(getIntent().getParcelableExtra(EXTRA_REQUEST), getIntent().getParcelableExtra(EXTRA_RESPONSE));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // onStop also runs when another activity covers this screen, such as the web view opened
        // by navigateToDocumentDetails. presenter.cancel therefore runs then too, not only when
        // the screen closes.
        presenter.cancel();
    }

    private void initUi() {
        initToolbar();
        initBehavior();
        initListeners();
        initWarningsText();
        // Created last, with the PIN prompt string, and held in pinSignFragment for the rest of
        // the activity's life.
        pinSignFragment = PinSignFragment.newInstance(R.string.mtoken_enter_pin);
    }

    private void initWarningsText() {
        // Passes the warning format and its second part, styled with a red foreground span, to
        // Basket, then shows the resulting CharSequence.
        CharSequence warnings = new Basket(getString(R.string.loan_approval_warning_format))
                .add(getString(R.string.cash_loan_approval_warning_part_two), new ForegroundColorSpan(ContextCompat.getColor(this, R.color.red)))
                .grab();
        getBinding().warnings.setText(warnings);
    }

    private void initListeners() {
        // Each click is throttled by the Kotlin extension, and the lambdas return Unit.INSTANCE
        // because the extension expects a Kotlin function returning Unit.
        ViewExtensions.setThrottlingClickListener(getBinding().repaymentSchedule, () -> {
            openRepaymentSchedule();
            return Unit.INSTANCE;
        });

        ViewExtensions.setThrottlingClickListener(getBinding().loanAgreement, () -> {
            openLoanAgreement();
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

    private void initBehavior() {
        // On every toggle the presenter first gets the new checked flag alone, then the combined
        // checkbox and field state through onInputChanged.
        getBinding().termsAccepted.setOnCheckedChangeListener((buttonView, isChecked) -> {
            presenter.onDocumentsCheckChanged(isChecked);
            onInputChanged();
        });

        // Every cell edit re-sends the combined state, so the presenter sees each keystroke.
        getBinding().challengeResponse.setCellChangeListener(value -> onInputChanged());
    }

    private void initToolbar() {
        getBinding().toolbarLayout.toolbar.setTitle(R.string.cash_loan);
        getBinding().toolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        // The back arrow goes through onBackPressed, so an open PIN overlay is closed before the
        // screen is left.
        getBinding().toolbarLayout.toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    private void onInputChanged() {
        // Both values are read fresh from the views on each call; this class keeps no copy of the
        // input.
        presenter.onInputChanged(getBinding().termsAccepted.isChecked(), getBinding().challengeResponse.getValue());
    }

    private void openRepaymentSchedule() {
        presenter.onOpenRepaymentSchedule();
    }

    private void openLoanAgreement() {
        presenter.onOpenLoanAgreement();
    }

    private void submitRequest() {
        // Sends whatever the challenge response field holds at click time; in PIN signing mode
        // that is the mPIN.
        presenter.submitRequest(getBinding().challengeResponse.getValue());
    }

    private void cancelRequest() {
        presenter.cancelRequest();
    }

    @Override
    public void navigateToHomeWithCancel() {
        // Leaves through the base class's finish(int) overload with the value 1, unlike the
        // success path, which uses finishOk.
        finish(1);
    }

    @Override
    public void showCapitalAmount(String capitalAmount) {
        getBinding().capitalAmount.setValue(capitalAmount);
    }

    @Override
    public void showMonthlyAnnuityAmount(String monthlyAnnuityAmount) {
        getBinding().monthlyAnnuityAmount.setValue(monthlyAnnuityAmount);
    }

    @Override
    public void showProcessingFee(String processingFee) {
        getBinding().processingFee.setValue(processingFee);
    }

    @Override
    public void showInterestRateAmount(String interestRateAmount) {
        // The raw value becomes the argument of R.string.percent_format, so the view never appends
        // a percent sign itself; showEffectiveInterestRate works the same way.
        getBinding().interestRateAmount.setValue(getString(R.string.percent_format, interestRateAmount));
    }

    @Override
    public void showInterestRateType(LoanInterestRateType interestRateType) {
        getBinding().interestRateType.setText(interestRateType.getTextResId());
    }

    @Override
    public void showEffectiveInterestRate(String effectiveInterestRate) {
        getBinding().effectiveInterestRateAmount.setValue(getString(R.string.percent_format, effectiveInterestRate));
    }

    @Override
    public void showFinalDeadline(int finalDeadline) {
        // The int is shown as plain decimal text, so 36 becomes "36".
        getBinding().deadline.setValue(String.valueOf(finalDeadline));
    }

    @Override
    public void showRepaymentMethod(String repaymentMethod) {
        getBinding().repaymentMethod.setValue(getString(R.string.repayment_to_current_account_format, repaymentMethod));
    }

    @Override
    public void showLoanDisbursement(String loanDisbursement) {
        getBinding().loanDisbursement.setValue(getString(R.string.disbursement_to_current_account_format, loanDisbursement));
    }

    @Override
    public void showAmountToBePaid(String amountToBePaid) {
        getBinding().amountToBePaid.setValue(amountToBePaid);
    }

    @Override
    public void showDocumentsDisclaimer(String name) {
        // The document name is coloured with erste_blue and merged into the documents text by
        // Basket.
        CharSequence text = new Basket(getString(R.string.cash_loan_approval_documents))
                .add(name, new ForegroundColorSpan(ContextCompat.getColor(this, R.color.erste_blue)))
                .grab();
        getBinding().documentsDisclaimer.setText(text);
    }

    @Override
    public void disableDocumentsHint() {
        // Only the text colour changes: this method sets erste_blue_50 and enableDocumentsHint
        // sets red. The hint stays visible and clickable either way.
        getBinding().documentsHint.setTextColor(ContextCompat.getColor(this, R.color.erste_blue_50));
    }

    @Override
    public void enableDocumentsHint() {
        getBinding().documentsHint.setTextColor(ContextCompat.getColor(this, R.color.red));
    }

    @Override
    public void showPinEntry() {
        // Adds the fragment over the overlay container with fade animations instead of replacing
        // content, so the contract stays underneath and back can close the overlay.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .add(R.id.overlayContainer, pinSignFragment)
                .commit();
    }

    @Override
    public void showChallenge(String challenge) {
        getBinding().challenge.setValue(challenge);
    }

    @Override
    public void clearChallengeResponseInput() {
        // Clears only the field; clearInput below also resets the PIN fragment.
        getBinding().challengeResponse.setValue("");
    }

    @Override
    public void navigateToDocumentDetails(LoanDocument loanDocument, String url) {
        // The document's label resource becomes the web page title, and the secure-browsing intent
        // variant is used.
        startActivity(WebViewActivity.buildIntentWithSecureBrowsing(this, getString(loanDocument.getLabelResId()), url));
    }

    @Override
    public void showDisplayCardSigning() {
        // Card signing shows the challenge to copy along with the response field and its header.
        getBinding().signingHeader.setVisibility(View.VISIBLE);
        getBinding().challengeResponse.setVisibility(View.VISIBLE);
        getBinding().challenge.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPinSigning() {
        getBinding().signingHeader.setVisibility(View.VISIBLE);
        getBinding().challengeResponse.setVisibility(View.VISIBLE);
        // PIN signing reuses the same response field as a masked mPIN entry and leaves the
        // challenge view untouched.
        getBinding().challengeResponse.setLabel(getString(R.string.mpin));
        getBinding().challengeResponse.setHint(getString(R.string.enter_mpin));
        getBinding().challengeResponse.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Characters beyond the fourth are rejected, so typing a fifth digit leaves the value
        // unchanged.
        getBinding().challengeResponse.setInputFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
    }

    @Override
    public void onPinEntered(String pin) {
        // Called by the PIN overlay; the PIN goes to the presenter without passing through the
        // challenge field.
        presenter.onPinEntered(pin);
    }

    @Override
    public void enableRequestSubmit() {
        getBinding().submitRequest.setEnabled(true);
    }

    @Override
    public void disableRequestSubmit() {
        getBinding().submitRequest.setEnabled(false);
    }

    @Override
    public void showSuccessMessageAndNavigateHome(String message) {
        // finishOk runs from the dialog's callback, so the screen stays open until that callback
        // fires.
        showMessage(message, () -> finishOk(), DialogType.INFO);
    }

    @Override
    public void clearInput() {
        // Clears both entry routes, the text field and the PIN overlay, so no stale secret stays
        // in either.
        getBinding().challengeResponse.setValue("");
        pinSignFragment.reset();
    }

    @Override
    public void onBackPressed() {
        // While the PIN overlay is showing, back only closes it; a second press leaves the screen.
        if (pinSignFragment.isVisible()) {
            pinSignFragment.close();
            return;
        }

        super.onBackPressed();
    }
}
