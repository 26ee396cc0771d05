package com.taltevio.erste.data.managers.crm.banners;

import ca.c_2;

import com.taltevio.erste.data.interactors.crm.FetchCrmBannersInteractor;
import com.taltevio.erste.data.interactors.crm.RegisterCrmActionInteractor;
import com.taltevio.erste.data.managers.crm.messages.MessagesManager;
import com.taltevio.erste.data.storage.Cache;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.smartbanking.handlers.SessionHandler;

import ja.u_2;

import mb.a_2;

/**
 * Builds a new BannersManagerImpl on every get() call, taking a fresh value from each of the ten
 * providers.
 */
public final class BannersManagerImpl_Factory implements c_2 {
    private final a_2 activityProvider;
    private final a_2 cacheProvider;
    private final a_2 callbackSchedulerProvider;
    private final a_2 compositeDisposableProvider;
    private final a_2 errorListenerProvider;
    private final a_2 fetchBannersInteractorProvider;
    private final a_2 ioSchedulerProvider;
    private final a_2 messagesManagerProvider;
    private final a_2 registerActionInteractorProvider;
    private final a_2 sessionHandlerProvider;

    /**
     * The ten providers must arrive in BannersManagerImpl constructor order: activity, error
     * listener, cache, session handler, messages manager, fetch interactor, register interactor,
     * IO scheduler, callback scheduler, disposable container. Every parameter has the same type,
     * so a wrong order still compiles. The order then breaks at the casts in get(), or silently if
     * the two schedulers are swapped.
     */
    public BannersManagerImpl_Factory(a_2 provider, a_2 provider2, a_2 provider3, a_2 provider4, a_2 provider5, a_2 provider6, a_2 provider7, a_2 provider8, a_2 provider9, a_2 provider10) {
        this.activityProvider = provider;
        this.errorListenerProvider = provider2;
        this.cacheProvider = provider3;
        this.sessionHandlerProvider = provider4;
        this.messagesManagerProvider = provider5;
        this.fetchBannersInteractorProvider = provider6;
        this.registerActionInteractorProvider = provider7;
        this.ioSchedulerProvider = provider8;
        this.callbackSchedulerProvider = provider9;
        this.compositeDisposableProvider = provider10;
    }

    public static BannersManagerImpl_Factory create(a_2 provider, a_2 provider2, a_2 provider3, a_2 provider4, a_2 provider5, a_2 provider6, a_2 provider7, a_2 provider8, a_2 provider9, a_2 provider10) {
        return new BannersManagerImpl_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    public static BannersManagerImpl newInstance(BaseActivity baseActivity, BaseMvp.ErrorListener errorListener, Cache cache, SessionHandler sessionHandler, MessagesManager messagesManager, FetchCrmBannersInteractor fetchCrmBannersInteractor, RegisterCrmActionInteractor registerCrmActionInteractor, u_2 scheduler, u_2 scheduler2, ma.a_2 compositeDisposable) {
        return new BannersManagerImpl(baseActivity, errorListener, cache, sessionHandler, messagesManager, fetchCrmBannersInteractor, registerCrmActionInteractor, scheduler, scheduler2, compositeDisposable);
    }

    @Override
    public BannersManagerImpl get() {
        // Each cast throws ClassCastException if a provider supplies the wrong type. provider8
        // must hold the IO scheduler and provider9 the callback scheduler.
        return newInstance((BaseActivity) this.activityProvider.get(), (BaseMvp.ErrorListener) this.errorListenerProvider.get(), (Cache) this.cacheProvider.get(), (SessionHandler) this.sessionHandlerProvider.get(), (MessagesManager) this.messagesManagerProvider.get(), (FetchCrmBannersInteractor) this.fetchBannersInteractorProvider.get(), (RegisterCrmActionInteractor) this.registerActionInteractorProvider.get(), (u_2) this.ioSchedulerProvider.get(), (u_2) this.callbackSchedulerProvider.get(), (ma.a_2) this.compositeDisposableProvider.get());
    }
}
