/*
 * Shows the confirmation screen for a corporate foreign-exchange order. The request and response
 * arrive as intent extras, go to the injected presenter in initUI, and the presenter fills the
 * form back through the View callbacks below. Tapping sign-now logs an analytics event and calls
 * presenter.onConfirm, while sign-later calls presenter.onSignLater. The presenter then either
 * opens the signing screen through navigateToSigning, whose RESULT_OK ends this screen with
 * finishOk, or calls showSuccessAndNavigateHome. That method refreshes balances before playing a
 * sound and showing the message. Back and the toolbar home button both close the screen with
 * RESULT_CANCELED, and each onStop cancels presenter work.
 */
package com.taltevio.erste.ui.exchange.confirm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ActivityConfirmCorporateExchangeBinding;
import com.taltevio.erste.extensions.ViewExtensions;
import com.taltevio.erste.ui.analytics.AnalyticsEvents;
import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.analytics.AnalyticsScreens;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.utils.BaseAccountUtils;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.erste.ui.shared.utils.Player;
import com.taltevio.smartbanking.helpers.GAHelper;
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.ExchangeSigningActivity;
import com.taltevio.smartbanking.retrofit.model.requests.CorporateExchangeRequest;
import com.taltevio.smartbanking.retrofit.model.response.CorporateExchangeResponse;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.listeners.LoadListener;

import java.util.ArrayList;

import kotlin.Unit;
import javax.inject.Inject;

public class ConfirmCorporateExchangeActivity extends BaseActivity implements ConfirmCorporateExchangeMvp.View {

    /**
     * Request code for the signing screen; onActivityResult finishes this screen only when a
     * RESULT_OK comes back under this code.
     */
    private static final int RC_SIGN_PAYMENT = 20839;

    /**
     * Extra keys shared by buildIntent and the reads in initUI; if the two sides use different
     * keys, getParcelableExtra finds nothing and the presenter is initialised with null.
     */
    private static final String EXTRA_REQUEST = "EXTRA_REQUEST";
    private static final String EXTRA_RESPONSE = "EXTRA_RESPONSE";

    /**
     * Filled in by ConfirmCorporateExchangeActivity_MembersInjector, which sets this field
     * directly and so needs it to be non-private.
     */
    @Inject
    ConfirmCorporateExchangeMvp.Presenter presenter;
    @Inject
    AnalyticsLogger analyticsLogger;
    /**
     * Stays null until onCreate inflates it, so getBinding returns null before that point.
     */
    private ActivityConfirmCorporateExchangeBinding _binding;

    @Override
    protected ActivityConfirmCorporateExchangeBinding getBinding() {
        return _binding;
    }

    public static Intent buildIntent(Context context, CorporateExchangeRequest request, CorporateExchangeResponse response) {
        Intent intent = new Intent(context, ConfirmCorporateExchangeActivity.class);
        intent.putExtra(EXTRA_REQUEST, request);
        intent.putExtra(EXTRA_RESPONSE, response);
        return intent;
    }

    /**
     * Relies on onCreate having already called setSupportActionBar; without that,
     * getSupportActionBar returns null here.
     */
    private void initUI() {

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.foreign_exchange);

        GAHelper.send(this, "Kupoprodaja deviza");

        // The throttled listener takes a Kotlin function, so each lambda returns Unit.INSTANCE.
        // The analytics event is logged before the presenter is asked to confirm.
        ViewExtensions.setThrottlingClickListener(getBinding().signNow, () -> {
            analyticsLogger.logEvent(new AnalyticsEvents.MenuExchangeConfirmEvent(), new AnalyticsScreens.MenuScreen());
            presenter.onConfirm();
            return Unit.INSTANCE;
        });
        ViewExtensions.setThrottlingClickListener(getBinding().signLater, () -> {
            presenter.onSignLater();
            return Unit.INSTANCE;
        });

