package com.taltevio.smartbanking.activities.mobilebanking.paymentorders;

import ba.b_2;

import com.taltevio.erste.data.managers.config.RemoteConfigManager;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.managers.token.signing.TokenSigningHandler;
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationManager;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.e_2;

import mb.a_2;

public final class NewExchangeOrderConfirmActivity_MembersInjector implements b_2<NewExchangeOrderConfirmActivity> {
    private final a_2<e_2<Object>> androidInjectorProvider;

    private final a_2<TokenManager> tokenManagerProvider;

    private final a_2<TokenSigningHandler> tokenSigningHandlerProvider;

    private final a_2<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider;

    private final a_2<RemoteConfigManager> remoteConfigManagerProvider;

    public NewExchangeOrderConfirmActivity_MembersInjector(a_2<e_2<Object>> androidInjectorProvider, a_2<TokenManager> tokenManagerProvider, a_2<TokenSigningHandler> tokenSigningHandlerProvider, a_2<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider, a_2<RemoteConfigManager> remoteConfigManagerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.tokenManagerProvider = tokenManagerProvider;
        this.tokenSigningHandlerProvider = tokenSigningHandlerProvider;
        this.fingerprintAuthenticationManagerProvider = fingerprintAuthenticationManagerProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    }

    /**
     * Same as calling the constructor with these arguments.
     */
    public static b_2<NewExchangeOrderConfirmActivity> create(a_2<e_2<Object>> androidInjectorProvider,
            a_2<TokenManager> tokenManagerProvider, a_2<TokenSigningHandler> tokenSigningHandlerProvider, a_2<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider, a_2<RemoteConfigManager> remoteConfigManagerProvider) {
        return new NewExchangeOrderConfirmActivity_MembersInjector(androidInjectorProvider, tokenManagerProvider, tokenSigningHandlerProvider, fingerprintAuthenticationManagerProvider, remoteConfigManagerProvider);
    }

    @Override
    public void injectMembers(NewExchangeOrderConfirmActivity instance) {
        // The base-class member is injected first, then this activity's four fields. Each get() is
        // called once per injection.
        BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectTokenManager(instance, tokenManagerProvider.get());
        injectTokenSigningHandler(instance, tokenSigningHandlerProvider.get());
        injectFingerprintAuthenticationManager(instance, fingerprintAuthenticationManagerProvider.get());
        injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    }

    /**
     * Each static setter writes exactly one field and can be called on its own.
     */
    public static void injectTokenManager(NewExchangeOrderConfirmActivity instance,
            TokenManager tokenManager) {
        instance.tokenManager = tokenManager;
    }

    public static void injectTokenSigningHandler(NewExchangeOrderConfirmActivity instance,
            TokenSigningHandler tokenSigningHandler) {
        instance.tokenSigningHandler = tokenSigningHandler;
    }

    public static void injectFingerprintAuthenticationManager(
            NewExchangeOrderConfirmActivity instance,
            FingerprintAuthenticationManager fingerprintAuthenticationManager) {
        instance.fingerprintAuthenticationManager = fingerprintAuthenticationManager;
    }

    public static void injectRemoteConfigManager(NewExchangeOrderConfirmActivity instance,
            RemoteConfigManager remoteConfigManager) {
        instance.remoteConfigManager = remoteConfigManager;
    }
}
