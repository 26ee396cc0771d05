/*
 * Contract for the one-time-password screen: the view receives a password and a serial number, and
 * the presenter starts with init().
 */
package com.taltevio.erste.ui.token.otp;

import com.taltevio.erste.ui.BaseMvp;

public interface TokenOneTimePasswordMvp {

    interface View extends BaseMvp.View {

        void showOneTimePassword(String password);

        void showSerialNumber(String serialNumber);
    }

    interface Presenter extends BaseMvp.Presenter {
        void init();
    }
}
