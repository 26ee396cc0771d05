package com.taltevio.erste.ui.token.activation.credentials;

import ca.c_2;

import com.taltevio.erste.data.interactors.token.NotifyTokenActivationInteractor;
import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManager;
import com.taltevio.erste.data.managers.fingerprint.FingerprintSettingsHandler;
import com.taltevio.erste.data.managers.root.RootChecker;
import com.taltevio.erste.data.managers.session.SessionManager;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.notifications.PushNotificationsManager;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.ui.BaseMvp;

import ja.u_2;

import mb.a_2;

/**
 * Builds a new SetTokenCredentialsPresenter on each get(), pulling every dependency from its
 * provider at that moment.
 */
public final class SetTokenCredentialsPresenter_Factory implements c_2 {
    private final a_2 viewProvider;

    private final a_2 errorListenerProvider;

    private final a_2 sessionManagerProvider;

    private final a_2 preferencesProvider;

    private final a_2 fingerprintManagerProvider;

    private final a_2 fingerprintSettingsHandlerProvider;

    private final a_2 rootCheckerProvider;

    private final a_2 tokenManagerProvider;

    private final a_2 pushNotificationsManagerProvider;

    private final a_2 notifyTokenActivationInteractorProvider;

    private final a_2 ioSchedulerProvider;

    private final a_2 callbackSchedulerProvider;

    private final a_2 compositeDisposableProvider;

    /**
     * Provider order here, in create and in get must match the presenter constructor's parameter
     * order.
     */
    public SetTokenCredentialsPresenter_Factory(a_2 viewProvider, a_2 errorListenerProvider, a_2 sessionManagerProvider, a_2 preferencesProvider, a_2 fingerprintManagerProvider, a_2 fingerprintSettingsHandlerProvider, a_2 rootCheckerProvider, a_2 tokenManagerProvider, a_2 pushNotificationsManagerProvider, a_2 notifyTokenActivationInteractorProvider, a_2 ioSchedulerProvider, a_2 callbackSchedulerProvider, a_2 compositeDisposableProvider) {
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

    public static SetTokenCredentialsPresenter_Factory create(a_2 viewProvider, a_2 errorListenerProvider, a_2 sessionManagerProvider, a_2 preferencesProvider, a_2 fingerprintManagerProvider, a_2 fingerprintSettingsHandlerProvider, a_2 rootCheckerProvider, a_2 tokenManagerProvider, a_2 pushNotificationsManagerProvider, a_2 notifyTokenActivationInteractorProvider, a_2 ioSchedulerProvider, a_2 callbackSchedulerProvider, a_2 compositeDisposableProvider) {
        return new SetTokenCredentialsPresenter_Factory(viewProvider, errorListenerProvider, sessionManagerProvider, preferencesProvider, fingerprintManagerProvider, fingerprintSettingsHandlerProvider, rootCheckerProvider, tokenManagerProvider, pushNotificationsManagerProvider, notifyTokenActivationInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider);
    }

    /**
     * Builds the presenter from ready instances, bypassing the providers. compositeDisposable is
     * written as ma.a_2 because the imported a_2 is mb.a_2, the provider type.
     */
    public static SetTokenCredentialsPresenter newInstance(SetTokenCredentialsMvp.View view, BaseMvp.ErrorListener errorListener, SessionManager sessionManager, Preferences preferences, ErsteFingerprintManager fingerprintManager, FingerprintSettingsHandler fingerprintSettingsHandler, RootChecker rootChecker, TokenManager tokenManager, PushNotificationsManager pushNotificationsManager, NotifyTokenActivationInteractor notifyTokenActivationInteractor, u_2 ioScheduler, u_2 callbackScheduler, ma.a_2 compositeDisposable) {
        return new SetTokenCredentialsPresenter(view, errorListener, sessionManager, preferences, fingerprintManager, fingerprintSettingsHandler, rootChecker, tokenManager, pushNotificationsManager, notifyTokenActivationInteractor, ioScheduler, callbackScheduler, compositeDisposable);
    }

    @Override
    public SetTokenCredentialsPresenter get() {
        // The casts are unchecked until run. A provider that yields the wrong type fails with
        // ClassCastException here, not at construction.
        return newInstance((SetTokenCredentialsMvp.View) viewProvider.get(), (BaseMvp.ErrorListener) errorListenerProvider.get(), (SessionManager) sessionManagerProvider.get(), (Preferences) preferencesProvider.get(), (ErsteFingerprintManager) fingerprintManagerProvider.get(), (FingerprintSettingsHandler) fingerprintSettingsHandlerProvider.get(), (RootChecker) rootCheckerProvider.get(), (TokenManager) tokenManagerProvider.get(), (PushNotificationsManager) pushNotificationsManagerProvider.get(), (NotifyTokenActivationInteractor) notifyTokenActivationInteractorProvider.get(), (u_2) ioSchedulerProvider.get(), (u_2) callbackSchedulerProvider.get(), (ma.a_2) compositeDisposableProvider.get());
    }
}
