/*
 * Fills the activity's @Inject fields from Dagger providers. injectMembers first sets the base
 * activity's Android injector through BaseActivity_MembersInjector. It then calls one static
 * setter for each of the four injected fields, asking each provider for a value at that moment.
 * The setters write the fields directly, which compiles because the fields are package-private and
 * this class shares their package.
 */
package com.taltevio.smartbanking.activities.mobilebanking.paymentorders;

import dagger.MembersInjector;

import com.taltevio.erste.data.managers.config.RemoteConfigManager;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.managers.token.signing.TokenSigningHandler;
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationManager;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NewExchangeOrderConfirmActivity_MembersInjector implements MembersInjector<NewExchangeOrderConfirmActivity> {
    /**
     * One provider for the base activity's Android injector and one for each injected field; none
     * is asked for a value before injectMembers.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<TokenManager> tokenManagerProvider;

    private final Provider<TokenSigningHandler> tokenSigningHandlerProvider;

    private final Provider<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider;

    private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

    /**
     * Only stores the providers; nothing is resolved here.
     */
    public NewExchangeOrderConfirmActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<TokenManager> tokenManagerProvider, Provider<TokenSigningHandler> tokenSigningHandlerProvider, Provider<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider, Provider<RemoteConfigManager> remoteConfigManagerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.tokenManagerProvider = tokenManagerProvider;
        this.tokenSigningHandlerProvider = tokenSigningHandlerProvider;
        this.fingerprintAuthenticationManagerProvider = fingerprintAuthenticationManagerProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    }

    /**
     * Static factory taking the same providers in the same order as the constructor.
     */
    public static MembersInjector<NewExchangeOrderConfirmActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<TokenManager> tokenManagerProvider, Provider<TokenSigningHandler> tokenSigningHandlerProvider, Provider<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider, Provider<RemoteConfigManager> remoteConfigManagerProvider) {
        return new NewExchangeOrderConfirmActivity_MembersInjector(androidInjectorProvider, tokenManagerProvider, tokenSigningHandlerProvider, fingerprintAuthenticationManagerProvider, remoteConfigManagerProvider);
    }

    /**
     * Sets the base injector first, then tokenManager, tokenSigningHandler,
     * fingerprintAuthenticationManager and remoteConfigManager. onCreate reads remoteConfigManager
     * and onStop uses tokenSigningHandler, so injection must finish before the activity reaches
     * those steps.
     */
    @Override
    public void injectMembers(NewExchangeOrderConfirmActivity instance) {
        BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectTokenManager(instance, tokenManagerProvider.get());
        injectTokenSigningHandler(instance, tokenSigningHandlerProvider.get());
        injectFingerprintAuthenticationManager(instance, fingerprintAuthenticationManagerProvider.get());
        injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    }

    @InjectedFieldSignature("com.taltevio.smartbanking.activities.mobilebanking.paymentorders.NewExchangeOrderConfirmActivity.tokenManager")
    public static void injectTokenManager(NewExchangeOrderConfirmActivity instance,
            TokenManager tokenManager) {
        instance.tokenManager = tokenManager;
    }

    @InjectedFieldSignature("com.taltevio.smartbanking.activities.mobilebanking.paymentorders.NewExchangeOrderConfirmActivity.tokenSigningHandler")
    public static void injectTokenSigningHandler(NewExchangeOrderConfirmActivity instance,
            TokenSigningHandler tokenSigningHandler) {
        instance.tokenSigningHandler = tokenSigningHandler;
    }

    @InjectedFieldSignature("com.taltevio.smartbanking.activities.mobilebanking.paymentorders.NewExchangeOrderConfirmActivity.fingerprintAuthenticationManager")
    public static void injectFingerprintAuthenticationManager(
            NewExchangeOrderConfirmActivity instance,
            FingerprintAuthenticationManager fingerprintAuthenticationManager) {
        instance.fingerprintAuthenticationManager = fingerprintAuthenticationManager;
    }

    @InjectedFieldSignature("com.taltevio.smartbanking.activities.mobilebanking.paymentorders.NewExchangeOrderConfirmActivity.remoteConfigManager")
    public static void injectRemoteConfigManager(NewExchangeOrderConfirmActivity instance,
            RemoteConfigManager remoteConfigManager) {
        instance.remoteConfigManager = remoteConfigManager;
    }
}
