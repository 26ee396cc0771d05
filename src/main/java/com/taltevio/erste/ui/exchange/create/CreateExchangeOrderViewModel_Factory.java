/*
 * Creates CreateExchangeOrderViewModel instances from three dependencies: a payment source, stored
 * preferences and the session handler. get takes one value from each provider per call and passes
 * them to newInstance, the single place in this class that calls the constructor.
 */
package com.taltevio.erste.ui.exchange.create;

import dagger.internal.Factory;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.generated.sources.InternalPaymentSource;
import com.taltevio.smartbanking.handlers.SessionHandler;

import javax.inject.Provider;

public final class CreateExchangeOrderViewModel_Factory implements Factory<CreateExchangeOrderViewModel> {
  private final Provider<InternalPaymentSource> sourceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  public CreateExchangeOrderViewModel_Factory(Provider<InternalPaymentSource> sourceProvider,
      Provider<Preferences> preferencesProvider, Provider<SessionHandler> sessionHandlerProvider) {
    this.sourceProvider = sourceProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  @Override
  public CreateExchangeOrderViewModel get() {
    // Each call builds a new view model, and no instance is kept between calls. The providers are
    // resolved in constructor order: source, preferences, session handler.
    return newInstance(sourceProvider.get(), preferencesProvider.get(), sessionHandlerProvider.get());
  }

  public static CreateExchangeOrderViewModel_Factory create(
      Provider<InternalPaymentSource> sourceProvider, Provider<Preferences> preferencesProvider,
      Provider<SessionHandler> sessionHandlerProvider) {
    return new CreateExchangeOrderViewModel_Factory(sourceProvider, preferencesProvider, sessionHandlerProvider);
  }

  /**
   * A static entry point that builds the view model from values already resolved, without going
   * through providers.
   */
  public static CreateExchangeOrderViewModel newInstance(InternalPaymentSource source,
      Preferences preferences, SessionHandler sessionHandler) {
    return new CreateExchangeOrderViewModel(source, preferences, sessionHandler);
  }
}
