/*
 * Builds LoginMethodSelectionPresenterImpl instances for Dagger: get() pulls the view, preferences
 * and session handler from their Providers, casts them and calls the constructor through
 * newInstance. Each get() creates a new presenter; whether its dependencies are shared is decided
 * by the Providers.
 */
package com.taltevio.erste.ui.login.selection;

import dagger.internal.Factory;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;

import javax.inject.Provider;

public final class LoginMethodSelectionPresenterImpl_Factory implements Factory {
  private final Provider viewProvider;

  private final Provider preferencesProvider;

  private final Provider sessionHandlerProvider;

  public LoginMethodSelectionPresenterImpl_Factory(Provider viewProvider,
      Provider preferencesProvider, Provider sessionHandlerProvider) {
    this.viewProvider = viewProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  public static LoginMethodSelectionPresenterImpl_Factory create(
      Provider viewProvider, Provider preferencesProvider,
      Provider sessionHandlerProvider) {
    return new LoginMethodSelectionPresenterImpl_Factory(viewProvider, preferencesProvider, sessionHandlerProvider);
  }

  public static LoginMethodSelectionPresenterImpl newInstance(LoginMethodSelectionMvp.View view,
      Preferences preferences, SessionHandler sessionHandler) {
    // Only compiles because the constructor is package-private and this class is in the same
    // package.
    return new LoginMethodSelectionPresenterImpl(view, preferences, sessionHandler);
  }

  @Override
  public LoginMethodSelectionPresenterImpl get() {
    // Dependencies are fetched in constructor order: view, preferences, session handler. A
    // Provider holding the wrong type fails here with a ClassCastException.
    return newInstance((LoginMethodSelectionMvp.View) viewProvider.get(), (Preferences) preferencesProvider.get(),
        (SessionHandler) sessionHandlerProvider.get());
  }
}
