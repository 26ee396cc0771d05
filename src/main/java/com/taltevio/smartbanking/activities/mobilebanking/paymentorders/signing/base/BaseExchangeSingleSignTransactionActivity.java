/*
 * Shows a single payment for signing and submits it. onCreate reads the payment and its request
 * params from the intent, shows the recipient account and the amount, attaches the keyboard
 * fragment and lets the subclass add its own views. onSubmit sends a copy of the params through
 * the internal payment source. On success it plays a sound, refreshes balances, handles session
 * metadata and finishes with RESULT_OK. On a challenge timeout it stores the new challenge and
 * asks the subclass to reset its input.
 */
package com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.base;

import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.taltevio.erste.R;
import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.erste.databinding.ActivityMbSingleSignTransactionBinding;
import com.taltevio.erste.errors.ErsteErrorHandler;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.keyboards.SmartKeyboardFragment;
import com.taltevio.erste.ui.shared.utils.ActivityUtils;
import com.taltevio.erste.ui.shared.utils.BaseAccountUtils;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.erste.ui.shared.utils.PaymentUtils;
import com.taltevio.erste.ui.shared.utils.Player;
import com.taltevio.erste.ui.shared.utils.Truss;
import com.taltevio.smartbanking.custom.ErsteMetadata;
import com.taltevio.smartbanking.custom.ErsteMetadataHandler;
import com.taltevio.smartbanking.generated.Sources;
import com.taltevio.smartbanking.generated.params.InternalPaymentParams;
import com.taltevio.smartbanking.generated.sources.InternalPaymentSource;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.helpers.AccountHelper;
import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.models.ExtendedError;
import com.taltevio.smartbanking.models.InternalPayment;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.errors.Error;
import hr.taltevio.data.listeners.LoadListener;

import java.util.ArrayList;

public abstract class BaseExchangeSingleSignTransactionActivity extends BaseActivity implements View.OnClickListener {

    public static final String SIGN_TRANSACTION_NOW = "1";
    private static final String TAG_FRAGMENT_KEYBOARD = "fragmentKeyboard";

    /**
     * Prefix that marks an empty dugdev amount; a dugdev starting with it makes onCreate show
     * dughrk instead.
     */
    private static final String AMOUNT_ZERO = "0,00";

    protected SmartKeyboardFragment keyboardFragment;

    protected InternalPayment internalPayment;
    protected InternalPaymentParams internalPaymentParams;

    private InternalPaymentSource internalPaymentSource;

    protected Account account;

    private ActivityMbSingleSignTransactionBinding _binding;

    /**
     * Both intent extras must be present, since the params are written to here and the payment is
     * read right after in onCreate. The params object is changed in place, so the sign flag is
     * already set when onSubmit copies it.
     */
    private void extractPaymentData() {
        internalPayment = (InternalPayment) getFromIntent("extras_internal_payment");
        internalPaymentParams = (InternalPaymentParams) getFromIntent("extras_internal_payment_params");
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        internalPaymentParams.setSignTransaction(SIGN_TRANSACTION_NOW);
    }

    @Override
    protected ActivityMbSingleSignTransactionBinding getBinding() {
        return _binding;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inflated before super.onCreate so getBinding() already returns the binding while the
        // base class's onCreate runs.
        _binding = ActivityMbSingleSignTransactionBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);

        setSupportActionBar(getBinding().toolbarLayout.toolbar);
        ActivityUtils.setupHomeButton(this, R.string.new_payment);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        extractPaymentData();

        String recipientIBAN = internalPayment.getRecipientIBAN();
        String accountNumber = recipientIBAN;
        // Values longer than 10 characters are reduced to an account number through AccountHelper;
        // shorter ones are shown as given.
        if (recipientIBAN.length() > 10) {
            accountNumber = AccountHelper.getAccountNumber(recipientIBAN);
        }

        showMarkedValue(getBinding().accountNumber, accountNumber);
        // Shows dugdev unless it is empty or starts with 0,00, in which case dughrk is shown: a
        // dugdev of 0,00 falls back to dughrk, while 12,50 is shown as is.
        if (StringUtils.isEmpty(internalPayment.getDugdev())
            || internalPayment.getDugdev().startsWith(AMOUNT_ZERO)) {
                getBinding().amount.setValue(internalPayment.getDughrk());
        } else {
            getBinding().amount.setValue(internalPayment.getDugdev());
        }

