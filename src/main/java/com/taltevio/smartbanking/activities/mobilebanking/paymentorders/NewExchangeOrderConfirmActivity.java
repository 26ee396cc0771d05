/*
 * Shows a read-only preview of a foreign exchange order and lets the user confirm it, sign it now,
 * or mark it to sign later. onCreate reads the payment and its params from the intent and renders
 * them through a presenter form. afterPresenterLoad then locks the form and shows only the amount
 * and rate fields that fit the two currencies. Submitting either posts the params at once or, when
 * the payment needs signing, first goes through a display-card screen, a fingerprint-unlocked
 * token signature or a PIN screen. A successful post refreshes balances, handles the response
 * metadata and closes with RESULT_OK, and signing screens report back through onActivityResult
 * under one request code.
 */
package com.taltevio.smartbanking.activities.mobilebanking.paymentorders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;

import com.taltevio.erste.data.managers.config.RemoteConfigManager;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.managers.token.signing.TokenSigningHandler;
import com.taltevio.erste.databinding.ActivitySinglePresenterSignTransactionsBinding;
import com.taltevio.erste.ui.accounts.list.AccountType;
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationManager;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.SmartActionHandler;
import com.taltevio.erste.ui.shared.utils.ActivityUtils;
import com.taltevio.erste.ui.shared.utils.BaseAccountUtils;
import com.taltevio.erste.ui.shared.utils.CurrencyUtils;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.erste.ui.shared.utils.Player;
import com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.DisplayCardExchangeSingleSignTransactionActivity;
import com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.MTokenExchangeSingleSigntransactionActivity;
import com.taltevio.smartbanking.custom.BaseErsteDefaultTypeCaster;
import com.taltevio.smartbanking.custom.ErsteDefaultTypecaster;
import com.taltevio.smartbanking.custom.ErsteMetadataHandler;
import com.taltevio.smartbanking.custom.UserNotLoggedInException;
import com.taltevio.smartbanking.enums.SignIndicator;
import com.taltevio.smartbanking.generated.Sources;
import com.taltevio.smartbanking.generated.params.InternalPaymentParams;
import com.taltevio.smartbanking.generated.sources.InternalPaymentSource;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.models.InternalPayment;
import com.taltevio.smartbanking.retrofit.model.RemoteConfig;

import hr.taltevio.data.R;
import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.core.Model;
import hr.taltevio.data.core.Store;
import hr.taltevio.data.listeners.LoadListener;
import hr.taltevio.data.presenters.PresenterField;
import hr.taltevio.data.presenters.PresenterForm;
import hr.taltevio.data.presenters.PresenterListener;
import hr.taltevio.data.presenters.PresenterRenderer;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Activity intended to preview transaction user confirmed, but got right to sign
 */
public class NewExchangeOrderConfirmActivity extends BaseActivity {

    /**
     * Bridges form events to the activity. A valid submit runs onSubmit, and a failed validation
     * shows the required-fields alert. List results and field clicks are ignored.
     */
    private final PresenterListener presenterListener = new PresenterListener() {

        public void onListResult(PresenterField field, Model item) {

        }

        public void onSubmit(PresenterForm form) {
            NewExchangeOrderConfirmActivity.this.onSubmit();
        }

        public void onValidationFailed() {
            showMessage(R.string.fill_in_required, DialogType.ALERT);
        }

        public void onFieldClick(PresenterField field) {

        }
    };

    /**
     * These static accessors take the activity as an argument. The inner click listener and the
     * anonymous callbacks below reach private state and methods through them rather than directly.
     */
    static InternalPaymentParams getParams(NewExchangeOrderConfirmActivity instance) {
        return instance.params;
    }

    static void confirmPaymentRegular(NewExchangeOrderConfirmActivity instance, boolean playSound) {
        instance.confirmPaymentRegularFlow(playSound);
    }

    static InternalPaymentSource getSource(NewExchangeOrderConfirmActivity instance) {
        return instance.source;
    }

