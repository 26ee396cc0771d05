package com.taltevio.erste.ui.login.selection;

import ca.c_2;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;

import mb.a_2;

/**
 * Creates a new presenter on every get(), resolving the view, preferences and session handler from
 * their providers each time.
 */
public final class LoginMethodSelectionPresenterImpl_Factory implements c_2 {
  private final a_2 viewProvider;

  private final a_2 preferencesProvider;

  private final a_2 sessionHandlerProvider;

  public LoginMethodSelectionPresenterImpl_Factory(a_2 viewProvider,
      a_2 preferencesProvider, a_2 sessionHandlerProvider) {
    this.viewProvider = viewProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  public static LoginMethodSelectionPresenterImpl_Factory create(
      a_2 viewProvider, a_2 preferencesProvider,
      a_2 sessionHandlerProvider) {
    return new LoginMethodSelectionPresenterImpl_Factory(viewProvider, preferencesProvider, sessionHandlerProvider);
  }

  /**
   * Builds a presenter from dependencies already in hand, without going through the providers.
   */
  public static LoginMethodSelectionPresenterImpl newInstance(LoginMethodSelectionMvp.View view,
      Preferences preferences, SessionHandler sessionHandler) {
    return new LoginMethodSelectionPresenterImpl(view, preferences, sessionHandler);
  }

  @Override
  public LoginMethodSelectionPresenterImpl get() {
    // Each provider must yield the matching type, or the cast throws ClassCastException.
    return newInstance((LoginMethodSelectionMvp.View) viewProvider.get(), (Preferences) preferencesProvider.get(),
        (SessionHandler) sessionHandlerProvider.get());
  }
}
