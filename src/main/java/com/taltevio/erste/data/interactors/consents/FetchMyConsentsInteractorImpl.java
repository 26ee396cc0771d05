/*
 * Fetches the user's consents. It reads the service id from the session's client info and the
 * current language id from preferences, sends both with a fixed 0 to the banking API, and returns
 * that call's Single as is.
 */
package com.taltevio.erste.data.interactors.consents;

import com.taltevio.erste.data.models.consents.ConsentResource;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import io.reactivex.Single;

import java.util.List;
import javax.inject.Inject;

public class FetchMyConsentsInteractorImpl implements FetchMyConsentsInteractor {

    private final BankingApiService bankingApiService;
    private final SessionHandler sessionHandler;
    private final Preferences preferences;

    @Inject
    FetchMyConsentsInteractorImpl(final BankingApiService bankingApiService,
                                  final SessionHandler sessionHandler, final Preferences preferences) {
        this.bankingApiService = bankingApiService;
        this.sessionHandler = sessionHandler;
        this.preferences = preferences;
    }

    @Override
    public Single<List<ConsentResource>> execute(Void input) {
        // This is read on each execute call, so it uses whatever session is current at that
        // moment; a null client info would throw here.
        String serviceId = sessionHandler.getClientInfo().getServiceId();
        return bankingApiService.fetchMyConsents(serviceId, 0, preferences.getCurrentLanguage().getId());
    }
}
