/*
 * Shows a retail payment order for the user to confirm or sign, acting as the view that
 * ConfirmRetailPaymentMvp.Presenter drives. onCreate inflates the binding, runs the base class's
 * onCreate, then initUI requires the PaymentOrder extra, wires the toolbar and buttons, and hands
 * the order to presenter.init. From then on, the presenter fills rows and toggles buttons through
 * the show, enable and disable callbacks. Signing runs in RetailPaymentOrderSigningActivity,
 * started for a result; only an OK result under RC_SIGN_PAYMENT is passed back to
 * presenter.onPaymentSigned. An account reload through DataManager reports back to
 * presenter.onAccountsRefreshed whether it succeeds or fails.
 */
package com.taltevio.erste.ui.payments.retail.confirm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import co.taltevio.presenters.view.TextPresenterCell;

import com.taltevio.erste.R;
import com.taltevio.erste.data.models.PaymentOrder;
import com.taltevio.erste.data.utils.ClipboardUtils;
import com.taltevio.erste.databinding.ActivityConfirmRetailPaymentBinding;
import com.taltevio.erste.ui.payments.corporate.VopStatus;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.ThrottlingOnClickListener;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.erste.ui.shared.utils.Player;
import com.taltevio.smartbanking.login.DataManager;
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.RetailPaymentOrderSigningActivity;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.listeners.LoadListener;

import java.util.ArrayList;

import timber.log.Timber;
import javax.inject.Inject;

