/*
 * Dagger factory for MenuInteractorImpl with two providers, one for the SessionHandler and one for
 * the Context. get() reads both on every call and passes them to the constructor in the order of
 * its parameters.
 */
package com.taltevio.erste.data.interactors.menu;

import android.content.Context;

import dagger.internal.Factory;

import com.taltevio.smartbanking.handlers.SessionHandler;

import javax.inject.Provider;

public final class MenuInteractorImpl_Factory implements Factory {
  private final Provider sessionHandlerProvider;

  private final Provider contextProvider;

  public MenuInteractorImpl_Factory(Provider sessionHandlerProvider,
      Provider contextProvider) {
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.contextProvider = contextProvider;
  }

  public static MenuInteractorImpl_Factory create(Provider sessionHandlerProvider,
      Provider contextProvider) {
    return new MenuInteractorImpl_Factory(sessionHandlerProvider, contextProvider);
  }

  public static MenuInteractorImpl newInstance(SessionHandler sessionHandler, Context context) {
    return new MenuInteractorImpl(sessionHandler, context);
  }

  @Override
  public MenuInteractorImpl get() {
    // Both casts are checked only at run time because the providers are raw; a provider returning
    // the wrong type fails here with ClassCastException.
    return newInstance((SessionHandler) sessionHandlerProvider.get(), (Context) contextProvider.get());
  }
}
