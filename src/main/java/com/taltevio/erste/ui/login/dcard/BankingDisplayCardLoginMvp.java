/*
 * Defines the contract between the display-card login screen and its presenter: the presenter is
 * told whether the user name field and the OTP field are empty, and the view is told whether to
 * enable the login button.
 */
package com.taltevio.erste.ui.login.dcard;

import com.taltevio.erste.ui.login.BaseLoginMvp;

public interface BankingDisplayCardLoginMvp {
    interface View extends BaseLoginMvp.View {
       void showLoginButtonEnabled(Boolean enabled);
    }

    interface Presenter extends BaseLoginMvp.Presenter {
        void checkIsUserNameEmpty(Boolean isUserNameEmpty);
        void checkIsOtpEmpty(Boolean isOtpEmpty);
    }
}