    static InternalPayment getInternalPayment(NewExchangeOrderConfirmActivity instance) {
        return instance.internalPayment;
    }

    /**
     * Keys shared by buildIntent, onCreate and the two signing screens, which receive the same
     * payment and params under the same names.
     */
    public static final String EXTRAS_INTERNAL_PAYMENT_PARAMS = "extras_internal_payment_params";
    public static final String EXTRAS_INTERNAL_PAYMENT = "extras_internal_payment";

    /**
     * Request code for both signing screens; onActivityResult closes this screen only when a
     * result with this code comes back OK.
     */
    public static final int SIGN_THAT_TRANSACTION = 1116;

    /**
     * Built in onCreate, then queried by group or field name in afterPresenterLoad.
     */
    private PresenterRenderer presenter;
    /**
     * The payment being previewed; its sign flag, currencies, amounts and dugtec and pottec
     * strings decide which fields show and which submit path runs.
     */
    private InternalPayment internalPayment;
    private ActivitySinglePresenterSignTransactionsBinding _binding;

    @Inject
    TokenManager tokenManager;
    @Inject
    TokenSigningHandler tokenSigningHandler;
    @Inject
    FingerprintAuthenticationManager fingerprintAuthenticationManager;
    @Inject
    RemoteConfigManager remoteConfigManager;

    /**
     * Replaced on each confirm call; onDestroy cancels it, and the success callback reads it back
     * for metadata handling.
     */
    private InternalPaymentSource source;
    /**
     * The request posted on confirm; the signing paths write the challenge response and sign
     * indicator into this same object before it is posted.
     */
    private InternalPaymentParams params;

    /**
     * Packs both objects under the keys onCreate reads back; onCreate uses both without null
     * checks, so both must be present.
     */
    public static Intent buildIntent(Context context, InternalPayment internalPayment, InternalPaymentParams params) {
        Intent intent = new Intent(context, NewExchangeOrderConfirmActivity.class);
        intent.putExtra(EXTRAS_INTERNAL_PAYMENT, internalPayment);
        intent.putExtra(EXTRAS_INTERNAL_PAYMENT_PARAMS, params);
        return intent;
    }

