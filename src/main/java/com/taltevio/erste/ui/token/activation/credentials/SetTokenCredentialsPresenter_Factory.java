/*
 * Builds SetTokenCredentialsPresenter for Dagger from one Provider per constructor argument,
 * stored in the same order as the presenter's constructor. The constructor and create only store
 * the providers and call none of them. Each get() asks every provider for a value, casts it to the
 * parameter type it stands for, and passes the values through newInstance, so every call returns a
 * new presenter. newInstance can also be called directly with ready objects.
 */
package com.taltevio.erste.ui.token.activation.credentials;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.token.NotifyTokenActivationInteractor;
import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManager;
import com.taltevio.erste.data.managers.fingerprint.FingerprintSettingsHandler;
import com.taltevio.erste.data.managers.root.RootChecker;
import com.taltevio.erste.data.managers.session.SessionManager;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.notifications.PushNotificationsManager;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.ui.BaseMvp;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SetTokenCredentialsPresenter_Factory implements Factory {
    /**
     * The providers are untyped, so the casts in get() alone fix what each must supply. A provider
     * passed in the wrong position fails with ClassCastException at get() time, not when the
     * factory is built.
     */
    private final Provider viewProvider;

    private final Provider errorListenerProvider;

    private final Provider sessionManagerProvider;

    private final Provider preferencesProvider;

    private final Provider fingerprintManagerProvider;

    private final Provider fingerprintSettingsHandlerProvider;

    private final Provider rootCheckerProvider;

    private final Provider tokenManagerProvider;

    private final Provider pushNotificationsManagerProvider;

    private final Provider notifyTokenActivationInteractorProvider;

    private final Provider ioSchedulerProvider;

    private final Provider callbackSchedulerProvider;

    private final Provider compositeDisposableProvider;

    /**
     * Only assigns fields; no dependency is resolved until get() runs.
     */
    public SetTokenCredentialsPresenter_Factory(Provider viewProvider, Provider errorListenerProvider, Provider sessionManagerProvider, Provider preferencesProvider, Provider fingerprintManagerProvider, Provider fingerprintSettingsHandlerProvider, Provider rootCheckerProvider, Provider tokenManagerProvider, Provider pushNotificationsManagerProvider, Provider notifyTokenActivationInteractorProvider, Provider ioSchedulerProvider, Provider callbackSchedulerProvider, Provider compositeDisposableProvider) {
        this.viewProvider = viewProvider;
        this.errorListenerProvider = errorListenerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.preferencesProvider = preferencesProvider;
        this.fingerprintManagerProvider = fingerprintManagerProvider;
        this.fingerprintSettingsHandlerProvider = fingerprintSettingsHandlerProvider;
        this.rootCheckerProvider = rootCheckerProvider;
        this.tokenManagerProvider = tokenManagerProvider;
        this.pushNotificationsManagerProvider = pushNotificationsManagerProvider;
        this.notifyTokenActivationInteractorProvider = notifyTokenActivationInteractorProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.callbackSchedulerProvider = callbackSchedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    /**
     * A static entry point that does the same as the constructor.
     */
    public static SetTokenCredentialsPresenter_Factory create(Provider viewProvider, Provider errorListenerProvider, Provider sessionManagerProvider, Provider preferencesProvider, Provider fingerprintManagerProvider, Provider fingerprintSettingsHandlerProvider, Provider rootCheckerProvider, Provider tokenManagerProvider, Provider pushNotificationsManagerProvider, Provider notifyTokenActivationInteractorProvider, Provider ioSchedulerProvider, Provider callbackSchedulerProvider, Provider compositeDisposableProvider) {
        return new SetTokenCredentialsPresenter_Factory(viewProvider, errorListenerProvider, sessionManagerProvider, preferencesProvider, fingerprintManagerProvider, fingerprintSettingsHandlerProvider, rootCheckerProvider, tokenManagerProvider, pushNotificationsManagerProvider, notifyTokenActivationInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider);
    }

    /**
     * Builds the presenter from ready instances, bypassing the providers. compositeDisposable is
     * written as io.reactivex.disposables.CompositeDisposable because the imported Provider is javax.inject.Provider, the provider type.
     */
    public static SetTokenCredentialsPresenter newInstance(SetTokenCredentialsMvp.View view, BaseMvp.ErrorListener errorListener, SessionManager sessionManager, Preferences preferences, ErsteFingerprintManager fingerprintManager, FingerprintSettingsHandler fingerprintSettingsHandler, RootChecker rootChecker, TokenManager tokenManager, PushNotificationsManager pushNotificationsManager, NotifyTokenActivationInteractor notifyTokenActivationInteractor, Scheduler ioScheduler, Scheduler callbackScheduler, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        return new SetTokenCredentialsPresenter(view, errorListener, sessionManager, preferences, fingerprintManager, fingerprintSettingsHandler, rootChecker, tokenManager, pushNotificationsManager, notifyTokenActivationInteractor, ioScheduler, callbackScheduler, compositeDisposable);
    }

    @Override
    public SetTokenCredentialsPresenter get() {
        // The providers are queried left to right in parameter order, once each per presenter.
        // Whether they hand back shared or new objects depends on how they are bound.
        return newInstance((SetTokenCredentialsMvp.View) viewProvider.get(), (BaseMvp.ErrorListener) errorListenerProvider.get(), (SessionManager) sessionManagerProvider.get(), (Preferences) preferencesProvider.get(), (ErsteFingerprintManager) fingerprintManagerProvider.get(), (FingerprintSettingsHandler) fingerprintSettingsHandlerProvider.get(), (RootChecker) rootCheckerProvider.get(), (TokenManager) tokenManagerProvider.get(), (PushNotificationsManager) pushNotificationsManagerProvider.get(), (NotifyTokenActivationInteractor) notifyTokenActivationInteractorProvider.get(), (Scheduler) ioSchedulerProvider.get(), (Scheduler) callbackSchedulerProvider.get(), (io.reactivex.disposables.CompositeDisposable) compositeDisposableProvider.get());
    }
}
