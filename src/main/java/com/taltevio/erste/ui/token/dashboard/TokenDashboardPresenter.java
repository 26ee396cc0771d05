/*
 * In init, reads the pending deep link once and either routes the screen to the sign notification
 * list or authorises the link's sign id. Authorisation generates an OTP, parses it to an int and
 * sends it with the sign id through the interactor. The work is subscribed on the io scheduler and
 * observed on the callback scheduler. Success hides the loader and shows the confirmation.
 * Failures go to ErrorHandlingSingleObserver with the injected error listener. cancel disposes the
 * shared CompositeDisposable.
 */
package com.taltevio.erste.ui.token.dashboard;

import com.taltevio.erste.data.interactors.georgego.AuthGeorgeGoInteractor;
import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManager;
import com.taltevio.erste.data.managers.session.SessionManager;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.models.AuthGeorgeGoRequest;
import com.taltevio.erste.data.models.AuthGeorgeGoResponse;
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver;
import com.taltevio.erste.data.security.beltetra.Beltetra;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.di.qualifiers.Callback;
import com.taltevio.erste.di.qualifiers.Computation;
import com.taltevio.erste.di.qualifiers.IO;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.deeplink.DeepLink;
import com.taltevio.erste.ui.deeplink.DeepLinkManager;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Inject;

/**
 * The mToken hub. A link that opened the app is handled once the user is in: signing requests go
 * to the notification list, and a companion-app sign id is authorised with a fresh OTP.
 */
public class TokenDashboardPresenter implements TokenDashboardMvp.Presenter {

    private final TokenDashboardMvp.View view;
    private final BaseMvp.ErrorListener errorListener;
    private final TokenManager tokenManager;
    private final Scheduler callbackScheduler;
    private final Scheduler ioScheduler;
    /**
     * Passed to every observer and disposed by cancel. Once disposed, anything added to it is
     * disposed immediately.
     */
    private final CompositeDisposable compositeDisposable;
    private final DeepLinkManager deepLinkManager;
    private final AuthGeorgeGoInteractor authGeorgeGoInteractor;

    @Inject
    TokenDashboardPresenter(TokenDashboardMvp.View view, BaseMvp.ErrorListener errorListener, Preferences preferences,
                            TokenManager tokenManager, SessionManager sessionManager, ErsteFingerprintManager fingerprintManager,
                            @Computation Scheduler computationScheduler, @Callback Scheduler callbackScheduler,
                            @IO Scheduler ioScheduler, CompositeDisposable compositeDisposable, DeepLinkManager deepLinkManager,
                            AuthGeorgeGoInteractor authGeorgeGoInteractor, Beltetra belteTraSdk) {
        this.view = view;
        this.errorListener = errorListener;
        this.tokenManager = tokenManager;
        this.callbackScheduler = callbackScheduler;
        this.ioScheduler = ioScheduler;
        this.compositeDisposable = compositeDisposable;
        this.deepLinkManager = deepLinkManager;
        this.authGeorgeGoInteractor = authGeorgeGoInteractor;
    }

    @Override
    public void cancel() {
        compositeDisposable.dispose();
    }

    @Override
    public void init() {
        // A null or other link type matches no branch, so init then does nothing.
        DeepLink link = deepLinkManager.getDeepLink();
        if (link instanceof DeepLink.SignNotification
                || link instanceof DeepLink.Psd2SignNotification
                || link instanceof DeepLink.MasterCardAppLink) {
            // The notification list consumes the link itself.
            view.navigateToSignNotifications();
        } else if (link instanceof DeepLink.GeorgeGo) {
            // The link is consumed before authorising, so it is gone whether or not the request
            // succeeds.
            deepLinkManager.consumeLink();
            authorizeGeorgeGo(((DeepLink.GeorgeGo) link).getSignId());
        }
    }

    private void authorizeGeorgeGo(String signId) {
        view.showLoader();
        // Inside flatMap, a parseInt failure becomes an error for the observer. The OTP must be
        // digits that fit an int: "012345" is sent as 12345, losing its leading zero.
        tokenManager.generateOtp()
                .flatMap(otp -> authGeorgeGoInteractor.execute(new AuthGeorgeGoRequest(signId, Integer.parseInt(otp))))
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingSingleObserver<AuthGeorgeGoResponse>(errorListener, compositeDisposable) {
                    @Override
                    public void onSuccess(AuthGeorgeGoResponse response) {
                        view.hideLoader();
                        view.showGeorgeGoAuthorized();
                    }
                });
    }
}
