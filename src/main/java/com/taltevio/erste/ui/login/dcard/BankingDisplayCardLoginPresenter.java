/*
 * Drives the enabled state of the login button on the display-card login screen. Apart from that
 * it relies on BaseLoginPresenter, which receives every constructor argument. The presenter
 * remembers whether the user name field and the OTP field are empty. Each check method updates one
 * flag and then reports the combination to the view, so the button is enabled only while neither
 * field is reported empty.
 */
package com.taltevio.erste.ui.login.dcard;

import com.taltevio.erste.data.interactors.crm.NotifyLoginInteractor;
import com.taltevio.erste.data.managers.fingerprint.FingerprintSettingsHandler;
import com.taltevio.erste.data.managers.root.RootChecker;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.notifications.PushNotificationsManager;
import com.taltevio.erste.data.settings.UserSettingsManager;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.di.qualifiers.Callback;
import com.taltevio.erste.di.qualifiers.Computation;
import com.taltevio.erste.di.qualifiers.IO;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.login.BaseLoginPresenter;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.mvp.interactors.LoginInteractor;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Inject;

public class BankingDisplayCardLoginPresenter extends BaseLoginPresenter implements BankingDisplayCardLoginMvp.Presenter {

    private final BankingDisplayCardLoginMvp.View view;
    /**
     * Both flags start as false, meaning not empty, so before the other field has been reported a
     * single call decides the button on its own. For example, checkIsOtpEmpty(false) as the first
     * call enables the button even though no user name state has arrived.
     */
    private Boolean isUserNameEmpty = false;
    private Boolean isOtpEmpty = false;

    @Inject
    BankingDisplayCardLoginPresenter(BankingDisplayCardLoginMvp.View view,
                                     BaseMvp.ErrorListener errorListener,
                                     Preferences preferences,
                                     TokenManager tokenManager,
                                     SessionHandler sessionHandler,
                                     PushNotificationsManager pushNotificationsManager,
                                     FingerprintSettingsHandler fingerprintSettingsHandler,
                                     RootChecker rootChecker,
                                     LoginInteractor loginInteractor,
                                     UserSettingsManager userSettingsManager,
                                     @IO Scheduler ioScheduler,
                                     @Computation Scheduler computationScheduler,
                                     @Callback Scheduler callbackScheduler,
                                     CompositeDisposable compositeDisposable,
                                     NotifyLoginInteractor notifyLoginInteractor) {
        super(view, errorListener, preferences, tokenManager, sessionHandler, pushNotificationsManager,
                fingerprintSettingsHandler, rootChecker, loginInteractor, userSettingsManager,
                ioScheduler, computationScheduler, callbackScheduler, compositeDisposable, notifyLoginInteractor);
        // The presenter keeps its own reference because the check methods call
        // showLoginButtonEnabled, which this View type declares.
        this.view = view;
    }

    @Override
    public void checkIsOtpEmpty(Boolean isOtpEmpty) {
        // The flag is stored before the view is called, so the result combines the new value with
        // the last reported user name state. For example, a user name report of true followed by
        // checkIsOtpEmpty(false) gives !false && !true = false, and the button stays disabled. A
        // null argument is stored and then fails when it is unboxed for the negation.
        this.isOtpEmpty = isOtpEmpty;
        view.showLoginButtonEnabled(!isOtpEmpty && !isUserNameEmpty);
    }

    @Override
    public void checkIsUserNameEmpty(Boolean isUserNameEmpty) {
        // This mirrors checkIsOtpEmpty with the roles of the two fields swapped. After
        // checkIsUserNameEmpty(false), the button turns on only if the last OTP report was false
        // or no OTP report has arrived yet.
        this.isUserNameEmpty = isUserNameEmpty;
        view.showLoginButtonEnabled(!isUserNameEmpty && !isOtpEmpty);
    }
}
