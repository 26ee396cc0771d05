/*
 * Builds a FundsViewModel from one SessionHandler: get() takes the handler from its Provider on
 * every call and passes it to newInstance, which calls the constructor, so each get() produces a
 * new view model object.
 */
package com.taltevio.erste.ui.funds;

import com.taltevio.smartbanking.handlers.SessionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FundsViewModel_Factory implements Factory<FundsViewModel> {
  private final Provider<SessionHandler> sessionHandlerProvider;

  public FundsViewModel_Factory(Provider<SessionHandler> sessionHandlerProvider) {
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  public static FundsViewModel_Factory create(Provider<SessionHandler> sessionHandlerProvider) {
    return new FundsViewModel_Factory(sessionHandlerProvider);
  }

  public static FundsViewModel newInstance(SessionHandler sessionHandler) {
    return new FundsViewModel(sessionHandler);
  }

  @Override
  public FundsViewModel get() {
    return newInstance(sessionHandlerProvider.get());
  }
}
