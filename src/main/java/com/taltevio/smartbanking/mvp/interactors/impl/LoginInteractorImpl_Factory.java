/*
 * Creates LoginInteractorImpl for Dagger from three providers: Preferences, UserContext and a
 * String that fills the constructor's @DeviceId parameter. get() asks each provider for a fresh
 * value on every call and passes them to newInstance in constructor order, so each get() builds a
 * new interactor. create wraps the three providers in a factory, and newInstance calls the
 * package-private constructor.
 */
package com.taltevio.smartbanking.mvp.interactors.impl;

import dagger.internal.Factory;

import com.taltevio.erste.data.models.UserContext;
import com.taltevio.erste.data.storage.Preferences;
import javax.inject.Provider;

public final class LoginInteractorImpl_Factory implements Factory<LoginInteractorImpl> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<UserContext> userContextProvider;

  private final Provider<String> deviceIdProvider;

  public LoginInteractorImpl_Factory(Provider<Preferences> preferencesProvider,
      Provider<UserContext> userContextProvider, Provider<String> deviceIdProvider) {
    this.preferencesProvider = preferencesProvider;
    this.userContextProvider = userContextProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public LoginInteractorImpl get() {
    // Argument order must match the constructor: preferences, then user context, then device id.
    return newInstance(preferencesProvider.get(), userContextProvider.get(), deviceIdProvider.get());
  }

  public static LoginInteractorImpl_Factory create(Provider<Preferences> preferencesProvider,
      Provider<UserContext> userContextProvider, Provider<String> deviceIdProvider) {
    return new LoginInteractorImpl_Factory(preferencesProvider, userContextProvider, deviceIdProvider);
  }

  public static LoginInteractorImpl newInstance(Preferences preferences, UserContext userContext,
      String deviceId) {
    return new LoginInteractorImpl(preferences, userContext, deviceId);
  }
}
