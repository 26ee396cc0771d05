/*
 * Builds AccountPreviewPresenter instances for dependency injection. It keeps one Provider per
 * constructor argument, and get() asks each of the ten providers for a value and hands them, in
 * constructor order, to newInstance. Every get() call creates a new presenter; whether presenters
 * share dependencies depends on what each provider returns. The static create and newInstance
 * methods let callers build the factory or a presenter directly.
 */
package com.taltevio.erste.ui.accounts.preview;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.transactions.FetchAccountTransactionsInteractor;
import com.taltevio.erste.data.settings.UserSettingsManager;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.mvp.interactors.AccountsInteractor;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class AccountPreviewPresenter_Factory implements Factory<AccountPreviewPresenter> {

    private final Provider<AccountPreviewMvp.View> viewProvider;
    private final Provider<BaseMvp.ErrorListener> errorListenerProvider;
    private final Provider<Preferences> preferencesProvider;
    private final Provider<SessionHandler> sessionHandlerProvider;
    private final Provider<UserSettingsManager> userSettingsManagerProvider;
    /**
     * Must supply the scheduler the presenter expects for IO work; only its position in the
     * argument list separates it from callbackSchedulerProvider.
     */
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<Scheduler> callbackSchedulerProvider;
    /**
     * Each presenter receives whatever CompositeDisposable this provider returns at the moment
     * get() runs.
     */
    private final Provider<CompositeDisposable> compositeDisposableProvider;
    private final Provider<FetchAccountTransactionsInteractor> fetchAccountTransactionsInteractorProvider;
    private final Provider<AccountsInteractor> accountsInteractorProvider;

    /**
     * Only stores the providers; no dependency is requested until get() runs.
     */
    public AccountPreviewPresenter_Factory(
    Provider<AccountPreviewMvp.View> viewProvider,
    Provider<BaseMvp.ErrorListener> errorListenerProvider,
    Provider<Preferences> preferencesProvider,
    Provider<SessionHandler> sessionHandlerProvider,
    Provider<UserSettingsManager> userSettingsManagerProvider,
    Provider<Scheduler> ioSchedulerProvider,
    Provider<Scheduler> callbackSchedulerProvider,
    Provider<CompositeDisposable> compositeDisposableProvider,
    Provider<FetchAccountTransactionsInteractor> fetchAccountTransactionsInteractorProvider,
    Provider<AccountsInteractor> accountsInteractorProvider) {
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
     * Equivalent to calling the constructor with the same providers in the same order.
     */
    public static AccountPreviewPresenter_Factory create(
    Provider<AccountPreviewMvp.View> viewProvider,
    Provider<BaseMvp.ErrorListener> errorListenerProvider,
    Provider<Preferences> preferencesProvider,
    Provider<SessionHandler> sessionHandlerProvider,
    Provider<UserSettingsManager> userSettingsManagerProvider,
    Provider<Scheduler> ioSchedulerProvider,
    Provider<Scheduler> callbackSchedulerProvider,
    Provider<CompositeDisposable> compositeDisposableProvider,
    Provider<FetchAccountTransactionsInteractor> fetchAccountTransactionsInteractorProvider,
    Provider<AccountsInteractor> accountsInteractorProvider) {
        return new AccountPreviewPresenter_Factory(viewProvider, errorListenerProvider, preferencesProvider, sessionHandlerProvider, userSettingsManagerProvider, ioSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider, fetchAccountTransactionsInteractorProvider, accountsInteractorProvider);
    }

    /**
     * The argument order must match the presenter constructor. ioScheduler and callbackScheduler
     * share the type Scheduler, so swapping them would still compile. fetchAccountTransactionsInteractor
     * and accountsInteractor come after compositeDisposable.
     */
    public static AccountPreviewPresenter newInstance(
    AccountPreviewMvp.View view,
    BaseMvp.ErrorListener errorListener,
    Preferences preferences,
    SessionHandler sessionHandler,
    UserSettingsManager userSettingsManager,
    Scheduler ioScheduler,
    Scheduler callbackScheduler,
    CompositeDisposable compositeDisposable,
    FetchAccountTransactionsInteractor fetchAccountTransactionsInteractor,
    AccountsInteractor accountsInteractor) {
        // Calls the presenter constructor, which must accept these ten values in exactly this
        // order.
        return new AccountPreviewPresenter(view, errorListener, preferences, sessionHandler, userSettingsManager, ioScheduler, callbackScheduler, compositeDisposable, fetchAccountTransactionsInteractor, accountsInteractor);
    }

    @Override
    public AccountPreviewPresenter get() {
        // Each call requests one value from every provider, in parameter order, and builds a new
        // AccountPreviewPresenter from them.
        return newInstance(viewProvider.get(), errorListenerProvider.get(), preferencesProvider.get(), sessionHandlerProvider.get(), userSettingsManagerProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), compositeDisposableProvider.get(), fetchAccountTransactionsInteractorProvider.get(), accountsInteractorProvider.get());
    }
}
