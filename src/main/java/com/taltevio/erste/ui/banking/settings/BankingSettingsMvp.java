/*
 * Defines the contract between the banking settings presenter and its screen. The presenter
 * receives lifecycle and user events such as fingerprint toggles and password change requests. The
 * view answers with commands that show or hide options or move to another screen.
 */
package com.taltevio.erste.ui.banking.settings;

import com.taltevio.erste.ui.BaseMvp;

public interface BankingSettingsMvp {

    interface Presenter extends BaseMvp.Presenter {

        void init();

        void afterFingerprintActivation(boolean enabled);

        void afterPinChange(boolean successful);

        void onChangeFingerprintStatus(boolean enabled);

        void onChangePassword();
    }

    interface View extends BaseMvp.View {

        void navigateToEmailLoginNotification();

        void hideWhitelist();

        void hideConsentsOption();

        void showChangePasswordOption();

        void showChangePinOption();

        void showFingerprintActivated();

        void showFingerprintDeactivated();

        void navigateToFingerprintActivation();

        void navigateToPinChangeScreen();

        void navigateToPasswordChangeScreen();
    }
}
