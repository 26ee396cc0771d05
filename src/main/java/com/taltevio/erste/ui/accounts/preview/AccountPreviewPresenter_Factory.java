package com.taltevio.erste.ui.accounts.preview;

import ca.c_2;

import com.taltevio.erste.data.interactors.transactions.FetchAccountTransactionsInteractor;
import com.taltevio.erste.data.settings.UserSettingsManager;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.mvp.interactors.AccountsInteractor;

import ja.u_2;

import mb.a_2;

/**
 * Builds an AccountPreviewPresenter from one provider for each of its ten constructor arguments.
 */
public final class AccountPreviewPresenter_Factory implements c_2<AccountPreviewPresenter> {

    /**
     * These fields hold providers, not values. Every get reads all ten providers again.
     */
    private final a_2<AccountPreviewMvp.View> viewProvider;
    private final a_2<BaseMvp.ErrorListener> errorListenerProvider;
    private final a_2<Preferences> preferencesProvider;
    private final a_2<SessionHandler> sessionHandlerProvider;
    private final a_2<UserSettingsManager> userSettingsManagerProvider;
    private final a_2<u_2> ioSchedulerProvider;
    private final a_2<u_2> callbackSchedulerProvider;
    /**
     * The type is written as ma.a_2 because the simple name a_2 in this file refers to mb.a_2.
     */
    private final a_2<ma.a_2> compositeDisposableProvider;
    private final a_2<FetchAccountTransactionsInteractor> fetchAccountTransactionsInteractorProvider;
    private final a_2<AccountsInteractor> accountsInteractorProvider;

    public AccountPreviewPresenter_Factory(
    a_2<AccountPreviewMvp.View> viewProvider,
    a_2<BaseMvp.ErrorListener> errorListenerProvider,
    a_2<Preferences> preferencesProvider,
    a_2<SessionHandler> sessionHandlerProvider,
    a_2<UserSettingsManager> userSettingsManagerProvider,
    a_2<u_2> ioSchedulerProvider,
    a_2<u_2> callbackSchedulerProvider,
    a_2<ma.a_2> compositeDisposableProvider,
    a_2<FetchAccountTransactionsInteractor> fetchAccountTransactionsInteractorProvider,
    a_2<AccountsInteractor> accountsInteractorProvider) {
        this.viewProvider = viewProvider;
        this.errorListenerProvider = errorListenerProvider;
        this.preferencesProvider = preferencesProvider;
        this.sessionHandlerProvider = sessionHandlerProvider;
        this.userSettingsManagerProvider = userSettingsManagerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.callbackSchedulerProvider = callbackSchedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.fetchAccountTransactionsInteractorProvider = fetchAccountTransactionsInteractorProvider;
        this.accountsInteractorProvider = accountsInteractorProvider;
    }

    /**
     * create only wraps the providers. Nothing is built until get is called.
     */
    public static AccountPreviewPresenter_Factory create(
    a_2<AccountPreviewMvp.View> viewProvider,
    a_2<BaseMvp.ErrorListener> errorListenerProvider,
    a_2<Preferences> preferencesProvider,
    a_2<SessionHandler> sessionHandlerProvider,
    a_2<UserSettingsManager> userSettingsManagerProvider,
    a_2<u_2> ioSchedulerProvider,
    a_2<u_2> callbackSchedulerProvider,
    a_2<ma.a_2> compositeDisposableProvider,
    a_2<FetchAccountTransactionsInteractor> fetchAccountTransactionsInteractorProvider,
    a_2<AccountsInteractor> accountsInteractorProvider) {
        return new AccountPreviewPresenter_Factory(viewProvider, errorListenerProvider, preferencesProvider, sessionHandlerProvider, userSettingsManagerProvider, ioSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider, fetchAccountTransactionsInteractorProvider, accountsInteractorProvider);
    }

    /**
     * The argument order must match the presenter constructor. ioScheduler and callbackScheduler
     * share the type u_2, so swapping them would still compile. fetchAccountTransactionsInteractor
     * and accountsInteractor come after compositeDisposable.
     */
    public static AccountPreviewPresenter newInstance(
    AccountPreviewMvp.View view,
    BaseMvp.ErrorListener errorListener,
    Preferences preferences,
    SessionHandler sessionHandler,
    UserSettingsManager userSettingsManager,
    u_2 ioScheduler,
    u_2 callbackScheduler,
    ma.a_2 compositeDisposable,
    FetchAccountTransactionsInteractor fetchAccountTransactionsInteractor,
    AccountsInteractor accountsInteractor) {
        return new AccountPreviewPresenter(view, errorListener, preferences, sessionHandler, userSettingsManager, ioScheduler, callbackScheduler, compositeDisposable, fetchAccountTransactionsInteractor, accountsInteractor);
    }

    /**
     * Each call builds a new presenter with freshly read dependencies.
     */
    @Override
    public AccountPreviewPresenter get() {
        return newInstance(viewProvider.get(), errorListenerProvider.get(), preferencesProvider.get(), sessionHandlerProvider.get(), userSettingsManagerProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), compositeDisposableProvider.get(), fetchAccountTransactionsInteractorProvider.get(), accountsInteractorProvider.get());
    }
}
