package com.taltevio.erste.ui.token.otp;

import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver;
import com.taltevio.erste.di.qualifiers.Callback;
import com.taltevio.erste.di.qualifiers.IO;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.mtoken.TokenInfo;

import ja.u_2;
import ja.v_2;

import ma.a_2;

/**
 * Loads the current token, generates an OTP, and shows both on the view together.
 */
public class TokenOneTimePasswordPresenter implements TokenOneTimePasswordMvp.Presenter {

    private final TokenOneTimePasswordMvp.View view;
    private final BaseMvp.ErrorListener errorListener;
    private final TokenManager tokenManager;
    private final u_2 computationScheduler;
    private final u_2 callbackScheduler;
    /**
     * The same object is given to the observer in init() and used by cancel().
     */
    private final a_2 compositeDisposable;
    /**
     * Kept after a successful load; it holds the short serial form sent to the view.
     */
    private String serialNumber;

    TokenOneTimePasswordPresenter(TokenOneTimePasswordMvp.View view, BaseMvp.ErrorListener errorListener, TokenManager tokenManager,
                                  @IO u_2 computationScheduler, @Callback u_2 callbackScheduler, a_2 compositeDisposable) {
        this.view = view;
        this.errorListener = errorListener;
        this.tokenManager = tokenManager;
        this.computationScheduler = computationScheduler;
        this.callbackScheduler = callbackScheduler;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void cancel() {
        // Called from the activity's onStop.
        compositeDisposable.d();
    }

    @Override
    public void init() {
        v_2<TokenInfo> observableCurrentToken = tokenManager.getCurrentToken();
        observableCurrentToken.m(token -> {
            v_2<TokenInfo> observableToken = v_2.t(token);
            // The OTP is requested for each current token emitted, and paired with that token by
            // TokenOtpWrapper::new.
            v_2<String> observableGeneratedOtp = tokenManager.generateOtp();
            return v_2.I(
                    observableToken,
                    observableGeneratedOtp,
                    TokenOtpWrapper::new
            );
        })
                .C(computationScheduler)
                .v(callbackScheduler)
                .a(new ErrorHandlingSingleObserver<TokenOtpWrapper>(errorListener, compositeDisposable) {
                    @Override
                    public void onSuccess(TokenOtpWrapper next) {
                        // The view gets the short serial, not the full one.
                        serialNumber = next.token.serialNumberShort();
                        view.showSerialNumber(serialNumber);
                        view.showOneTimePassword(next.otp);
                    }
                });
    }

    /**
     * Inner class pairing a token with its generated OTP so both arrive in one success callback.
     */
    private class TokenOtpWrapper {

        private final TokenInfo token;
        private final String otp;

        TokenOtpWrapper(TokenInfo token, String otp) {
            this.token = token;
            this.otp = otp;
        }

    }
}