    /**
     * Must run after present, because it looks up groups and fields the presenter has built. It
     * disables the four groups and hides nine optional fields, so each of those nine shows only if
     * a check below turns it back on.
     */
    private void afterPresenterLoad() {
        this.presenter.findGroupByName("from_account").getView().setEnabled(false);
        this.presenter.findGroupByName("to_account").getView().setEnabled(false);
        this.presenter.findGroupByName("payment").getView().setEnabled(false);
        this.presenter.findGroupByName("additional_informations").getView().setEnabled(false);

        this.presenter.findFieldByName("payer_currency").setVisible(false);
        this.presenter.findFieldByName("payer_amount").setVisible(false);
        this.presenter.findFieldByName("additional_dugdev").setVisible(false);
        this.presenter.findFieldByName("additional_dughrk").setVisible(false);
        this.presenter.findFieldByName("additional_pottec").setVisible(false);
        this.presenter.findFieldByName("recipient_amount").setVisible(false);
        this.presenter.findFieldByName("recipient_currency").setVisible(false);
        this.presenter.findFieldByName("additional_potdev").setVisible(false);
        this.presenter.findFieldByName("additional_pothrk").setVisible(false);

        try {
            // Both pickers get the full regular-account list with the account matching the params
            // preselected; on an expired session the message is shown and the method carries on
            // with the pickers unset.
            Store<Account> accountStore = BaseAccountUtils.getAccounts(this, AccountType.REGULAR.getKey());
            Account fromAccount = Account.findAccount(accountStore, this.params.getPayerAccountNumber());
            Account toAccount = Account.findAccount(accountStore, this.params.getRecipientAccountNumber());

            this.presenter.findFieldByName("from_account").setCollection(accountStore);
            this.presenter.findFieldByName("from_account").setSelectedObject(fromAccount);

            this.presenter.findFieldByName("recipient_account_number").setCollection(accountStore);
            this.presenter.findFieldByName("recipient_account_number").setSelectedObject(toAccount);
        } catch (UserNotLoggedInException e) {

            showSessionExpired();
        }

        // The rate values are strings, so they are parsed before the greater-than-zero test, while
        // the exact-text comparisons below work on the raw string.
        BaseErsteDefaultTypeCaster typeCaster = new ErsteDefaultTypecaster();

        if (typeCaster.stringToDouble(this.internalPayment.getDugtec()) > 0.00) {
            // When dugtec is exactly this text, the field's binding is dropped and the
            // on-day-of-process label replaces the value; any other positive value is shown as
            // bound.
            if (this.internalPayment.getDugtec().equals("100.000.000,0000")) {
                this.presenter.findFieldByName("payer_currency").getView().unbind();
                this.presenter.findFieldByName("payer_currency").getView().setText(com.taltevio.erste.R.string.on_day_of_process);
                this.presenter.findFieldByName("payer_currency").setVisible(true);
            } else {
                this.presenter.findFieldByName("payer_currency").setVisible(true);
            }
        }

        if (typeCaster.stringToDouble(this.internalPayment.getPottec()) > 0.00) {
            // Same rule as above, applied to pottec and the additional_pottec field.
            if (this.internalPayment.getPottec().equals("100.000.000,0000")) {
                this.presenter.findFieldByName("additional_pottec").getView().unbind();
                this.presenter.findFieldByName("additional_pottec").getView().setText(com.taltevio.erste.R.string.on_day_of_process);
                this.presenter.findFieldByName("additional_pottec").setVisible(true);
            } else {
                this.presenter.findFieldByName("additional_pottec").setVisible(true);
            }
        }

        // Picks fields by currency pair, where domestic means equal to the default currency's
        // number. Example: domestic payer, foreign recipient and payer amount 100 show
        // additional_dughrk and additional_potdev; two foreign currencies show additional_dugdev
        // and additional_potdev.
        if (this.internalPayment.getPayerAmount().value > 0) {
            if (isDomesticCurrency(this.internalPayment.getPayerCurrency())) {
                if (!isDomesticCurrency(this.internalPayment.getRecipientCurrency())) {
                    // DUGHRK, POTDEV
                    this.presenter.findFieldByName("additional_dughrk").setVisible(true);
                    this.presenter.findFieldByName("additional_potdev").setVisible(true);
                    // In this branch the pottec text decides the potdev label, while in the
                    // foreign-payer branches below the dugtec text does.
                    if (this.internalPayment.getPottec().equals("100.000.000,0000")) {
                        this.presenter.findFieldByName("additional_potdev").getView().unbind();
                        this.presenter.findFieldByName("additional_potdev").getView().setText(com.taltevio.erste.R.string.value_on_day_of_process);
                    }
                } else {
                    // PAYER AMOUNT
                    this.presenter.findFieldByName("payer_amount").setVisible(true);
                }
            } else {
                // DUGDEV
                this.presenter.findFieldByName("additional_dugdev").setVisible(true);
                if (isDomesticCurrency(this.internalPayment.getRecipientCurrency())) {
                    // POTHRK
                    this.presenter.findFieldByName("additional_pothrk").setVisible(true);
                    if (this.internalPayment.getDugtec().equals("100.000.000,0000")) {
                        this.presenter.findFieldByName("additional_pothrk").getView().unbind();
                        this.presenter.findFieldByName("additional_pothrk").getView().setText(com.taltevio.erste.R.string.value_on_day_of_process);
                    }
                } else {
                    // POTDEV
                    this.presenter.findFieldByName("additional_potdev").setVisible(true);
                    if (this.internalPayment.getDugtec().equals("100.000.000,0000")) {
                        this.presenter.findFieldByName("additional_potdev").getView().unbind();
                        this.presenter.findFieldByName("additional_potdev").getView().setText(com.taltevio.erste.R.string.value_on_day_of_process);
                    }
                }
            }
        }

        // Runs independently of the payer-amount block and never hides a field. When both amounts
        // are positive, fields switched on by either block stay visible; for two domestic
        // currencies this block adds additional_pothrk where the payer block showed payer_amount.
        if (this.internalPayment.getRecipientAmount().value > 0) {
            if (isDomesticCurrency(this.internalPayment.getPayerCurrency())) {
                if (!isDomesticCurrency(this.internalPayment.getRecipientCurrency())) {
                    // DUGHRK, POTDEV
                    this.presenter.findFieldByName("additional_dughrk").setVisible(true);
                    this.presenter.findFieldByName("additional_potdev").setVisible(true);
                    if (this.internalPayment.getPottec().equals("100.000.000,0000")) {
                        this.presenter.findFieldByName("additional_dughrk").getView().unbind();
                        this.presenter.findFieldByName("additional_dughrk").getView().setText(com.taltevio.erste.R.string.value_on_day_of_process);
                    }
                } else {
                    // POTHRK
                    this.presenter.findFieldByName("additional_pothrk").setVisible(true);
                }
            } else {
                // DUGDEV
                this.presenter.findFieldByName("additional_dugdev").setVisible(true);
                if (isDomesticCurrency(this.internalPayment.getRecipientCurrency())) {
                    // POTHRK
                    this.presenter.findFieldByName("additional_pothrk").setVisible(true);
                    if (this.internalPayment.getDugtec().equals("100.000.000,0000")) {
                        this.presenter.findFieldByName("additional_dugdev").getView().unbind();
                        this.presenter.findFieldByName("additional_dugdev").getView().setText(com.taltevio.erste.R.string.value_on_day_of_process);
                    }
                } else {
                    // POTDEV
                    this.presenter.findFieldByName("additional_potdev").setVisible(true);
                    this.presenter.findFieldByName("additional_dugdev").setVisible(true);
                    if (this.internalPayment.getPottec().equals("100.000.000,0000")) {
                        this.presenter.findFieldByName("additional_dugdev").getView().unbind();
                        this.presenter.findFieldByName("additional_dugdev").getView().setText(com.taltevio.erste.R.string.value_on_day_of_process);
                    }
                }
            }
        }

        hideLoader();
    }

