/*
 * Sends a mobile-token request built from the user's credentials and the current language through
 * the banking API service, then routes the asynchronous reply to a TokenResponseListener.
 * getTokens stores the listener in a field and enqueues the call with one shared callback that
 * reads that field when the reply arrives, so a second call made before the first reply lands
 * sends both replies to the newer listener. An error list becomes either invalid credentials or
 * unknown error. A loaded response first updates the SOAP session id, then yields a header error,
 * an activation code or a list of three remote tokens.
 */
package com.taltevio.smartbanking.mvp.interactors.impl;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.models.RemoteToken;
import com.taltevio.smartbanking.mvp.interactors.MobileTokenInteractor;
import com.taltevio.smartbanking.mvp.listeners.TokenResponseListener;
import com.taltevio.smartbanking.retrofit.BankingApiService;
import com.taltevio.smartbanking.retrofit.callback.ErsteCallback;
import com.taltevio.smartbanking.retrofit.model.GetMobileToken;
import com.taltevio.smartbanking.retrofit.model.response.GetMobileTokenResponse;

import hr.taltevio.data.errors.Error;
import hr.taltevio.data.proxies.SoapProxy;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

public class MobileTokenInteractorImpl implements MobileTokenInteractor {

    /**
     * Code that onError treats as rejected credentials; any other code, alone or mixed, ends in
     * onUnknownError.
     */
    private static final int ERROR_CODE_WRONG_CREDENTIALS = 1;

    /**
     * Replaced on every getTokens call and read only inside the callback, so it is null until the
     * first request is made.
     */
    private TokenResponseListener listener;
    private BankingApiService bankingApiService;
    private Preferences preferences;

    @Inject
    public MobileTokenInteractorImpl(Preferences preferences, BankingApiService bankingApiService) {
        this.preferences = preferences;
        this.bankingApiService = bankingApiService;
    }

    @Override
    public void getTokens(TokenResponseListener listener, String username, String password) {
        this.listener = listener;
        GetMobileToken getMobileToken = new GetMobileToken();
        getMobileToken.setServiceId(2);
        getMobileToken.setUsername(username);
        getMobileToken.setPassword(password);
        // The language id is read when the request is built, so a later language change affects
        // only later requests.
        getMobileToken.setLanguage(preferences.getCurrentLanguage().getId());

        bankingApiService
                .getTokenActivationInfo(getMobileToken)
                .enqueue(mobileTokenResponseCallback);
    }

    /**
     * Callback for getMobileToken response
     */
    private ErsteCallback<GetMobileTokenResponse> mobileTokenResponseCallback =
            new ErsteCallback<GetMobileTokenResponse>() {

                @Override
                public void onError(ArrayList<Error> errors) {
                    // The whole list is scanned for the credential code before giving up, so codes
                    // [3, 1] still report invalid credentials; an empty list reports unknown
                    // error.
                    for (Error e : errors) {
                        if (e.getCode() == ERROR_CODE_WRONG_CREDENTIALS) {
                            listener.onInvalidCredentials();
                            return;
                        }
                    }
                    listener.onUnknownError();
                }

                @Override
                public void onLoad(GetMobileTokenResponse response) {
                    // The session id is stored before the error code is checked, so it is updated
                    // even when the header reports an error.
                    SoapProxy.setSessionId(response.getHead().getSessionId());

                    // A nonzero header error code takes priority over status; with code 0, status
                    // 1 delivers the activation code and every other status delivers the token
                    // list.
                    if (response.getHead().getErrorCode() != 0) {
                        listener.onError(response.getHead().getMessage());
                    } else if (response.getStatus() == 1) {
                        listener.onActivationCodeReceived(response.getTokenActivationCode());
                    } else {
                        List<RemoteToken> remoteTokens = getPreparedTokenList(response);
                        listener.onTokenListFull(remoteTokens);
                    }
                }
            };

    /**
     * With a non-null response it always returns exactly three entries, in first, second, third
     * order, even when a slot's fields are empty; a null response gives an empty list.
     */
    private List<RemoteToken> getPreparedTokenList(GetMobileTokenResponse response) {
        List<RemoteToken> tokens = new ArrayList<>(3);

        if (response != null) {
            tokens.add(new RemoteToken(response.getFirstTokenSerialNumber(),
                    response.getFirstDeviceId(), response.getDisplayName1(), response.getTokenKey1()));
            tokens.add(new RemoteToken(response.getSecondTokenSerialNumber(),
                    response.getSecondDeviceId(), response.getDisplayName2(), response.getTokenKey2()));
            tokens.add(new RemoteToken(response.getThirdTokenSerialNumber(),
                    response.getThirdDeviceid(), response.getDisplayName3(), response.getTokenKey3()));
        }

        return tokens;
    }
}
