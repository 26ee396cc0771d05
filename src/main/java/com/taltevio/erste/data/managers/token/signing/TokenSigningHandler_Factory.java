/*
 * Builds TokenSigningHandler objects for Dagger from five Providers: the base view, the token
 * manager, two schedulers and a CompositeDisposable. Nothing is resolved until get() is called.
 * Each call then pulls all five values and passes them to newInstance, which calls the constructor
 * in the same order. Whether handlers share one view or one disposable container depends on how
 * those providers are bound.
 */
package com.taltevio.erste.data.managers.token.signing;

import dagger.internal.Factory;

import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.ui.BaseMvp;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TokenSigningHandler_Factory implements Factory<TokenSigningHandler> {
    private final Provider<BaseMvp.View> baseViewProvider;

    private final Provider<TokenManager> tokenManagerProvider;

    /**
     * The I/O scheduler comes before the callback scheduler everywhere here. Both are Scheduler,
     * so a reversed order would still compile.
     */
    private final Provider<Scheduler> ioSchedulerProvider;

    private final Provider<Scheduler> callbackSchedulerProvider;

    /**
     * Each get() asks this provider again, so a fresh binding gives every handler its own
     * disposable container, while a scoped one shares it.
     */
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public TokenSigningHandler_Factory(Provider<BaseMvp.View> baseViewProvider,
                                       Provider<TokenManager> tokenManagerProvider,
                                       Provider<Scheduler> ioSchedulerProvider,
                                       Provider<Scheduler> callbackSchedulerProvider,
                                       Provider<CompositeDisposable> compositeDisposableProvider) {
        this.baseViewProvider = baseViewProvider;
        this.tokenManagerProvider = tokenManagerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.callbackSchedulerProvider = callbackSchedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    /**
     * A new handler is built on every call. The argument order must follow the constructor: view,
     * token manager, I/O scheduler, callback scheduler, disposables.
     */
    @Override
    public TokenSigningHandler get() {
        return newInstance(baseViewProvider.get(), tokenManagerProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), compositeDisposableProvider.get());
    }

    /**
     * The static create entry point just forwards the five providers to the constructor.
     */
    public static TokenSigningHandler_Factory create(Provider<BaseMvp.View> baseViewProvider,
                                                     Provider<TokenManager> tokenManagerProvider,
                                                     Provider<Scheduler> ioSchedulerProvider,
                                                     Provider<Scheduler> callbackSchedulerProvider,
                                                     Provider<CompositeDisposable> compositeDisposableProvider) {
        return new TokenSigningHandler_Factory(baseViewProvider, tokenManagerProvider, ioSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider);
    }

    /**
     * Builds a handler from ready values, bypassing the providers. The scheduler order must stay
     * I/O first, then callback.
     */
    public static TokenSigningHandler newInstance(BaseMvp.View baseView,
                                                  TokenManager tokenManager,
                                                  Scheduler ioScheduler, Scheduler callbackScheduler,
                                                  CompositeDisposable compositeDisposable) {
        return new TokenSigningHandler(baseView, tokenManager, ioScheduler, callbackScheduler, compositeDisposable);
    }
}
