/*
 * Loads the current token and a newly generated one-time password, then shows the token's short
 * serial number and the password in the view. init() chains the two TokenManager calls, pairs
 * their results in a TokenOtpWrapper, and delivers them on the callback scheduler. cancel()
 * disposes the shared CompositeDisposable, and errors go to the injected error listener through
 * ErrorHandlingSingleObserver.
 */
package com.taltevio.erste.ui.token.otp;

import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver;
import com.taltevio.erste.di.qualifiers.Callback;
import com.taltevio.erste.di.qualifiers.IO;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.mtoken.TokenInfo;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Inject;

public class TokenOneTimePasswordPresenter implements TokenOneTimePasswordMvp.Presenter {

    private final TokenOneTimePasswordMvp.View view;
    private final BaseMvp.ErrorListener errorListener;
    private final TokenManager tokenManager;
    private final Scheduler computationScheduler;
    private final Scheduler callbackScheduler;
    private final CompositeDisposable compositeDisposable;
    /**
     * Short serial from the most recent successful load.
     */
    private String serialNumber;

    @Inject
    TokenOneTimePasswordPresenter(TokenOneTimePasswordMvp.View view, BaseMvp.ErrorListener errorListener, TokenManager tokenManager,
                                  @IO Scheduler computationScheduler, @Callback Scheduler callbackScheduler, CompositeDisposable compositeDisposable) {
        this.view = view;
        this.errorListener = errorListener;
        this.tokenManager = tokenManager;
        this.computationScheduler = computationScheduler;
        this.callbackScheduler = callbackScheduler;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void cancel() {
        // A disposed CompositeDisposable also disposes anything added to it afterwards, so this
        // instance cannot track a new load after this call.
        compositeDisposable.dispose();
    }

    @Override
    public void init() {
        Single<TokenInfo> observableCurrentToken = tokenManager.getCurrentToken();
        // generateOtp is requested only after getCurrentToken succeeds. If either Single fails,
        // the error passes through flatMap and zip, and onSuccess is never called.
        observableCurrentToken.flatMap(token -> {
            Single<TokenInfo> observableToken = Single.just(token);
            Single<String> observableGeneratedOtp = tokenManager.generateOtp();
            return Single.zip(
                    observableToken,
                    observableGeneratedOtp,
                    TokenOtpWrapper::new
            );
        })
                .subscribeOn(computationScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingSingleObserver<TokenOtpWrapper>(errorListener, compositeDisposable) {
                    @Override
                    public void onSuccess(TokenOtpWrapper tokenOtp) {
                        serialNumber = tokenOtp.token.serialNumberShort();
                        // Shows the serial before the password; both are set in the same callback.
                        view.showSerialNumber(serialNumber);
                        view.showOneTimePassword(tokenOtp.otp);
                    }
                });
    }

    private class TokenOtpWrapper {

        private final TokenInfo token;
        private final String otp;

        TokenOtpWrapper(TokenInfo token, String otp) {
            this.token = token;
            this.otp = otp;
        }

    }
}
