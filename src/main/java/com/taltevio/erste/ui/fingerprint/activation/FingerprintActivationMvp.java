/*
 * Contract between the fingerprint activation screen and its presenter. The Presenter methods are
 * the inputs the activity forwards: init once on creation, onReturnFromSettings after the security
 * settings screen, onAction for the main button, onDismiss for back and toolbar navigation, and
 * onValidatePin when a PIN is entered. The View methods are the states and exits the presenter can
 * ask the screen to show.
 */
package com.taltevio.erste.ui.fingerprint.activation;

import android.annotation.SuppressLint;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.fingerprint.activation.warnings.FingerprintWarningsListener;
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationCallback;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

public interface FingerprintActivationMvp {

    interface View extends BaseMvp.View {

        void navigateBack();

        void navigateToHome();

        void navigateToSettings();

        /**
         * In FingerprintActivationActivity, each ...AndFinish method shows an error alert and
         * closes the screen once that alert is dismissed.
         */
        void showUnknownErrorAndFinish();

        void showActivateLaterMessageAndFinish();

        void showTokenActivatedTitle();

        void showNoFingerprints();

        void showNoFingerprintsError();

        void showTokenBlockedMessageAndLogout(String tokenBlockedMessage);

        void showTooManyAttemptsMessageAndFinish();

        void showPinInput();

        /**
         * initWithPinEntry shows PIN entry without TransitionManager.beginDelayedTransition; showPinEntry calls it first.
         */
        void initWithPinEntry();

        void showPinEntry();

        void showInvalidPinMessage(String pinInvalidMessage);

        @SuppressLint("RestrictedApi")
        void showFingerprintAuthenticationDialog(FingerprintManagerCompat fingerprintManager,
                                                 FingerprintManagerCompat.CryptoObject cryptoObject,
                                                 FingerprintAuthenticationCallback callback);

        void showWarnings(FingerprintWarningsListener listener);

        void initWithNoFingerprints();

        void showFingerprintActivated();
    }

    interface Presenter extends BaseMvp.Presenter {

        /**
         * activationSource is the int the launching Intent carried, or 0 when the extra is absent.
         */
        void init(int activationSource);

        void onReturnFromSettings();

        void onAction();

        void onDismiss();

        void onValidatePin(String pin);
    }
}
