/*
 * A base login screen that routes a received client by its mobile-banking eligibility code. The
 * code leads to activation with a fee or a no-fee disclaimer, to a not-possible notice, or
 * straight to a session. Fingerprint navigation and the invalid-PIN message only log a warning
 * here, so subclasses must override them to do anything.
 */
package com.taltevio.erste.ui.login;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.smartbanking.handlers.login.LoginMethod;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.login.AbstractClientSelectionActivity;

import timber.log.Timber;

public abstract class BaseLoginActivity extends AbstractClientSelectionActivity implements
        BaseLoginMvp.View {

    protected static final int RC_FINGERPRINT_ACTIVATION = 420;

    @Override
    public void navigateToFingerprintActivation() {
        Timber.w("Attempting to navigate to " +
                "fingerprint navigation from BaseLoginActivity - method not overridden");
    }

    @Override
    public void onClientReceived(Client client, boolean isPasswordChangeNeeded,
                                 LoginMethod loginMethod) {

        // The flag is stored before the switch, so it is set whichever branch runs.
        mIsPasswordChangeNeeded = isPasswordChangeNeeded;
        switch (client.getCanGetMbanking()) {

            case 1:
                startMbankingActivation(client,
                        R.string.mbanking_activation_disclaimer_with_fee,
                        loginMethod);
                break;

            case 2:
                startMbankingActivation(client,
                        R.string.mbanking_activation_disclaimer_no_fee,
                        loginMethod);
                break;

            case 9:
                showActivationNotPossible();
                break;

            // Any code other than 1, 2 or 9, for example 0, starts the session directly without
            // activation.
            default:
                startSession(client);
                break;
        }

    }

    @Override
    public void showInvalidPinMessage() {
        Timber.w("Attempting to show invalid pin message from " +
                "BaseLoginActivity - method not overridden");
    }

    @Override
    public void showMessageAndNavigateHome(String message) {
        // finish is passed as a method reference rather than called here, so closing the activity
        // is left to showMessage's callback.
        showMessage(message, this::finish, DialogType.INFO);
    }
}
