/*
 * Registers a CRM action with the banking API. When the server answers YES, it empties the cached
 * banner and message lists and starts the services for banners and inbox messages. execute builds
 * the call from the session's service id, the current language and the device OS details, plus the
 * request's resource id, action key and screen id. It then passes the Bool result to
 * completeAction, which runs resetCache only for YES.
 */
package com.taltevio.erste.data.interactors.crm;

import com.taltevio.erste.data.models.UserContext;
import com.taltevio.erste.data.models.crm.CrmActionRequest;
import com.taltevio.erste.data.storage.Cache;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.services.banners.BannersService;
import com.taltevio.erste.ui.shared.services.messages.InboxMessagesService;
import com.taltevio.smartbanking.enums.Bool;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import javax.inject.Inject;

public class RegisterCrmActionInteractorImpl implements RegisterCrmActionInteractor {


    private final BankingApiService bankingApiService;
    private final SessionHandler    sessionHandler;
    private final Preferences     preferences;
    private final Cache             cache;
    private final UserContext       userContext;
    /**
     * Used only as the argument for starting the banner and inbox services in resetCache.
     */
    private final BaseActivity      baseActivity;


    @Inject
    RegisterCrmActionInteractorImpl(BaseActivity baseActivity, BankingApiService bankingApiService, SessionHandler sessionHandler, Preferences preferences, Cache cache, UserContext userContext) {
        this.baseActivity = baseActivity;

        this.bankingApiService = bankingApiService;
        this.sessionHandler    = sessionHandler;
        this.preferences       = preferences;
        this.cache             = cache;
        this.userContext       = userContext;
    }


    /**
     * Every argument, including the session and preference lookups, is read when execute is
     * called, not when the Completable is subscribed, so a null request throws here instead of
     * through the stream. An error from the API call reaches the subscriber and resetCache does
     * not run.
     */
    @Override
    public Completable execute(CrmActionRequest request) {
        return bankingApiService.registerCrmAction(
                sessionHandler.getClientInfo().getServiceId(),
                0,
                request.getResourceId(),
                request.getAction().getKey(),
                request.getScreen().getId(),
                0.0,
                0.0,
                preferences.getCurrentLanguage().getId(),
                userContext.getOs(),
                userContext.getOsVersion(),
                null
        )
                .flatMapCompletable(result -> completeAction(result));
    }

    // A YES result reloads the cached banners and inbox messages
    private CompletableSource completeAction(Bool result) throws Exception {
        // Any value other than YES, such as NO, completes without touching the cache.
        if (result==Bool.YES) resetCache();
        return Completable.complete();
    }

    /**
     * Clears both cached lists first, then starts the two services. The services are started but
     * not awaited, so the returned Completable can finish before they do.
     */
    private void resetCache() {
        cache.clearBannerList();
        cache.clearMessageList();
        BannersService.start(baseActivity);
        InboxMessagesService.start(baseActivity);
    }
}