public class ConfirmRetailPaymentActivity
    extends BaseActivity
    implements ConfirmRetailPaymentMvp.View {

    /**
     * The extra key that buildIntent writes and initUI requires. Both must use this same constant,
     * or initUI throws.
     */
    private static final String EXTRA_PAYMENT_ORDER = "co.taltevio.erste.payment_order";

    /**
     * Request code that onActivityResult compares against to recognise a result from the signing
     * screen.
     */
    private static final int RC_SIGN_PAYMENT = 420;

    /**
     * Assigned in onCreate before super.onCreate. getBinding returns it as is, so it is null until
     * onCreate has run.
     */
    private ActivityConfirmRetailPaymentBinding _binding;

    /**
     * Set by ConfirmRetailPaymentActivity_MembersInjector.injectPresenter. Being protected and
     * marked VisibleForTesting lets a test replace it with its own presenter.
     */
    @Inject
    @VisibleForTesting
    protected ConfirmRetailPaymentMvp.Presenter presenter;

    /**
     * The only shown way to build a start Intent that carries the order. initUI reads the order
     * back with getParcelableExtra under the same key.
     */
    public static Intent buildIntent(Context context, PaymentOrder payment) {
        Intent intent = new Intent(context, ConfirmRetailPaymentActivity.class);
        intent.putExtra(EXTRA_PAYMENT_ORDER, payment);
        return intent;
    }

    /**
     * Wires the three action buttons to the presenter. It also makes the IBAN and reference number
     * rows copy their text on long press.
     */
    private void initListeners() {
        getBinding().confirm.setOnClickListener(new ThrottlingOnClickListener() {
            @Override
            public void onClick() {
                presenter.confirmOrder();
            }
        });

        getBinding().signNow.setOnClickListener(new ThrottlingOnClickListener() {
            @Override
            public void onClick() {
                // The whitelist checkbox is read at the moment of the click, so the presenter gets
                // the state the user last left it in.
                presenter.onSignNow(getBinding().whitelistCheck.isChecked());
            }
        });

        getBinding().signLater.setOnClickListener(new ThrottlingOnClickListener() {
            @Override
            public void onClick() {
                presenter.signLater();
            }
        });

        // Returning true marks the long press as handled, so Android does not treat it as an
        // unhandled long click. The copied text is the row's current value, whatever the presenter
        // last set.
        getBinding().recipientIban.setOnLongClickListener((v) -> {
            ClipboardUtils.copyDataWithDefaultMessage(this, getBinding().recipientIban.getTextValue());
            return true;
        });

        getBinding().referenceNumber.setOnLongClickListener((v) -> {
            ClipboardUtils.copyDataWithDefaultMessage(this, getBinding().referenceNumber.getTextValue());
            return true;
        });
    }

    private void initToolbar() {
        getBinding().toolbar.setTitle(R.string.new_payment);
        getBinding().toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        getBinding().toolbar.setNavigationOnClickListener(view -> finish());
    }

    private void initUI() {
        // Checked before any other setup. Starting this screen with an Intent not made by
        // buildIntent throws IllegalStateException during onCreate, so the screen never appears
        // without an order.
        if (!getIntent().hasExtra(EXTRA_PAYMENT_ORDER)) {
            throw new IllegalStateException(
                "Payment model not passed to payment details activity!"
            );
        }

        initToolbar();

        initListeners();

        // Runs last, after the toolbar and listeners are in place, so the presenter starts with a
        // fully wired screen.
        presenter.init(getIntent().getParcelableExtra(EXTRA_PAYMENT_ORDER));
    }

    /**
     * Unhides the given cell as well as setting its text. The conversion rate rows become visible
     * only when one of the four conversion rate callbacks uses this helper.
     */
    private void showConversionRate(TextPresenterCell cell, String conversionRate) {
        cell.setVisibility(View.VISIBLE);
        cell.setValue(conversionRate);
    }

    /**
     * Turns off all three action buttons together, whichever of them are currently visible.
     */
    @Override
    public void disableConfirmation() {
        getBinding().confirm.setEnabled(false);
        getBinding().signNow.setEnabled(false);
        getBinding().signLater.setEnabled(false);
    }

    @Override
    public void enableConfirmation() {
        getBinding().confirm.setEnabled(true);
        getBinding().signNow.setEnabled(true);
        getBinding().signLater.setEnabled(true);
    }

    @Override
    public void navigateToSigningScreen(PaymentOrder paymentOrder) {
        Intent intent = RetailPaymentOrderSigningActivity.createIntent(this, paymentOrder);
        startActivityForResult(intent, RC_SIGN_PAYMENT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Runs for every result, including cancellations and unrelated request codes, so the
        // buttons are usable again after returning from the signing screen.
        enableConfirmation();
        // Both conditions must hold. For example, RC_SIGN_PAYMENT with RESULT_CANCELED skips the
        // presenter and goes to super instead.
        if (requestCode == RC_SIGN_PAYMENT && resultCode == Activity.RESULT_OK) {
            presenter.onPaymentSigned(
                RetailPaymentOrderSigningActivity.getExtraMessage(data)
            );
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is created before super.onCreate. Any code the base class runs through
        // getBinding during its own onCreate then finds a binding rather than null.
        _binding = ActivityConfirmRetailPaymentBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        initUI();
    }

    @Override
    public void playSuccessSound() {
        // Plays a sound asset named by its file name, using this activity as context.
        Player.playSound(this, "erste_zvuk.wav");
    }

    @Override
    public void refreshAccounts() {
        // Both afterLoad and onError call presenter.onAccountsRefreshed. The presenter therefore
        // continues after a failed reload, with only a log line to record the failure. beforeLoad
        // does nothing.
        DataManager.getInstance().preloadData(this, new LoadListener() {
            @Override
            public void afterLoad(DataContainer data) {
                presenter.onAccountsRefreshed();
            }

            @Override
            public void beforeLoad() {}

            @Override
            public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
                Timber.e("Failed to refresh accounts after a successful payment");
                presenter.onAccountsRefreshed();
            }
        }, true);
    }

    @Override
    public void showAmount(String amount) {
        getBinding().payerAmount.setValue(amount);
    }

    @Override
    public void showDescription(String description) {
        getBinding().description.setValue(description);
    }

    @Override
    public void showEmailReceipt(boolean emailReceiptYes) {
        // Shows the boolean as a localised yes or no string, not as true or false.
        getBinding().emailReceipt.setValue(getString(emailReceiptYes ? R.string.yes : R.string.no));
    }

    @Override
    public void showExecutionDate(String executionDate) {
        getBinding().date.setValue(executionDate);
    }

    @Override
    public void showInternalPayerNameLabel() {
        // Only changes the label of the payer name row. Its visibility is left to showPayerName.
        getBinding().payerName.setLabel(getString(R.string.payer));
    }

    @Override
    public void showPaymentType(int paymentType) {
        // no-op
    }

    @Override
    public void showPayerAccountName(String payerAccountName) {
        getBinding().payerAccount.setValue(payerAccountName);
    }

    @Override
    public void showPayerAmountOnProcessDayLabel() {
        // Writes the label into the same cell as showAmount, so whichever of the two runs last
        // decides what the amount row shows.
        getBinding().payerAmount.setValue(getString(R.string.value_on_day_of_process));
    }

    @Override
    public void showPayerConversionRate(double payerConversionRate) {
        // The rate is a format argument to R.string.locale_currency, so its display follows that
        // resource's format.
        showConversionRate(
            getBinding().payerConversionRate,
            getString(R.string.locale_currency, payerConversionRate)
        );
    }

    @Override
    public void showPayerConversionRateValidOnProcessDay() {
        showConversionRate(
            getBinding().payerConversionRate,
            getString(R.string.on_day_of_process)
        );
    }

    @Override
    public void showPayerName(String payerName) {
        getBinding().payerName.setVisibility(View.VISIBLE);
        getBinding().payerName.setValue(payerName);
    }

    @Override
    public void showPurposeCode(String purposeCode) {
        getBinding().purposeCode.setVisibility(View.VISIBLE);
        getBinding().purposeCode.setValue(purposeCode);
    }

    @Override
    public void showRecipientAccountNumber(String recipientAccountNumber) {
        getBinding().recipientIban.setValue(recipientAccountNumber);
    }

    @Override
    public void showRecipientAddress(String recipientAddress) {
        getBinding().recipientAddress.setVisibility(View.VISIBLE);
        getBinding().recipientAddress.setValue(recipientAddress);
    }

    @Override
    public void showRecipientAmount(String recipientAmount) {
        getBinding().recipientAmount.setVisibility(View.VISIBLE);
        getBinding().recipientAmount.setValue(recipientAmount);
    }

    @Override
    public void showRecipientAmountOnProcessDayLabel() {
        // Goes through showRecipientAmount, so the recipient amount row is also made visible.
        showRecipientAmount(getString(R.string.value_on_day_of_process));
    }

    @Override
    public void showRecipientConversionRate(double payerConversionRate) {
        // Fills the recipient row even though the parameter is named payerConversionRate. It uses
        // the same locale_currency format as the payer rate.
        showConversionRate(
            getBinding().recipientConversionRate,
            getString(R.string.locale_currency, payerConversionRate)
        );
    }

    @Override
    public void showRecipientConversionRateOnProcessDayLabel() {
        showConversionRate(
            getBinding().recipientConversionRate,
            getString(R.string.on_day_of_process)
        );
    }

    @Override
    public void showRecipientName(String recipientName) {
        getBinding().recipientName.setVisibility(View.VISIBLE);
        getBinding().recipientName.setValue(recipientName);
    }

    @Override
    public void showRecipientReferenceCode(String recipientReferenceCode) {
        getBinding().referenceCode.setVisibility(View.VISIBLE);
        // The raw code is wrapped in R.string.reference_code_format before display, not shown as
        // passed.
        getBinding().referenceCode.setValue(
            getString(R.string.reference_code_format, recipientReferenceCode)
        );
    }

    @Override
    public void showRecipientReferenceNumber(String recipientReferenceNumber) {
        getBinding().referenceNumber.setVisibility(View.VISIBLE);
        getBinding().referenceNumber.setValue(recipientReferenceNumber);
    }

    /**
     * Replaces the single confirm button with the sign now and sign later pair. After this,
     * onSignNow and signLater become reachable and confirmOrder does not.
     */
    @Override
    public void showSigningOption() {
        getBinding().confirm.setVisibility(View.GONE);
        getBinding().signNow.setVisibility(View.VISIBLE);
        getBinding().signLater.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSuccessMessageAndExit(String message) {
        // Passes finishOk as the message callback, so closing the activity happens through the
        // message dialog rather than right away.
        showMessage(message, this::finishOk, DialogType.INFO);
    }

    @Override
    public void showTransactionFee(String transactionFee) {
        getBinding().transactionFee.setVisibility(View.VISIBLE);
        getBinding().transactionFee.setValue(transactionFee);
    }

    @Override
    public void showVopStatus(@NonNull VopStatus status, @NonNull String recipientName) {
        // no-op
    }

    @Override
    public void showWhitelistCheck() {
        // Only unhides the checkbox. onSignNow reads its checked state whether or not it is
        // visible.
        getBinding().whitelistCheck.setVisibility(View.VISIBLE);
    }

    @Override
    protected ActivityConfirmRetailPaymentBinding getBinding() {
        return _binding;
    }
}
