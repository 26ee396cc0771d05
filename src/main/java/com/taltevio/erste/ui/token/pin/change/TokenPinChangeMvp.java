/*
 * Contract between the PIN change screen and its presenter. The view forwards the entry flag, each
 * field's text with its step, submit presses and confirmation of the success message. The
 * presenter replies with View calls that toggle submit, show the keyboard or a fingerprint dialog,
 * or show messages that may end the screen.
 */
package com.taltevio.erste.ui.token.pin.change;

import android.annotation.SuppressLint;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationCallback;

public interface TokenPinChangeMvp {

  interface Presenter extends BaseMvp.Presenter {

    void init(boolean fromBankingSettings);

    /**
     * Called with the field's full current text after every edit, not only when the PIN is
     * complete.
     */
    void onPinChanged(String newPin, TokenPinChangeStep step);

    void onPinChangedMessageConfirmed();

    void onSubmit();
  }

  interface View extends BaseMvp.View {

    void disableSubmit();

    void enableSubmit();

    @SuppressLint("RestrictedApi")
    void showFingerprintAuthenticationDialog(
        FingerprintManagerCompat fingerprintManager,
        FingerprintManagerCompat.CryptoObject cryptoObject,
        FingerprintAuthenticationCallback callback
    );

    void showFingerprintDeactivatedMessageAndFinish();

    void showFingerprintsChangedMessageAndFinish();

    void showIncorrectPinMessageAndLogout();

    void showNewPinNotConfirmedError();

    /**
     * The given string is placed into the shown message.
     */
    void showPinBlockedErrorAndNavigateHome(String pin);

    void showPinsEqualError();

    void showStep(TokenPinChangeStep step);

    void showSuccessMessage();

    void showSuccessMessageAndNavigateHome();

    void showTooManyAttemptsMessageAndFinish();

    void showUnknownErrorAndFinish();
  }
}
