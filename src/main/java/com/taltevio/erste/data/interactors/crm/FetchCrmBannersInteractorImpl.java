/*
 * Loads the CRM banner list cache first: the cached list is used when there is one, and otherwise
 * the banking API is asked. A list that came from the network is stored back into the cache for
 * later calls. When neither source has banners, the returned Maybe completes empty.
 */
package com.taltevio.erste.data.interactors.crm;

import com.taltevio.erste.data.models.UserContext;
import com.taltevio.erste.data.models.crm.CrmBannerList;
import com.taltevio.erste.data.storage.Cache;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import io.reactivex.Maybe;
import javax.inject.Inject;

public class FetchCrmBannersInteractorImpl implements FetchCrmBannersInteractor {

    @Inject
    FetchCrmBannersInteractorImpl(BankingApiService bankingApiService, SessionHandler sessionHandler,
                                  Preferences preferences,
                                  Cache cache,
                                  UserContext userContext) {
        this.bankingApiService = bankingApiService;
        this.sessionHandler = sessionHandler;
        this.preferences = preferences;
        this.cache = cache;
        this.userContext = userContext;
    }

    /**
     * Builds the network source eagerly, so the session's service id, the language and the OS
     * values are read whenever execute runs, even if the cache later answers.
     */
    private Maybe<CrmBannerList> getNetworkObservable() {
        return bankingApiService.fetchCrmBanners(sessionHandler.getClientInfo()
                        .getServiceId(),
                0,
                "1",
                preferences.getCurrentLanguage()
                        .getId(),
                userContext.getOs(),
                userContext.getOsVersion(),
                null
        ).flatMapMaybe(banners -> {
            // An empty response yields no banner list.
            if (banners.size() > 0) {
                return Maybe.just(new CrmBannerList(banners));
            } else {
                return Maybe.empty();
            }
        });
    }

    @Override
    public Maybe<CrmBannerList> execute(Void input) {
        // concat subscribes to the network source only after the cache source completes empty, and
        // firstElement cancels after the first list, so a cached list means no request is made; an
        // error from the cache ends the chain without trying the network.
        return Maybe.concat(
                cache.fetchCrmBannerList(),
                getNetworkObservable()
        ).doOnNext(banners -> {
            // Only lists that did not come from the cache are stored.
            if (!banners.isCached()) {
                cache.storeCrmBannerList(banners);
            }
        }).firstElement();
    }

    private final BankingApiService bankingApiService;
    private final SessionHandler sessionHandler;
    private final Preferences preferences;
    private final Cache cache;
    private final UserContext userContext;

}