        // The fragment manager restores the keyboard fragment on recreation, so it is only added
        // when there is no saved state and is otherwise found by its tag, which avoids a second
        // copy.
        if (savedInstanceState == null) {
            keyboardFragment = new SmartKeyboardFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.keyboardFragment, keyboardFragment, TAG_FRAGMENT_KEYBOARD)
                    .commit();
        } else {
            keyboardFragment = (SmartKeyboardFragment) getSupportFragmentManager()
                    .findFragmentByTag(TAG_FRAGMENT_KEYBOARD);
        }

        initAdditionalLayout();

        getBinding().submitButton.setOnClickListener(this);

        if (shouldShowChallengeDisclaimer()) {
            getBinding().challengeDisclaimer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The format is written on the stored params before they are copied, and only the copy loses
     * its account number. The stored params therefore keep it for a later submit.
     */
    protected void onSubmit() {
        showLoader();
        internalPaymentSource = Sources.getInternalPaymentSource(this);

        internalPaymentParams.setFormat("451");

        final InternalPaymentParams params = PaymentUtils.copyParams(internalPaymentParams);

        // With a non-empty IBAN the copy's recipient account number is blanked, so the request
        // carries the IBAN without it.
        if (params.getRecipientIBAN() != null && params.getRecipientIBAN().length() != 0) {
            params.setRecipientAccountNumber("");
        }

        internalPaymentSource.setParams(params);
        internalPaymentSource.setMetadataHandler(new ErsteMetadataHandler());
        internalPaymentSource.fetchAsync(new LoadListener() {
            @Override
            public void beforeLoad() {
            }

            @Override
            public void afterLoad(DataContainer container) {
                Player.playSound(getApplicationContext(), "erste_zvuk.wav");

                // The screen finishes only after this balance refresh reports back, whether it
                // succeeds or fails.
                BaseAccountUtils.notifyBalanceChanged(BaseExchangeSingleSignTransactionActivity.this, new LoadListener() {
                    @Override
                    public void beforeLoad() {

                    }

                    @Override
                    public void afterLoad(DataContainer container) {
                        // Session metadata from the payment source is handled first, and the
                        // screen closes with RESULT_OK from its callback.
                        SessionHandler.handleMetadata(BaseExchangeSingleSignTransactionActivity.this, (ErsteMetadata) internalPaymentSource.getMetadata(), () -> {
                            setResult(RESULT_OK);
                            finish();
                        });
                    }

                    @Override
                    public void onError(ArrayList<Error> errors) {
                        // A failed balance refresh still ends as a signed payment: metadata and
                        // then the errors are handled before closing with RESULT_OK.
                        SessionHandler.handleMetadata(BaseExchangeSingleSignTransactionActivity.this, (ErsteMetadata) internalPaymentSource.getMetadata(), () -> {
                            SessionHandler.handleErrors(BaseExchangeSingleSignTransactionActivity.this, errors, () -> {
                                setResult(RESULT_OK);
                                finish();
                            });
                        });
                    }
                });
            }

            @Override
            public void onError(ArrayList<Error> errors) {
                // Generic handling runs for every error, and then only the first error is checked
                // for a challenge timeout.
                SessionHandler.handleErrors(BaseExchangeSingleSignTransactionActivity.this, errors);

                hideLoader();

                Error error = errors.get(0);
                if (error instanceof ExtendedError) {

                    ExtendedError extendedError = (ExtendedError) error;
                    // ERROR_CHALLENGE_TIMED_OUT carries a new challenge response in getAdditional().
                    // It is stored on the payment, and the subclass resets its challenge input.
                    if (extendedError.getCode() == ErsteErrorHandler.ERROR_CHALLENGE_TIMED_OUT) {
                        internalPayment.setChallengeResponse(extendedError.getAdditional());
                        resetChallenge();
                    }
                }
            }
        });
    }

    protected void showEmptyChallengeDialog() {
        showMessage(R.string.message_enter_challenge_response, DialogType.ALERT);
    }

    /**
     * When the disclaimer applies, a bold span is opened before the last four characters, so
     * 1234567890 shows as 123456 plain and 7890 bold. In that case the value needs at least four
     * characters; otherwise the value is shown unchanged.
     */
    protected void showMarkedValue(TextView textView, String value) {
        CharSequence formattedValue = value;

        if (shouldShowChallengeDisclaimer()) {
            Truss truss =  new Truss();
            formattedValue = truss.append(value.substring(0, value.length() - 4))
                    .pushSpan(new StyleSpan(Typeface.BOLD))
                    .append(value.substring(value.length() - 4))
                    .build();
        }

        textView.setText(formattedValue);
    }

    /**
     * Controls both the disclaimer's visibility in onCreate and the bold last digits in
     * showMarkedValue.
     */
    protected abstract boolean shouldShowChallengeDisclaimer();

    /**
     * Called after a challenge timeout, once the new challenge response is on internalPayment.
     */
    protected abstract void resetChallenge();

    /**
     * Lets subclasses bind and prepare their own views.
     */
    protected abstract void initAdditionalLayout();

    /**
     * Registers the edit text with the keyboard.
     */
    protected abstract void registerEditText(EditText editText);
}
