/*
 * Builds an AddWhitelistedRecipientPresenter from nine providers captured at construction. Each
 * get() call pulls one value from every provider in a fixed order, casts it, and passes the values
 * to newInstance, which calls the presenter's constructor directly. create is a static shortcut
 * for the constructor. newInstance can be used on its own when the caller already holds all nine
 * dependencies. No presenter is cached, so each get() builds a new one.
 */
package com.taltevio.erste.ui.whitelist.add;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.whitelist.ManageWhitelistInteractor;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.managers.token.signing.TokenSigningHandler;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationManager;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AddWhitelistedRecipientPresenter_Factory implements Factory {
    /**
     * Each of the nine Provider fields is raw-typed, so the compiler cannot check what it yields.
     * Correctness rests on the casts in get() matching the order in which create and the
     * constructor received the providers.
     */
    private final Provider viewProvider;

    private final Provider errorListenerProvider;

    private final Provider tokenSigningHandlerProvider;

    private final Provider tokenManagerProvider;

    private final Provider fingerprintAuthenticationManagerProvider;

    private final Provider interactorProvider;

    /**
     * The two scheduler providers sit next to each other in every parameter list here: seventh for
     * ioScheduler and eighth for callbackScheduler.
     */
    private final Provider ioSchedulerProvider;

    private final Provider callbackSchedulerProvider;

    /**
     * Supplies the CompositeDisposable handed to the presenter. Whether each presenter gets its
     * own instance depends on how this provider is bound.
     */
    private final Provider compositeDisposableProvider;

    /**
     * Stores the providers without calling them. Nothing is fetched until get() runs, so a failing
     * provider only shows up then.
     */
    public AddWhitelistedRecipientPresenter_Factory(Provider viewProvider, Provider errorListenerProvider, Provider tokenSigningHandlerProvider, Provider tokenManagerProvider, Provider fingerprintAuthenticationManagerProvider, Provider interactorProvider, Provider ioSchedulerProvider, Provider callbackSchedulerProvider, Provider compositeDisposableProvider) {
        this.viewProvider = viewProvider;
        this.errorListenerProvider = errorListenerProvider;
        this.tokenSigningHandlerProvider = tokenSigningHandlerProvider;
        this.tokenManagerProvider = tokenManagerProvider;
        this.fingerprintAuthenticationManagerProvider = fingerprintAuthenticationManagerProvider;
        this.interactorProvider = interactorProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.callbackSchedulerProvider = callbackSchedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public AddWhitelistedRecipientPresenter get() {
        // Each source must yield the type cast here, or get() throws ClassCastException.
        // ioSchedulerProvider and callbackSchedulerProvider both yield Scheduler, so swapping them still
        // compiles and runs. It silently passes each scheduler into the other's parameter.
        return newInstance((AddWhitelistedRecipientMvp.View) viewProvider.get(), (BaseMvp.ErrorListener) errorListenerProvider.get(), (TokenSigningHandler) tokenSigningHandlerProvider.get(), (TokenManager) tokenManagerProvider.get(), (FingerprintAuthenticationManager) fingerprintAuthenticationManagerProvider.get(), (ManageWhitelistInteractor) interactorProvider.get(), (Scheduler) ioSchedulerProvider.get(), (Scheduler) callbackSchedulerProvider.get(), (io.reactivex.disposables.CompositeDisposable) compositeDisposableProvider.get());
    }

    /**
     * Takes the same nine providers in the same order as the constructor and adds no checks. A
     * null provider is stored and fails with NullPointerException only when get() calls it.
     */
    public static AddWhitelistedRecipientPresenter_Factory create(Provider viewProvider,
                                                                  Provider errorListenerProvider,
                                                                  Provider tokenSigningHandlerProvider,
                                                                  Provider tokenManagerProvider,
                                                                  Provider fingerprintAuthenticationManagerProvider,
                                                                  Provider interactorProvider,
                                                                  Provider ioSchedulerProvider,
                                                                  Provider callbackSchedulerProvider,
                                                                  Provider compositeDisposableProvider) {
        return new AddWhitelistedRecipientPresenter_Factory(viewProvider, errorListenerProvider, tokenSigningHandlerProvider, tokenManagerProvider, fingerprintAuthenticationManagerProvider, interactorProvider, ioSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider);
    }

    /**
     * The argument order mirrors the presenter's constructor. Reordering that constructor means
     * updating this call and the one in get() together, or the two Scheduler schedulers can end up
     * swapped without any error.
     */
    public static AddWhitelistedRecipientPresenter newInstance(AddWhitelistedRecipientMvp.View view, BaseMvp.ErrorListener errorListener, TokenSigningHandler tokenSigningHandler, TokenManager tokenManager, FingerprintAuthenticationManager fingerprintAuthenticationManager, ManageWhitelistInteractor interactor, Scheduler ioScheduler, Scheduler callbackScheduler, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        // Arguments go straight to the constructor with no null checks, so a null dependency
        // reaches the presenter as is.
        return new AddWhitelistedRecipientPresenter(view, errorListener, tokenSigningHandler, tokenManager, fingerprintAuthenticationManager, interactor, ioScheduler, callbackScheduler, compositeDisposable);
    }
}
