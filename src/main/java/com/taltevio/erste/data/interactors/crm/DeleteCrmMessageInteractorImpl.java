/*
 * Turns a message id into one Completable that chains the cache, the banking API and the banner
 * service; the session supplies the service id and the preferences supply the language id sent
 * with the delete request.
 */
package com.taltevio.erste.data.interactors.crm;

import com.taltevio.erste.data.storage.Cache;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.services.banners.BannersService;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import io.reactivex.Completable;
import javax.inject.Inject;

public class DeleteCrmMessageInteractorImpl implements DeleteCrmMessageInteractor {

    @Inject
    DeleteCrmMessageInteractorImpl(final BankingApiService bankingApiService, final BaseActivity baseActivity,
                                   final SessionHandler sessionHandler,
                                   final Preferences preferences,
                                   final Cache cache) {
        this.bankingApiService = bankingApiService;
        this.baseActivity = baseActivity;
        this.sessionHandler = sessionHandler;
        this.preferences = preferences;
        this.cache = cache;
    }

    /**
     * andThen starts each step only after the one before completes, so an error from the cache or
     * the API skips the later steps and reaches the subscriber. The service id and language id are
     * read when execute builds the chain, not at subscription.
     */
    @Override
    public Completable execute(final Long messageId) {
        // Deletes locally, then remotely, then refreshes the banners.
        return cache.deleteMessage(messageId)
                .andThen(bankingApiService.deleteCrmMessage(sessionHandler.getClientInfo().getServiceId(), messageId,
                        0,
                        preferences.getCurrentLanguage()
                                .getId(),
                        null))
                .andThen(Completable.fromAction(() -> {
                    // Wrapped in fromAction, so this banner work runs at subscription time and
                    // only after the server delete has succeeded.
                    cache.clearBannerList();
                    BannersService.start(baseActivity);
                }));
    }

    private final BankingApiService bankingApiService;
    private final BaseActivity baseActivity;
    private final SessionHandler sessionHandler;
    private final Preferences preferences;
    private final Cache cache;
}
