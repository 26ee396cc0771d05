/*
 * Dagger factory that stores ten providers and, on each get(), resolves every one and passes the
 * results to a new BannersManagerImpl through newInstance. Because it sits in the same package, it
 * can call that class's package-private constructor. Each get() builds a fresh manager with
 * freshly resolved dependencies. The provider fields are declared alphabetically, but the
 * constructor maps them by position to the manager's constructor arguments, so positional order is
 * what must stay aligned.
 */
package com.taltevio.erste.data.managers.crm.banners;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.crm.FetchCrmBannersInteractor;
import com.taltevio.erste.data.interactors.crm.RegisterCrmActionInteractor;
import com.taltevio.erste.data.managers.crm.messages.MessagesManager;
import com.taltevio.erste.data.storage.Cache;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BannersManagerImpl_Factory implements Factory {
    private final Provider activityProvider;
    private final Provider cacheProvider;
    private final Provider callbackSchedulerProvider;
    private final Provider compositeDisposableProvider;
    private final Provider errorListenerProvider;
    private final Provider fetchBannersInteractorProvider;
    private final Provider ioSchedulerProvider;
    private final Provider messagesManagerProvider;
    private final Provider registerActionInteractorProvider;
    private final Provider sessionHandlerProvider;

    /**
     * Positions must follow the BannersManagerImpl constructor: activity, error listener, cache,
     * session handler, messages manager, fetch interactor, register interactor, IO scheduler,
     * callback scheduler, composite disposable.
     */
    public BannersManagerImpl_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10) {
        this.activityProvider = provider;
        this.errorListenerProvider = provider2;
        this.cacheProvider = provider3;
        this.sessionHandlerProvider = provider4;
        this.messagesManagerProvider = provider5;
        this.fetchBannersInteractorProvider = provider6;
        this.registerActionInteractorProvider = provider7;
        // Positions eight and nine both supply Schedulers. A swap here still passes every cast and
        // silently inverts the IO and callback threads.
        this.ioSchedulerProvider = provider8;
        this.callbackSchedulerProvider = provider9;
        this.compositeDisposableProvider = provider10;
    }

    public static BannersManagerImpl_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10) {
        return new BannersManagerImpl_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Same parameter order as the manager's constructor. Here scheduler is the IO scheduler and
     * scheduler2 is the callback scheduler.
     */
    public static BannersManagerImpl newInstance(BaseActivity baseActivity, BaseMvp.ErrorListener errorListener, Cache cache, SessionHandler sessionHandler, MessagesManager messagesManager, FetchCrmBannersInteractor fetchCrmBannersInteractor, RegisterCrmActionInteractor registerCrmActionInteractor, Scheduler scheduler, Scheduler scheduler2, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        return new BannersManagerImpl(baseActivity, errorListener, cache, sessionHandler, messagesManager, fetchCrmBannersInteractor, registerCrmActionInteractor, scheduler, scheduler2, compositeDisposable);
    }

    @Override
    public BannersManagerImpl get() {
        // The raw Provider types require each cast. A provider bound to the wrong type throws
        // ClassCastException at this call rather than at construction of the factory.
        return newInstance((BaseActivity) this.activityProvider.get(), (BaseMvp.ErrorListener) this.errorListenerProvider.get(), (Cache) this.cacheProvider.get(), (SessionHandler) this.sessionHandlerProvider.get(), (MessagesManager) this.messagesManagerProvider.get(), (FetchCrmBannersInteractor) this.fetchBannersInteractorProvider.get(), (RegisterCrmActionInteractor) this.registerActionInteractorProvider.get(), (Scheduler) this.ioSchedulerProvider.get(), (Scheduler) this.callbackSchedulerProvider.get(), (io.reactivex.disposables.CompositeDisposable) this.compositeDisposableProvider.get());
    }
}
