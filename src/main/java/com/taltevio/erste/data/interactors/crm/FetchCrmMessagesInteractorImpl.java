package com.taltevio.erste.data.interactors.crm;

import com.taltevio.erste.data.models.UserContext;
import com.taltevio.erste.data.models.crm.CrmMessage;
import com.taltevio.erste.data.models.crm.CrmMessageList;
import com.taltevio.erste.data.storage.Cache;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import javax.inject.Inject;

/**
 * Gets the CRM message list from the cache or from the network. Network results are sorted newest
 * first and written back to the cache.
 */
public class FetchCrmMessagesInteractorImpl implements FetchCrmMessagesInteractor {

    @Inject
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

    private Maybe<CrmMessageList> getNetworkObservable() {
        // This check comes first so that getClientInfo is read only while a session is in
        // progress. Without a session it returns Maybe.empty(), the same value as for an empty response.
        if (!sessionHandler.isSessionInProgress()) {
            return Maybe.empty();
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
                                .flatMapObservable(Observable::fromIterable)
                                .sorted(CrmMessage.DESCENDING_DATE_COMPARATOR)
                                .toList()
                                .flatMapMaybe(messages -> {
                                    if (messages.size() > 0) {
                                        return Maybe.just(new CrmMessageList(messages));
                                    } else {
                                        return Maybe.empty();
                                    }
                                });
    }

    @Override
    public Maybe<CrmMessageList> execute(final Boolean invalidate) {
        // The ternary unboxes invalidate, so a null input throws NullPointerException. With true
        // the cached source becomes Maybe.empty(). getNetworkObservable runs here either way, whatever
        // the flag.
        return Maybe.concat(
                invalidate ? Maybe.empty() : cache.fetchCrmMessageList(),
                getNetworkObservable()
        ).doOnNext(messages -> {
            // Only lists that did not come from the cache are stored.
            if (!messages.isCached()) {
                cache.storeCrmMessageList(messages);
            }
        }).firstElement();
    }

    private final Cache cache;
    private final BankingApiService bankingApiService;
    private final SessionHandler sessionHandler;
    private final Preferences preferences;
    private final UserContext userContext;
}
