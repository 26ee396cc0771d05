/*
 * Signs a single exchange order with a mobile-token response computed from the user's mPIN.
 * initAdditionalLayout adds a masked mPIN field to the base layout. onClick guards with isClicked,
 * validates, and passes the mPIN to tokenSigningHandler, whose callback calls signOrder to fill
 * internalPaymentParams and run the base onSubmit. onStop cancels the handler and releases the
 * guard, and resetChallenge only clears the mPIN field.
 */
package com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.taltevio.erste.R;
import com.taltevio.erste.data.managers.token.signing.TokenSigningHandler;
import com.taltevio.erste.databinding.MobileTokenSignTransactionAdditionalLayoutBinding;
import com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.base.BaseExchangeSingleSignTransactionActivity;

import javax.inject.Inject;

import kotlin.Unit;

public class MTokenExchangeSingleSigntransactionActivity extends BaseExchangeSingleSignTransactionActivity {
    /**
     * Computes the signature from the mPIN and is cancelled in onStop.
     */
    @Inject TokenSigningHandler tokenSigningHandler;
    private MobileTokenSignTransactionAdditionalLayoutBinding additionalBinding;
    /**
     * Guards against a second calculation; it is released after failed validation, in signOrder
     * and in onStop.
     */
    private boolean isClicked = false;

    private void calculateResponseAndSubmit(String mpin) {
        // The loader is shown first; the handler then computes the response from the mPIN and the
        // order in internalPayment, and its callback passes the result to signOrder.
        showLoader();

        tokenSigningHandler.calculateRetailExchangeSignature(mpin, internalPayment, calculatedResponse -> {
            signOrder(calculatedResponse);
            return Unit.INSTANCE;
        });
    }

    /**
     * The mPIN field is cleared before submitting so the PIN does not stay on screen. Besides
     * onStop, this is the only place where a successful click releases isClicked.
     */
    private void signOrder(String calculatedResponse) {
        internalPaymentParams.setChallengeResponse(calculatedResponse);
        internalPaymentParams.setSignTransaction("1");
        additionalBinding.mpinEt.setText("");
        onSubmit();
        isClicked = false;
    }

    private boolean validate() {
        // Same empty check as the display-card screen: the label turns to the error colour and the
        // empty-challenge dialog opens.
        if (additionalBinding.mpinEt.length() == 0) {
            additionalBinding.mpinLbl.setTextColor(getResources().getColor(R.color.presenter_label_validation_error));
            showEmptyChallengeDialog();
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void initAdditionalLayout() {
        additionalBinding = MobileTokenSignTransactionAdditionalLayoutBinding.inflate(getLayoutInflater(), getBinding().content, true);
        // Masks the typed characters as a password field does.
        additionalBinding.mpinEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        registerEditText(additionalBinding.mpinEt);
    }

    @Override public void onClick(final View view) {
        if (isClicked) return;
        isClicked = true;

        if (!validate()) {
            // The field is cleared and the guard released so the next click is processed.
            additionalBinding.mpinEt.setText("");
            isClicked = false;
            return;
        }

        calculateResponseAndSubmit(additionalBinding.mpinEt.getText().toString());
    }

    /**
     * The handler is told to cancel whenever the activity stops, and the click is released so the
     * mPIN can be sent again on return.
     */
    @Override protected void onStop() {
        super.onStop();
        tokenSigningHandler.cancel();
        isClicked = false;
    }

    @Override protected void registerEditText(EditText editText) { keyboardFragment.registerEditText(editText); }

    @Override protected void resetChallenge() {
        additionalBinding.mpinEt.setText("");
    }

    @Override
    protected boolean shouldShowChallengeDisclaimer() {
        return false;
    }
}
