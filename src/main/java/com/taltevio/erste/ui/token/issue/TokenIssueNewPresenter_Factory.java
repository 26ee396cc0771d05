package com.taltevio.erste.ui.token.issue;

import ca.c_2;

import com.taltevio.erste.data.interactors.token.issue.NotifyTokenIssueWithTokenInteractor;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.ui.BaseMvp;

import ja.u_2;

import mb.a_2;

/**
 * Builds TokenIssueNewPresenter from seven providers.
 */
public final class TokenIssueNewPresenter_Factory implements c_2 {
    private final a_2 callbackSchedulerProvider;
    private final a_2 compositeDisposableProvider;
    private final a_2 errorListenerProvider;
    private final a_2 ioSchedulerProvider;
    private final a_2 notifyTokenIssueWithTokenInteractorProvider;
    private final a_2 tokenManagerProvider;
    private final a_2 viewProvider;

    /**
     * Providers arrive in the presenter constructor's order: view, error listener, token manager,
     * IO scheduler, callback scheduler, composite disposable, interactor.
     */
    public TokenIssueNewPresenter_Factory(a_2 provider, a_2 provider2, a_2 provider3, a_2 provider4, a_2 provider5, a_2 provider6, a_2 provider7) {
        this.viewProvider = provider;
        this.errorListenerProvider = provider2;
        this.tokenManagerProvider = provider3;
        this.ioSchedulerProvider = provider4;
        this.callbackSchedulerProvider = provider5;
        this.compositeDisposableProvider = provider6;
        this.notifyTokenIssueWithTokenInteractorProvider = provider7;
    }

    public static TokenIssueNewPresenter_Factory create(a_2 provider, a_2 provider2, a_2 provider3, a_2 provider4, a_2 provider5, a_2 provider6, a_2 provider7) {
        return new TokenIssueNewPresenter_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Both schedulers have the type u_2, so swapping scheduler and scheduler2 still compiles but
     * runs the work on the callback scheduler and delivers results on IO. ma.a_2 here is a
     * different type from the imported mb.a_2 used by the provider fields.
     */
    public static TokenIssueNewPresenter newInstance(TokenIssueMvp.View view, BaseMvp.ErrorListener errorListener, TokenManager tokenManager, u_2 scheduler, u_2 scheduler2, ma.a_2 compositeDisposable, NotifyTokenIssueWithTokenInteractor notifyTokenIssueWithTokenInteractor) {
        return new TokenIssueNewPresenter(view, errorListener, tokenManager, scheduler, scheduler2, compositeDisposable, notifyTokenIssueWithTokenInteractor);
    }

    @Override
    public TokenIssueNewPresenter get() {
        return newInstance((TokenIssueMvp.View) this.viewProvider.get(), (BaseMvp.ErrorListener) this.errorListenerProvider.get(), (TokenManager) this.tokenManagerProvider.get(), (u_2) this.ioSchedulerProvider.get(), (u_2) this.callbackSchedulerProvider.get(), (ma.a_2) this.compositeDisposableProvider.get(), (NotifyTokenIssueWithTokenInteractor) this.notifyTokenIssueWithTokenInteractorProvider.get());
    }
}
