/*
 * Builds BankingSettingsPresenter for Dagger from ten providers, one for each constructor
 * parameter and in the same order. get asks every provider for a value on each call and passes
 * them through newInstance, so each call yields a new presenter. Whether its dependencies are
 * shared between presenters depends on how each provider is scoped. The static create and
 * newInstance methods let callers build the factory or the presenter without calling a constructor
 * directly.
 */
package com.taltevio.erste.ui.banking.settings;

import dagger.internal.Factory;

import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManager;
import com.taltevio.erste.data.managers.fingerprint.FingerprintSettingsHandler;
import com.taltevio.erste.data.managers.root.RootChecker;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BankingSettingsPresenter_Factory implements Factory<BankingSettingsPresenter> {
    private final Provider<BankingSettingsMvp.View> viewProvider;

    private final Provider<BaseMvp.ErrorListener> errorListenerProvider;

    private final Provider<ErsteFingerprintManager> fingerprintManagerProvider;

    private final Provider<RootChecker> rootCheckerProvider;

    private final Provider<SessionHandler> sessionHandlerProvider;

    private final Provider<TokenManager> tokenManagerProvider;

    /**
     * The two Scheduler providers share a type, so only position tells them apart. The seventh
     * argument feeds the computation scheduler and the eighth the callback scheduler. Swapping
     * them would still compile, but token loading and its callback would run on each other's
     * schedulers.
     */
    private final Provider<Scheduler> computationSchedulerProvider;

    private final Provider<Scheduler> callbackSchedulerProvider;

    /**
     * A fresh value is requested on each get call, so each presenter shares a CompositeDisposable
     * with others only if this provider is scoped.
     */
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    private final Provider<FingerprintSettingsHandler> fingerprintSettingsHandlerProvider;

    /**
     * Only stores the providers; none of them is called until get.
     */
    public BankingSettingsPresenter_Factory(
        Provider<BankingSettingsMvp.View> viewProvider,
        Provider<BaseMvp.ErrorListener> errorListenerProvider,
        Provider<ErsteFingerprintManager> fingerprintManagerProvider,
        Provider<RootChecker> rootCheckerProvider,
        Provider<SessionHandler> sessionHandlerProvider,
        Provider<TokenManager> tokenManagerProvider,
        Provider<Scheduler> computationSchedulerProvider,
        Provider<Scheduler> callbackSchedulerProvider,
        Provider<CompositeDisposable> compositeDisposableProvider,
        Provider<FingerprintSettingsHandler> fingerprintSettingsHandlerProvider
    ) {
        this.viewProvider = viewProvider;
        this.errorListenerProvider = errorListenerProvider;
        this.fingerprintManagerProvider = fingerprintManagerProvider;
        this.rootCheckerProvider = rootCheckerProvider;
        this.sessionHandlerProvider = sessionHandlerProvider;
        this.tokenManagerProvider = tokenManagerProvider;
        this.computationSchedulerProvider = computationSchedulerProvider;
        this.callbackSchedulerProvider = callbackSchedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.fingerprintSettingsHandlerProvider = fingerprintSettingsHandlerProvider;
    }

    public static BankingSettingsPresenter_Factory create(
        Provider<BankingSettingsMvp.View> viewProvider,
        Provider<BaseMvp.ErrorListener> errorListenerProvider,
        Provider<ErsteFingerprintManager> fingerprintManagerProvider,
        Provider<RootChecker> rootCheckerProvider,
        Provider<SessionHandler> sessionHandlerProvider,
        Provider<TokenManager> tokenManagerProvider,
        Provider<Scheduler> computationSchedulerProvider,
        Provider<Scheduler> callbackSchedulerProvider,
        Provider<CompositeDisposable> compositeDisposableProvider,
        Provider<FingerprintSettingsHandler> fingerprintSettingsHandlerProvider
    ) {
        return new BankingSettingsPresenter_Factory(viewProvider, errorListenerProvider, fingerprintManagerProvider, rootCheckerProvider, sessionHandlerProvider, tokenManagerProvider, computationSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider, fingerprintSettingsHandlerProvider);
    }

    /**
     * The presenter's constructor has package access, so this static method in the same package is
     * how callers build one with explicit arguments.
     */
    public static BankingSettingsPresenter newInstance(
        BankingSettingsMvp.View view,
        BaseMvp.ErrorListener errorListener,
        ErsteFingerprintManager fingerprintManager,
        RootChecker rootChecker,
        SessionHandler sessionHandler,
        TokenManager tokenManager,
        Scheduler computationScheduler,
        Scheduler callbackScheduler,
        CompositeDisposable compositeDisposable,
        FingerprintSettingsHandler fingerprintSettingsHandler
    ) {
        return new BankingSettingsPresenter(view, errorListener, fingerprintManager, rootChecker, sessionHandler, tokenManager, computationScheduler, callbackScheduler, compositeDisposable, fingerprintSettingsHandler);
    }

    /**
     * Calls each of the ten providers exactly once per call and builds a new presenter from the
     * results.
     */
    @Override
    public BankingSettingsPresenter get() {
        return newInstance(viewProvider.get(), errorListenerProvider.get(), fingerprintManagerProvider.get(), rootCheckerProvider.get(), sessionHandlerProvider.get(), tokenManagerProvider.get(), computationSchedulerProvider.get(), callbackSchedulerProvider.get(), compositeDisposableProvider.get(), fingerprintSettingsHandlerProvider.get());
    }
}
