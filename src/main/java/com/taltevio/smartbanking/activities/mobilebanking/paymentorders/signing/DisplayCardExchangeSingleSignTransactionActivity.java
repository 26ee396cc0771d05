/*
 * Collects the user's response to a displayed challenge for a single exchange order and submits
 * it. initAdditionalLayout inflates the response field into the base screen's content and shows
 * the challenge taken from internalPayment. onClick validates the field, copies the typed response
 * into internalPaymentParams with the sign flag set, and hands over to the base onSubmit.
 * resetChallenge redraws the challenge and clears the field so a new response can be typed.
 */
package com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing;

import android.view.View;
import android.widget.EditText;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.AdditionalLayoutDisplayCardSignTransactionBinding;
import com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.base.BaseExchangeSingleSignTransactionActivity;

public class DisplayCardExchangeSingleSignTransactionActivity extends BaseExchangeSingleSignTransactionActivity {
    private AdditionalLayoutDisplayCardSignTransactionBinding additionalLayoutBinding;

    /**
     * An empty response field gets the validation-error colour on its label and opens the
     * empty-challenge dialog, and onClick then stops before anything is written to
     * internalPaymentParams.
     */
    private boolean validate() {
        if (additionalLayoutBinding.responseEt.length() == 0) {
            additionalLayoutBinding.responseLbl.setTextColor(getResources().getColor(R.color.presenter_label_validation_error));
            showEmptyChallengeDialog();
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void initAdditionalLayout() {
        additionalLayoutBinding = AdditionalLayoutDisplayCardSignTransactionBinding.inflate(getLayoutInflater(), getBinding().content, true);
        showMarkedValue(additionalLayoutBinding.challengeCell, internalPayment.getChallengeResponse());
        // Registering with the keyboard fragment makes input come from that keyboard; focus then
        // goes straight to the response field.
        registerEditText(additionalLayoutBinding.responseEt);
        additionalLayoutBinding.responseEt.requestFocus();
    }

    @Override
    public void onClick(View view) {
        if (!validate()) {
            return;
        }
        // The response is read only after validate() passed, so it is never empty here.
        String challengeResponse = additionalLayoutBinding.responseEt.getText().toString();
        internalPaymentParams.setChallengeResponse(challengeResponse);
        internalPaymentParams.setSignTransaction("1");
        onSubmit();
    }

    /**
     * The field is handed to the keyboardFragment field inherited from the base class.
     */
    @Override protected void registerEditText(EditText editText) { keyboardFragment.registerEditText(editText); }

    @Override protected void resetChallenge() {
        showMarkedValue(additionalLayoutBinding.challengeCell, internalPayment.getChallengeResponse());
        additionalLayoutBinding.responseEt.setText("");
    }

    @Override
    protected boolean shouldShowChallengeDisclaimer() {
        return true;
    }
}
