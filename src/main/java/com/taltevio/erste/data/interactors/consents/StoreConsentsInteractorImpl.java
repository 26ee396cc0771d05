/*
 * Stores the user's consent choices. It wraps the given list in a ConsentStoreRequest together
 * with the session's service id, a fixed 0 and the current language id, then sends that request
 * through the banking API.
 */
package com.taltevio.erste.data.interactors.consents;

import com.taltevio.erste.data.models.JustMessageResponse;
import com.taltevio.erste.data.models.consents.ConsentStoreRequest;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import io.reactivex.Single;

import java.util.List;
import javax.inject.Inject;

public class StoreConsentsInteractorImpl implements StoreConsentsInteractor {

    private final BankingApiService bankingApiService;
    private final SessionHandler sessionHandler;
    private final Preferences preferences;

    @Inject
    StoreConsentsInteractorImpl(final BankingApiService bankingApiService,
                                final SessionHandler sessionHandler, final Preferences preferences) {
        this.bankingApiService = bankingApiService;
        this.sessionHandler = sessionHandler;
        this.preferences = preferences;
    }

    @Override
    public Single<JustMessageResponse> execute(List<ConsentStoreRequest.ConsentData> input) {
        // This is read at call time, so the request carries the service id of the session active
        // when execute runs; a null client info would throw.
        String serviceId = sessionHandler.getClientInfo().getServiceId();
        // The input list goes into the request as given, so an empty or null list is not rejected
        // here. The argument order follows the ConsentStoreRequest constructor.
        ConsentStoreRequest consentStoreRequest = new ConsentStoreRequest(serviceId, 0, preferences.getCurrentLanguage().getId(), input);
        return bankingApiService.storeConsents(consentStoreRequest);
    }
}
