package com.taltevio.erste.ui.whitelist.add;

import ca.c_2;

import com.taltevio.erste.data.interactors.whitelist.ManageWhitelistInteractor;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.managers.token.signing.TokenSigningHandler;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationManager;

import ja.u_2;

import mb.a_2;

/**
 * Builds a new AddWhitelistedRecipientPresenter on every get(). Nothing is cached here, so each
 * call yields a separate instance.
 */
public final class AddWhitelistedRecipientPresenter_Factory implements c_2 {
    private final a_2 viewProvider;

    private final a_2 errorListenerProvider;

    private final a_2 tokenSigningHandlerProvider;

    private final a_2 tokenManagerProvider;

    private final a_2 fingerprintAuthenticationManagerProvider;

    private final a_2 interactorProvider;

    private final a_2 ioSchedulerProvider;

    private final a_2 callbackSchedulerProvider;

    private final a_2 compositeDisposableProvider;

    /**
     * All nine arguments share one type, so the compiler cannot catch a swapped pair. Their order
     * must follow the field names, and create passes them in the same order.
     */
    public AddWhitelistedRecipientPresenter_Factory(a_2 viewProvider, a_2 errorListenerProvider, a_2 tokenSigningHandlerProvider, a_2 tokenManagerProvider, a_2 fingerprintAuthenticationManagerProvider, a_2 interactorProvider, a_2 ioSchedulerProvider, a_2 callbackSchedulerProvider, a_2 compositeDisposableProvider) {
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
        // ioSchedulerProvider and callbackSchedulerProvider both yield u_2, so swapping them still
        // compiles and runs. It silently passes each scheduler into the other's parameter.
        return newInstance((AddWhitelistedRecipientMvp.View) viewProvider.get(), (BaseMvp.ErrorListener) errorListenerProvider.get(), (TokenSigningHandler) tokenSigningHandlerProvider.get(), (TokenManager) tokenManagerProvider.get(), (FingerprintAuthenticationManager) fingerprintAuthenticationManagerProvider.get(), (ManageWhitelistInteractor) interactorProvider.get(), (u_2) ioSchedulerProvider.get(), (u_2) callbackSchedulerProvider.get(), (ma.a_2) compositeDisposableProvider.get());
    }

    public static AddWhitelistedRecipientPresenter_Factory create(a_2 viewProvider,
                                                                  a_2 errorListenerProvider,
                                                                  a_2 tokenSigningHandlerProvider,
                                                                  a_2 tokenManagerProvider,
                                                                  a_2 fingerprintAuthenticationManagerProvider,
                                                                  a_2 interactorProvider,
                                                                  a_2 ioSchedulerProvider,
                                                                  a_2 callbackSchedulerProvider,
                                                                  a_2 compositeDisposableProvider) {
        return new AddWhitelistedRecipientPresenter_Factory(viewProvider, errorListenerProvider, tokenSigningHandlerProvider, tokenManagerProvider, fingerprintAuthenticationManagerProvider, interactorProvider, ioSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider);
    }

    /**
     * The argument order mirrors the presenter's constructor. Reordering that constructor means
     * updating this call and the one in get() together, or the two u_2 schedulers can end up
     * swapped without any error.
     */
    public static AddWhitelistedRecipientPresenter newInstance(AddWhitelistedRecipientMvp.View view, BaseMvp.ErrorListener errorListener, TokenSigningHandler tokenSigningHandler, TokenManager tokenManager, FingerprintAuthenticationManager fingerprintAuthenticationManager, ManageWhitelistInteractor interactor, u_2 ioScheduler, u_2 callbackScheduler, ma.a_2 compositeDisposable) {
        return new AddWhitelistedRecipientPresenter(view, errorListener, tokenSigningHandler, tokenManager, fingerprintAuthenticationManager, interactor, ioScheduler, callbackScheduler, compositeDisposable);
    }
}
