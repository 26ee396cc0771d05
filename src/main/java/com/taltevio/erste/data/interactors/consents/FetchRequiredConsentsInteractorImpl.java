/*
 * Fetches the consents required for the current session. The service id comes from the session
 * handler's client info and the language id from preferences. Both go with a fixed 0 to the
 * banking API, and the resulting Single is returned unchanged.
 */
package com.taltevio.erste.data.interactors.consents;

import com.taltevio.erste.data.models.consents.ConsentResource;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import io.reactivex.Single;

import java.util.List;
import javax.inject.Inject;

public class FetchRequiredConsentsInteractorImpl implements FetchRequiredConsentsInteractor {

    private final BankingApiService bankingApiService;
    private final SessionHandler sessionHandler;
    private final Preferences preferences;

    @Inject
    FetchRequiredConsentsInteractorImpl(final BankingApiService bankingApiService,
                                        final SessionHandler sessionHandler, final Preferences preferences) {
        this.bankingApiService = bankingApiService;
        this.sessionHandler = sessionHandler;
        this.preferences = preferences;
    }

    @Override
    public Single<List<ConsentResource>> execute(final Void input) {
        String serviceId = sessionHandler.getClientInfo().getServiceId();
        // These are the same three arguments the my-consents fetch sends; only the API method
        // differs.
        return bankingApiService.fetchRequiredConsents(serviceId, 0, preferences.getCurrentLanguage().getId());
    }
}