    /**
     * Compares against getCurrencyNumber of the default currency. A null currency throws
     * NullPointerException, since equals is called on the argument.
     */
    private boolean isDomesticCurrency(String currency) {
        return currency.equals(CurrencyUtils.getDefaultCurrency().getCurrencyNumber());
    }

    /**
     * Cancels any pending token signature whenever the screen stops.
     */
    protected void onStop() {
        super.onStop();
        tokenSigningHandler.cancel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for SIGN_THAT_TRANSACTION closes this screen with OK. A cancelled
        // signing screen falls through to super, and the preview stays open for another attempt.
        if (resultCode == Activity.RESULT_OK && requestCode == SIGN_THAT_TRANSACTION) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A sign flag of 1 sends display-card users to their signing screen and mobile-token users to
     * signWithToken, and any other login method does nothing. Any other flag posts the order at
     * once with the sound.
     */
    public void onSubmit() {

        if (this.internalPayment.getSignTransaction() == 1) {
            switch (SessionHandler.getInstance(this).getLoginMethod()) {
                case DISPLAY_CARD:
                    Intent intent = new Intent(this, DisplayCardExchangeSingleSignTransactionActivity.class);
                    intent.putExtra(EXTRAS_INTERNAL_PAYMENT_PARAMS, this.params);
                    intent.putExtra(EXTRAS_INTERNAL_PAYMENT, this.internalPayment);
                    startActivityForResult(intent, SIGN_THAT_TRANSACTION);
                    break;
                case MOBILE_TOKEN:
                    signWithToken();
                    break;
                default:
            }
        } else {

            confirmPaymentRegularFlow(true);
        }
    }

    /**
     * blockingGet waits on the calling thread for the current token before the fingerprint prompt
     * is set up. On success the signature fills the challenge response, the sign flag becomes "1"
     * and the order is posted with sound. If fingerprint is unavailable or cancelled, the PIN
     * signing screen opens and reports back through onActivityResult.
     */
    private void signWithToken() {
        fingerprintAuthenticationManager.init(tokenManager.getCurrentToken().blockingGet(), new FingerprintAuthenticationManager.Callback() {
            @Override
            public void onFingerprintAuthenticated(String password) {
                showLoader();
                tokenSigningHandler.calculateRetailExchangeSignature(password, internalPayment, s -> {
                    params.setChallengeResponse(s);
                    params.setSignTransaction("1");
                    confirmPaymentRegular(NewExchangeOrderConfirmActivity.this, true);
                    return Unit.INSTANCE;
                });
            }

            @Override
            public void onFingerprintNotAvailable() {
                navigateToPinSigning(NewExchangeOrderConfirmActivity.this);
            }

            @Override
            public void onFingerprintCanceled() {
                navigateToPinSigning(NewExchangeOrderConfirmActivity.this);
            }
        }, 3);
    }

    static void navigateToPinSigning(NewExchangeOrderConfirmActivity instance) {
        instance.navigateToPinSigningScreen();
    }

    /**
     * Passes the same two extras as buildIntent, so the PIN screen signs the same payment and
     * params.
     */
    private void navigateToPinSigningScreen() {
        Intent intent = new Intent(this, MTokenExchangeSingleSigntransactionActivity.class);
        intent.putExtra(EXTRAS_INTERNAL_PAYMENT_PARAMS, this.params);
        intent.putExtra(EXTRAS_INTERNAL_PAYMENT, this.internalPayment);
        startActivityForResult(intent, SIGN_THAT_TRANSACTION);
    }

    /**
     * Shared by plain confirm, token signing and sign later; only sign later passes false for
     * playSound. Each call builds a new source and stores it in the field before fetching, so
     * onDestroy and the metadata step both see the latest one.
     */
    private void confirmPaymentRegularFlow(boolean playSound) {

        showLoader();

        this.params.setFormat("451");

        this.source = Sources.getInternalPaymentSource(this);
        this.source.setMetadataHandler(new ErsteMetadataHandler());

        this.source.setParams(this.params);
        this.source.fetchAsync(new LoadListener() {
            public void beforeLoad() {
            }

            public void afterLoad(DataContainer payments) {
                // The sound plays as soon as the post succeeds, before the balance refresh starts.
                if (playSound) {
                    Player.playSound(NewExchangeOrderConfirmActivity.this.getApplicationContext(),
                            "erste_zvuk.wav");
                }
                // The post has already succeeded at this point, so neither outcome of the balance
                // refresh turns the result into a cancellation.
                BaseAccountUtils.notifyBalanceChanged(NewExchangeOrderConfirmActivity.this, new LoadListener() {

                    public void beforeLoad() {

                    }

                    public void afterLoad(DataContainer data) {

                        // The screen closes with OK only after this source's metadata has been
                        // handled. A failed balance refresh is reported first and then closes the
                        // screen the same way.
                        SessionHandler.handleMetadata(NewExchangeOrderConfirmActivity.this,
                                NewExchangeOrderConfirmActivity.getSource(
                                        NewExchangeOrderConfirmActivity.this),
                                () -> {
                                    setResult(Activity.RESULT_OK);
                                    finish();
                                });

                    }

                    public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
                        SessionHandler.handleErrors(NewExchangeOrderConfirmActivity.this, errors, () -> {
                            SessionHandler.handleMetadata(NewExchangeOrderConfirmActivity.this,
                                    NewExchangeOrderConfirmActivity.getSource(
                                            NewExchangeOrderConfirmActivity.this),
                                    () -> {
                                        setResult(Activity.RESULT_OK);
                                        finish();
                                    });
                        });
                    }
                });
            }

            // A failed post goes to onError, which closes with RESULT_CANCELED after
            // SessionHandler has handled the errors.
            public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
                NewExchangeOrderConfirmActivity.this.onError(errors);
            }
        });
    }

    /**
     * source is still null if the user never confirmed, hence the check; the pending balance
     * refresh is stopped either way.
     */
    protected void onDestroy() {
        if (this.source != null) {
            this.source.cancel();
        }

        BaseAccountUtils.cancelNotifyBalanceChanged();

        super.onDestroy();
    }

    /**
     * The screen closes with RESULT_CANCELED only from SessionHandler's callback, after the errors
     * have been handled.
     */
    public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
        SessionHandler.handleErrors(this, errors, () -> {
            setResult(Activity.RESULT_CANCELED);
            finish();
        });
    }

    protected ActivitySinglePresenterSignTransactionsBinding getBinding() {
        return this._binding;
    }

    protected void onCreate(Bundle savedInstanceState) {
        // The binding is created before super.onCreate, so getBinding is non-null from the start,
        // including while the base class runs.
        this._binding = ActivitySinglePresenterSignTransactionsBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        setSupportActionBar(getBinding().toolbarLayout.toolbar);
        ActivityUtils.setupHomeButton(this, com.taltevio.erste.R.string.foreign_exchange);

        // Both come from the extras set by buildIntent and are used below without null checks.
        this.internalPayment = (InternalPayment) getFromIntent(EXTRAS_INTERNAL_PAYMENT);
        this.params = (InternalPaymentParams) getFromIntent(EXTRAS_INTERNAL_PAYMENT_PARAMS);
        // Lets the volume keys adjust the media stream while this screen is shown.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        this.presenter = new PresenterRenderer(this,
                "foreign_exchange_readonly",
                new SmartActionHandler(this));
        // The form reads its main fields from params and its extra fields from the payment;
        // afterPresenterLoad below depends on present having run first.
        this.presenter.addDataProvider("payment", this.params);
        this.presenter.addDataProvider("payment_additional", this.internalPayment);
        this.presenter.present(this.presenterListener);

        setTitle(com.taltevio.erste.R.string.foreign_exchange_readonly);

        afterPresenterLoad();

        getBinding().signLaterButton.setOnClickListener(new SignLaterOnClickListener());

        // Uses the same flag as onSubmit. A flag of 1 shows the sign-now text, the sign-later
        // button and the signing message from the cached remote config. Otherwise the button turns
        // red, the message is hidden and the submit text becomes the confirm action.
        if (this.internalPayment.getSignTransaction() == 1) {
            getBinding().submitButton.setText(com.taltevio.erste.R.string.sign_now);
            getBinding().signLaterButton.setVisibility(View.VISIBLE);
            RemoteConfig config = this.remoteConfigManager.getCachedRemoteConfig();
            getBinding().signTransactionsLimitLabel.setText(config.getConfig().getTransactionSigningMessage());
        } else {
            getBinding().submitButton.setBackgroundResource(com.taltevio.erste.R.drawable.button_bg_red);
            getBinding().signTransactionsLimitLabel.setVisibility(View.GONE);
            this.presenter.setSubmitText(hr.taltevio.data.R.string.confirm_action);
        }

    }

    /**
     * Marks the params with the SIGN_LATER key and posts them without the sound. It calls the
     * confirm flow directly, so it skips the form validation that the submit button goes through.
     */
    protected class SignLaterOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            String signTransaction = SignIndicator.SIGN_LATER.getKey();
            NewExchangeOrderConfirmActivity.getParams(NewExchangeOrderConfirmActivity.this).setSignTransaction(signTransaction);
            NewExchangeOrderConfirmActivity.confirmPaymentRegular(NewExchangeOrderConfirmActivity.this, false);
        }
    }
}
