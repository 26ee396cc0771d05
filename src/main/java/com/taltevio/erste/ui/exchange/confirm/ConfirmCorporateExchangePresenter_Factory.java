/*
 * A Dagger factory that builds the presenter from eight dependencies, each held as a provider.
 * Nothing is created when the factory is built; each get call resolves all eight providers and
 * passes the results by position to newInstance, which calls the presenter constructor. create is
 * the static way to build the factory and does the same as the constructor. newInstance can also
 * be called directly with ready-made objects, skipping the providers. Because the eight parameter
 * types all differ, passing them in the wrong order fails to compile instead of silently swapping
 * dependencies.
 */
package com.taltevio.erste.ui.exchange.confirm;

import dagger.internal.Factory;

import com.taltevio.erste.data.managers.config.RemoteConfigManager;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.managers.token.signing.TokenSigningHandler;
import com.taltevio.erste.ui.exchange.CorporateExchangeDetailsDataRenderer;
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationManager;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.mvp.interactors.ExchangeOfficeInteractor;

import javax.inject.Provider;

public final class ConfirmCorporateExchangePresenter_Factory implements Factory<ConfirmCorporateExchangePresenter> {
    private final Provider<ConfirmCorporateExchangeMvp.View> viewProvider;

    private final Provider<CorporateExchangeDetailsDataRenderer> dataRendererProvider;

    private final Provider<ExchangeOfficeInteractor> interactorProvider;

    private final Provider<SessionHandler> sessionHandlerProvider;

    private final Provider<TokenManager> tokenManagerProvider;

    private final Provider<TokenSigningHandler> tokenSigningHandlerProvider;

    private final Provider<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider;

    private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

    /**
     * Keeps the providers unresolved, so even the View is not looked up until get is called.
     */
    public ConfirmCorporateExchangePresenter_Factory(
            Provider<ConfirmCorporateExchangeMvp.View> viewProvider,
            Provider<CorporateExchangeDetailsDataRenderer> dataRendererProvider,
            Provider<ExchangeOfficeInteractor> interactorProvider,
            Provider<SessionHandler> sessionHandlerProvider,
            Provider<TokenManager> tokenManagerProvider,
            Provider<TokenSigningHandler> tokenSigningHandlerProvider,
            Provider<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider,
            Provider<RemoteConfigManager> remoteConfigManagerProvider) {
        this.viewProvider = viewProvider;
        this.dataRendererProvider = dataRendererProvider;
        this.interactorProvider = interactorProvider;
        this.sessionHandlerProvider = sessionHandlerProvider;
        this.tokenManagerProvider = tokenManagerProvider;
        this.tokenSigningHandlerProvider = tokenSigningHandlerProvider;
        this.fingerprintAuthenticationManagerProvider = fingerprintAuthenticationManagerProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    }

    /**
     * Each call builds a new presenter and calls get once on every provider, in the same order as
     * the constructor parameters. Whether the dependencies are shared between presenters depends
     * on how the providers are scoped.
     */
    @Override
    public ConfirmCorporateExchangePresenter get() {
        return newInstance(
                viewProvider.get(),
                dataRendererProvider.get(),
                interactorProvider.get(),
                sessionHandlerProvider.get(),
                tokenManagerProvider.get(),
                tokenSigningHandlerProvider.get(),
                fingerprintAuthenticationManagerProvider.get(),
                remoteConfigManagerProvider.get());
    }

    /**
     * Static entry point that simply forwards to the constructor.
     */
    public static ConfirmCorporateExchangePresenter_Factory create(
            Provider<ConfirmCorporateExchangeMvp.View> viewProvider,
            Provider<CorporateExchangeDetailsDataRenderer> dataRendererProvider,
            Provider<ExchangeOfficeInteractor> interactorProvider,
            Provider<SessionHandler> sessionHandlerProvider,
            Provider<TokenManager> tokenManagerProvider,
            Provider<TokenSigningHandler> tokenSigningHandlerProvider,
            Provider<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider,
            Provider<RemoteConfigManager> remoteConfigManagerProvider) {
        return new ConfirmCorporateExchangePresenter_Factory(
                viewProvider,
                dataRendererProvider,
                interactorProvider,
                sessionHandlerProvider,
                tokenManagerProvider,
                tokenSigningHandlerProvider,
                fingerprintAuthenticationManagerProvider,
                remoteConfigManagerProvider);
    }

    /**
     * Argument order must follow the presenter constructor exactly: view, renderer, interactor,
     * session handler, token manager, signing handler, fingerprint manager, remote config.
     */
    public static ConfirmCorporateExchangePresenter newInstance(
            ConfirmCorporateExchangeMvp.View view,
            CorporateExchangeDetailsDataRenderer dataRenderer,
            ExchangeOfficeInteractor interactor,
            SessionHandler sessionHandler,
            TokenManager tokenManager,
            TokenSigningHandler tokenSigningHandler,
            FingerprintAuthenticationManager fingerprintAuthenticationManager,
            RemoteConfigManager remoteConfigManager) {
        return new ConfirmCorporateExchangePresenter(
                view,
                dataRenderer,
                interactor,
                sessionHandler,
                tokenManager,
                tokenSigningHandler,
                fingerprintAuthenticationManager,
                remoteConfigManager);
    }
}
