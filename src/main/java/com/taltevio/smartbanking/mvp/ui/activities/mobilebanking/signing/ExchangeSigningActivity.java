package com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ViewSimpleSigningBinding;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.erste.ui.shared.utils.Player;
import com.taltevio.smartbanking.helpers.AccountHelper;
import com.taltevio.smartbanking.mvp.presenters.ExchangeSigningPresenter;
import com.taltevio.smartbanking.mvp.views.ExchangeSigningView;
import com.taltevio.smartbanking.retrofit.model.requests.CorporateExchangeRequest;
import com.taltevio.smartbanking.retrofit.model.response.CorporateExchangeResponse;
import javax.inject.Inject;

/**
 * Signs a single exchange request. It does not override onPinEntered, so PIN confirmation goes
 * through the base SigningPresenter.
 */
public class ExchangeSigningActivity extends AbstractSigningActivity implements ExchangeSigningView {

    //region Constants

    /**
     * A key that represents extra that should be used to identify {@link CorporateExchangeRequest} object passed into an intent
     */
    private static final String EXTRA_REQUEST = "EXTRA_REQUEST";

    /**
     * A key that represents extra that should be used to identify account number object passed into an intent
     */
    private static final String EXTRA_RECIPIENT_ACCOUNT_NUMBER = "EXTRA_RECIPIENT_ACCOUNT_NUMBER";

    /**
     * A key that represents extra that should be used to identify amount object passed into an intent
     */
    private static final String EXTRA_AMOUNT = "EXTRA_AMOUNT";

    /**
     * A key that represents extra that should be used to identify challenge value object passed into an intent
     */
    private static final String EXTRA_CHALLENGE = "EXTRA_CHALLENGE";

    //endregion

    //region Fields

    /**
     * Exchange request passed into the Intent under {@link ExchangeSigningActivity#EXTRA_REQUEST}
     */
    private CorporateExchangeRequest request;

    /**
     * Iban value passed into on intent start under {@link ExchangeSigningActivity#EXTRA_RECIPIENT_ACCOUNT_NUMBER}
     */
    private String ibanValue;

    /**
     * Amount value passed into the Intent under {@link ExchangeSigningActivity#EXTRA_AMOUNT}
     */
    private String amountValue;

    /**
     * Challenge value passed into the Intent under {@link ExchangeSigningActivity#EXTRA_CHALLENGE}
     */
    private String challengeValue;

    /**
     * A view binding for the account and amount information layout.
     */
    private ViewSimpleSigningBinding infoBinding;

    /**
     * Hides the base class SigningPresenter field. Each is injected on its own.
     */
    @Inject
    ExchangeSigningPresenter presenter;
    //endregion

    //region Abstract Methods
    /**
     * Method that should be used to start up {@link ExchangeSigningActivity}
     *
     * @param context             context used for activity calling
     * @param request             request object to be signed with mToken
     * @param recipientIbanNumber recepient iban number
     * @param amountValue         amount value
     * @param challengeValue      challenge value
     * @return intent that is used to start up ExchangeSigningActivity activity.
     */
    public static Intent buildIntent(Context context,
                                     CorporateExchangeRequest request,
                                     String recipientIbanNumber,
                                     String amountValue,
                                     String challengeValue) {
        Intent intent = new Intent(context, ExchangeSigningActivity.class);
        intent.putExtra(EXTRA_REQUEST, request);
        intent.putExtra(EXTRA_RECIPIENT_ACCOUNT_NUMBER, recipientIbanNumber);
        intent.putExtra(EXTRA_AMOUNT, amountValue);
        intent.putExtra(EXTRA_CHALLENGE, challengeValue);
        return intent;
    }

    @Override
    protected void populateViews() {
        // The IBAN gets the 4-character bold marking. The amount is shown plain.
        showMarkedValue(infoBinding.ibanCell, ibanValue);
        infoBinding.amountCell.setText(amountValue);
        showChallenge(challengeValue);
    }

    @Override
    protected boolean areGroupedTransactions() {
        return false;
    }

    @Override
    protected View getInfoLayout() {
        infoBinding = ViewSimpleSigningBinding.inflate(getLayoutInflater(), getBinding().content,
            false);
        return infoBinding.getRoot();
    }

    @Override
    protected boolean shouldShowChallengeDisclaimer() {
        return true;
    }

    //endregion

    //region Lifecycle Methods

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        request = getIntent().getParcelableExtra(EXTRA_REQUEST);
        String iban = getIntent().getStringExtra(EXTRA_RECIPIENT_ACCOUNT_NUMBER);
        // Values longer than 10 characters are converted with AccountHelper.getAccountNumber.
        // Shorter ones are shown unchanged.
        ibanValue = iban.length() > 10 ? AccountHelper.getAccountNumber(iban) : iban;
        amountValue = getIntent().getStringExtra(EXTRA_AMOUNT);
        challengeValue = getIntent().getStringExtra(EXTRA_CHALLENGE);

        // Valid only after super.onCreate, which creates infoBinding through getInfoLayout.
        infoBinding.ibanCell.setText(getString(R.string.account_number));
    }

    //endregion

    //region Callbacks

    @Override
    public void onAccountsDataReloaded() {
        presenter.signingCompleted();
    }

    @Override
    public void onProcessRequest(String response) {
        presenter.process(request, response);
    }

    @Override
    public void onExchangeSuccess(CorporateExchangeResponse response) {
        // Error code 1 shows the new challenge from the response and keeps the screen open for
        // another attempt. Any other code counts as success.
        if (response.getHead().getErrorCode() == 1) {
            showChallenge(response.getChallenge());
            showMessage(response.getHead().getMessage(), DialogType.ERROR);
        } else {
            Player.playSound(getApplicationContext(), "erste_zvuk.wav");
            final String message = response.getHead().getMessage();
            if(message!=null && !message.trim().equals("")){
                showMessage(message, this::success, DialogType.INFO);
            }else{
                success();
            }
        }
    }

    //endregion

    //region Helper Methods

    /**
     * Method that finishes the activity with a successful result.
     */
    private void success() {
        setResult(RESULT_OK);
        finish();
    }
    //endregion

}
