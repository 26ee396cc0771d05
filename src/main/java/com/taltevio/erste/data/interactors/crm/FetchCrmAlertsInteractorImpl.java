/*
 * Fetches CRM alerts straight from the banking API on each call, with no caching and no session
 * data.
 */
package com.taltevio.erste.data.interactors.crm;

import com.taltevio.erste.data.models.UserContext;
import com.taltevio.erste.data.models.crm.CrmMessage;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import io.reactivex.Single;

import java.util.List;
import javax.inject.Inject;

public class FetchCrmAlertsInteractorImpl implements FetchCrmAlertsInteractor {

    @Inject
    FetchCrmAlertsInteractorImpl(BankingApiService bankingApiService, Preferences preferences, UserContext userContext) {
        this.bankingApiService = bankingApiService;
        this.preferences = preferences;
        this.userContext = userContext;
    }

    @Override
    public Single<List<CrmMessage>> execute(Void aVoid) {
        // The Void input is ignored, so null is fine. Language and OS values are read when execute
        // runs, and unlike the banner and message fetches no service id is sent.
        return bankingApiService.fetchCrmAlerts(0, "1", preferences.getCurrentLanguage().getId(), userContext.getOs(), userContext.getOsVersion(), null);
    }

    private final BankingApiService bankingApiService;
    private final Preferences preferences;
    private final UserContext userContext;
}
