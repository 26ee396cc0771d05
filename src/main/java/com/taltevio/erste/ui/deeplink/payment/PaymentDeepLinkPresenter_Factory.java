/*
 * Builds PaymentDeepLinkPresenter instances from four providers: the view, the deep link manager,
 * the session handler and the stored preferences. get() draws one value from each provider, in
 * that order, and passes them to newInstance, which calls the constructor in the same order.
 * Because the fields are raw Provider values, the casts in get() are the only type checks.
 */
package com.taltevio.erste.ui.deeplink.payment;

import dagger.internal.Factory;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.ui.deeplink.DeepLinkManager;
import com.taltevio.smartbanking.handlers.SessionHandler;

import javax.inject.Provider;

public final class PaymentDeepLinkPresenter_Factory implements Factory {
  private final Provider viewProvider;

  private final Provider deepLinkManagerProvider;

  private final Provider sessionHandlerProvider;

  private final Provider preferencesProvider;

  public PaymentDeepLinkPresenter_Factory(Provider viewProvider,
      Provider deepLinkManagerProvider,
      Provider sessionHandlerProvider, Provider preferencesProvider) {
    this.viewProvider = viewProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PaymentDeepLinkPresenter get() {
    // All four casts target different types. A provider stored in the wrong field therefore fails
    // here with ClassCastException on the first get(), rather than producing a wrongly wired
    // presenter.
    return newInstance((PaymentDeepLinkMvp.View) viewProvider.get(), (DeepLinkManager) deepLinkManagerProvider.get(), (SessionHandler) sessionHandlerProvider.get(), (Preferences) preferencesProvider.get());
  }

  public static PaymentDeepLinkPresenter_Factory create(
      Provider viewProvider,
      Provider deepLinkManagerProvider,
      Provider sessionHandlerProvider, Provider preferencesProvider) {
    return new PaymentDeepLinkPresenter_Factory(viewProvider, deepLinkManagerProvider, sessionHandlerProvider, preferencesProvider);
  }

  /**
   * Builds a presenter from values the caller already holds, without any providers. The arguments
   * must be in constructor order.
   */
  public static PaymentDeepLinkPresenter newInstance(PaymentDeepLinkMvp.View view,
      DeepLinkManager deepLinkManager, SessionHandler sessionHandler, Preferences preferences) {
    return new PaymentDeepLinkPresenter(view, deepLinkManager, sessionHandler, preferences);
  }
}
