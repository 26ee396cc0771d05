package com.taltevio.erste.data.interactors.crm;

import com.taltevio.erste.data.models.UserContext;
import com.taltevio.erste.data.models.crm.CrmMessage;
import com.taltevio.erste.data.models.crm.CrmMessageList;
import com.taltevio.erste.data.storage.Cache;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import ja.j_2;
import ja.n_2;

/**
 * Gets the CRM message list from the cache or from the network. Network results are sorted newest
 * first and written back to the cache.
 */
public class FetchCrmMessagesInteractorImpl implements FetchCrmMessagesInteractor {

    FetchCrmMessagesInteractorImpl(final BankingApiService bankingApiService, final SessionHandler sessionHandler,
                                 final Preferences preferences,
                                 final Cache cache,
                                 final UserContext userContext) {
        this.cache = cache;
        this.bankingApiService = bankingApiService;
        this.sessionHandler = sessionHandler;
        this.preferences = preferences;
        this.userContext = userContext;
    }

    private j_2<CrmMessageList> getNetworkObservable() {
        // This check comes first so that getClientInfo is read only while a session is in
        // progress. Without a session it returns j_2.g(), the same value as for an empty response.
        if (!sessionHandler.isSessionInProgress()) {
            return j_2.g();
        }

        // Messages are sorted newest first; an empty response yields no list.
        return bankingApiService.fetchCrmMessages(sessionHandler.getClientInfo()
                                                                .getServiceId(),
                                                  0,
                                                  "1",
                                                  preferences.getCurrentLanguage()
                                                             .getId(),
                                                  userContext.getOs(),
                                                  userContext.getOsVersion(),
                                                  null)
                                .p(n_2::fromIterable)
                                .sorted(CrmMessage.DESCENDING_DATE_COMPARATOR)
                                .toList()
                                .o(messages -> {
                                    if (messages.size() > 0) {
                                        return j_2.k(new CrmMessageList(messages));
                                    } else {
                                        return j_2.g();
                                    }
                                });
    }

    @Override
    public j_2<CrmMessageList> execute(final Boolean invalidate) {
        // The ternary unboxes invalidate, so a null input throws NullPointerException. With true
        // the cached source becomes j_2.g(). getNetworkObservable runs here either way, whatever
        // the flag.
        return j_2.e(
                invalidate ? j_2.g() : cache.fetchCrmMessageList(),
                getNetworkObservable()
        ).e(messages -> {
            // Only lists that did not come from the cache are stored.
            if (!messages.isCached()) {
                cache.storeCrmMessageList(messages);
            }
        }).h();
    }

    private final Cache cache;
    private final BankingApiService bankingApiService;
    private final SessionHandler sessionHandler;
    private final Preferences preferences;
    private final UserContext userContext;
}
