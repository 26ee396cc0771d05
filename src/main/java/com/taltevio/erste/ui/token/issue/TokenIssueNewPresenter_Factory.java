/*
 * Builds TokenIssueNewPresenter from seven providers, one per constructor argument. create and the
 * constructor take them in constructor order: view, error listener, token manager, IO scheduler,
 * callback scheduler, composite disposable and notify interactor. get() resolves every provider
 * anew and calls newInstance, so each call builds a fresh presenter from whatever instances the
 * providers return at that moment.
 */
package com.taltevio.erste.ui.token.issue;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.token.issue.NotifyTokenIssueWithTokenInteractor;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.ui.BaseMvp;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TokenIssueNewPresenter_Factory implements Factory {
    private final Provider callbackSchedulerProvider;
    private final Provider compositeDisposableProvider;
    private final Provider errorListenerProvider;
    private final Provider ioSchedulerProvider;
    private final Provider notifyTokenIssueWithTokenInteractorProvider;
    private final Provider tokenManagerProvider;
    private final Provider viewProvider;

    /**
     * Wiring is positional: provider4 must supply the IO scheduler and provider5 the callback
     * scheduler, because the raw Provider types let a swap compile.
     */
    public TokenIssueNewPresenter_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        this.viewProvider = provider;
        this.errorListenerProvider = provider2;
        this.tokenManagerProvider = provider3;
        this.ioSchedulerProvider = provider4;
        this.callbackSchedulerProvider = provider5;
        this.compositeDisposableProvider = provider6;
        this.notifyTokenIssueWithTokenInteractorProvider = provider7;
    }

    public static TokenIssueNewPresenter_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        return new TokenIssueNewPresenter_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Both schedulers have the type Scheduler, so swapping scheduler and scheduler2 still compiles but
     * runs the work on the callback scheduler and delivers results on IO. io.reactivex.disposables.CompositeDisposable here is a
     * different type from the imported javax.inject.Provider used by the provider fields.
     */
    public static TokenIssueNewPresenter newInstance(TokenIssueMvp.View view, BaseMvp.ErrorListener errorListener, TokenManager tokenManager, Scheduler scheduler, Scheduler scheduler2, io.reactivex.disposables.CompositeDisposable compositeDisposable, NotifyTokenIssueWithTokenInteractor notifyTokenIssueWithTokenInteractor) {
        return new TokenIssueNewPresenter(view, errorListener, tokenManager, scheduler, scheduler2, compositeDisposable, notifyTokenIssueWithTokenInteractor);
    }

    @Override
    public TokenIssueNewPresenter get() {
        // Each cast throws ClassCastException if a provider yields the wrong type. Both schedulers
        // are cast to Scheduler, so their order is checked only by position.
        return newInstance((TokenIssueMvp.View) this.viewProvider.get(), (BaseMvp.ErrorListener) this.errorListenerProvider.get(), (TokenManager) this.tokenManagerProvider.get(), (Scheduler) this.ioSchedulerProvider.get(), (Scheduler) this.callbackSchedulerProvider.get(), (io.reactivex.disposables.CompositeDisposable) this.compositeDisposableProvider.get(), (NotifyTokenIssueWithTokenInteractor) this.notifyTokenIssueWithTokenInteractorProvider.get());
    }
}