        // Passed last, after both buttons have listeners. If an extra is missing, the presenter
        // receives null for it.
        presenter.init(
                getIntent().getParcelableExtra(EXTRA_REQUEST),
                getIntent().getParcelableExtra(EXTRA_RESPONSE)
        );
    }

    /**
     * If a message is given, it is shown in an INFO dialog that calls finishOk when dismissed. A
     * null message finishes at once without a dialog.
     */
    private void showSuccess(String message) {
        hideLoader();
        Player.playSound(getApplicationContext(), "erste_zvuk.wav");
        if (message != null) {
            showMessage(message, this::finishOk, DialogType.INFO);
        } else {
            finishOk();
        }
    }

    /**
     * Opens signing for a result under RC_SIGN_PAYMENT. The summary text is read from the fields
     * at tap time: the amountToSend value and the payerCurrency value, joined by one space.
     */
    @Override
    public void navigateToSigning(CorporateExchangeRequest request, String transactionId, String signingType) {
        startActivityForResult(
                ExchangeSigningActivity.buildIntent(
                        this,
                        request,
                        transactionId,
                        getBinding().amountToSend.getInputValue() + " " + getBinding().payerCurrency.getInputValue(),
                        signingType
                ),
                RC_SIGN_PAYMENT
        );
    }

    /**
     * Only a successful return from signing closes this screen. A cancelled signing, or any other
     * request code, goes to super and the screen stays open so the user can retry or sign later.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == RC_SIGN_PAYMENT) {
            finishOk();
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The lint warning is suppressed because super is not called. Back sets RESULT_CANCELED and
     * finishes, the same as the toolbar home button.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is inflated before super.onCreate, so getBinding already returns it while
        // the base class runs. The toolbar becomes the support action bar before initUI reads it.
        _binding = ActivityConfirmCorporateExchangeBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        setSupportActionBar(getBinding().toolbar);
        initUI();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Also runs when the signing screen covers this one, so any presenter work still pending at
     * that moment is cancelled.
     */
    @Override
    protected void onStop() {
        super.onStop();
        presenter.cancel();
    }

    /**
     * Switches to a one-step confirm: the main button is relabelled, and the sign-later button and
     * the signing warning are hidden.
     */
    @Override
    public void showConfirmationOption() {
        getBinding().signNow.setText(getString(R.string.confirm_action));
        getBinding().signLater.setVisibility(android.view.View.GONE);
        getBinding().signNecessaryWarning.setVisibility(android.view.View.GONE);
    }

    @Override
    public void showDate(String date) {
        getBinding().date.setInputValue(date);
    }

    @Override
    public void showDescription(String description) {
        getBinding().description.setInputValue(description);
    }

    @Override
    public void showExchangeRate(String exchangeRate) {
        getBinding().exchangeRate.setInputValue(exchangeRate);
    }

    @Override
    public void showExchangeRateConversionFactorLabel() {
    }

    @Override
    public void showExchangeRateOnProcessDayLabel() {
        // Puts the "value on day of process" text into the rate field in place of a numeric rate.
        getBinding().exchangeRate.setInputValue(getString(R.string.value_on_day_of_process));
    }

    @Override
    public void showPayerAccountName(String payerAccountName) {
        // The account row is made visible only when a value is shown.
        getBinding().payerAccount.setInputValue(payerAccountName);
        getBinding().payerAccount.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void showPayerAmount(String payerAmount) {
        getBinding().amountToSend.setInputValue(payerAmount);
    }

    @Override
    public void showPayerAmountOnProcessDayLabel() {
        getBinding().amountToReceive.setInputValue(getString(R.string.value_on_day_of_process));
    }

    @Override
    public void showPayerCurrency(String payerCurrency) {
        getBinding().payerCurrency.setInputValue(payerCurrency);
    }

    @Override
    public void showPayerName(String payerName) {
        getBinding().payerName.setInputValue(payerName);
        getBinding().payerName.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void showRecipientAccountName(String recipientAccountName) {
        getBinding().recipientAccount.setInputValue(recipientAccountName);
        getBinding().recipientAccount.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void showRecipientAmount(String recipientAmount) {
        getBinding().amountToReceive.setInputValue(recipientAmount);
    }

    @Override
    public void showRecipientAmountOnProcessDayLabel() {
        getBinding().amountToSend.setInputValue(getString(R.string.value_on_day_of_process));
    }

    @Override
    public void showRecipientCurrency(String recipientCurrency) {
        getBinding().receiverCurrency.setInputValue(recipientCurrency);
    }

    @Override
    public void showRecipientName(String recipientName) {
        getBinding().recipientName.setInputValue(recipientName);
    }

    @Override
    public void showSendEmailReceipt(boolean send) {
        // Only sets the checkbox state to match the presenter's value.
        getBinding().emailReceipt.setChecked(send);
    }

    @Override
    public void showSuccessAndNavigateHome(String message) {
        // Refreshes balances before reporting success. Both afterLoad and onError call
        // showSuccess, so the flow completes the same way whether the refresh works or fails;
        // beforeLoad does nothing.
        BaseAccountUtils.notifyBalanceChanged(this, new LoadListener() {
            @Override
            public void afterLoad(DataContainer data) {
                showSuccess(message);
            }

            @Override
            public void beforeLoad() {
            }

            @Override
            public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
                showSuccess(message);
            }
        });
    }

    @Override
    public void showTransactionSigningMessage(String message) {
        // Sets the text of the warning that showConfirmationOption hides.
        getBinding().signNecessaryWarning.setText(message);
    }
}
