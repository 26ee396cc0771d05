/*
 * Builds TokenRecoveryHandler objects for Dagger. It keeps one Provider per constructor dependency
 * and resolves none of them until get() is called. Each get() then pulls a value from every
 * provider and passes them to newInstance in constructor order. Whether a provider returns a new
 * or a shared object depends on how it is bound, not on this class.
 */
package com.taltevio.erste.data.managers.token.recovery;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.token.recovery.NotifyTokenRecoveryInteractor;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.notifications.PushNotificationsManager;
import com.taltevio.erste.data.storage.Preferences;

import javax.inject.Provider;

public final class TokenRecoveryHandler_Factory implements Factory<TokenRecoveryHandler> {
    /**
     * The Providers are held unresolved, so building the factory never creates a dependency.
     */
    private final Provider<Preferences> preferencesProvider;

    private final Provider<TokenManager> tokenManagerProvider;

    private final Provider<PushNotificationsManager> pushNotificationsManagerProvider;

    private final Provider<NotifyTokenRecoveryInteractor> notifyTokenRecoveryInteractorProvider;

    public TokenRecoveryHandler_Factory(Provider<Preferences> preferencesProvider,
                                        Provider<TokenManager> tokenManagerProvider,
                                        Provider<PushNotificationsManager> pushNotificationsManagerProvider,
                                        Provider<NotifyTokenRecoveryInteractor> notifyTokenRecoveryInteractorProvider) {
        this.preferencesProvider = preferencesProvider;
        this.tokenManagerProvider = tokenManagerProvider;
        this.pushNotificationsManagerProvider = pushNotificationsManagerProvider;
        this.notifyTokenRecoveryInteractorProvider = notifyTokenRecoveryInteractorProvider;
    }

    /**
     * Every call constructs a new handler. The argument order must match the constructor's
     * parameter order: preferences, token manager, push manager, notify interactor.
     */
    @Override
    public TokenRecoveryHandler get() {
        return newInstance(preferencesProvider.get(), tokenManagerProvider.get(), pushNotificationsManagerProvider.get(), notifyTokenRecoveryInteractorProvider.get());
    }

    /**
     * The static create entry point does nothing beyond calling the constructor with the same four
     * providers.
     */
    public static TokenRecoveryHandler_Factory create(Provider<Preferences> preferencesProvider,
                                                      Provider<TokenManager> tokenManagerProvider,
                                                      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
                                                      Provider<NotifyTokenRecoveryInteractor> notifyTokenRecoveryInteractorProvider) {
        return new TokenRecoveryHandler_Factory(preferencesProvider, tokenManagerProvider, pushNotificationsManagerProvider, notifyTokenRecoveryInteractorProvider);
    }

    /**
     * Lets code that already holds the four dependencies build a handler directly, without
     * wrapping them in providers first.
     */
    public static TokenRecoveryHandler newInstance(Preferences preferences, TokenManager tokenManager, PushNotificationsManager pushNotificationsManager, NotifyTokenRecoveryInteractor notifyTokenRecoveryInteractor) {
        return new TokenRecoveryHandler(preferences, tokenManager, pushNotificationsManager, notifyTokenRecoveryInteractor);
    }
}
