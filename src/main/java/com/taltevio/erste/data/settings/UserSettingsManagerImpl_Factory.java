/*
 * Dagger factory that assembles a UserSettingsManagerImpl from four interactors, two that fetch
 * settings and two that store them, each taken from its own provider. It depends on the interactor
 * interfaces rather than concrete classes, so which implementation arrives is chosen by whatever
 * binding supplies each provider. Nothing is resolved at construction. get pulls all four
 * interactors and builds a new manager every time it is called.
 */
package com.taltevio.erste.data.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSettingsManagerImpl_Factory implements Factory<UserSettingsManagerImpl> {
  private final Provider<FetchUserSettingsInteractor> fetchUserSettingsInteractorProvider;

  private final Provider<FetchUserEmailSettingsInteractor> fetchUserEmailSettingsInteractorProvider;

  private final Provider<StoreUserSettingsInteractor> storeUserSettingsInteractorProvider;

  private final Provider<StoreUserEmailSettingsInteractor> storeUserEmailSettingsInteractorProvider;

  public UserSettingsManagerImpl_Factory(
      Provider<FetchUserSettingsInteractor> fetchUserSettingsInteractorProvider,
      Provider<FetchUserEmailSettingsInteractor> fetchUserEmailSettingsInteractorProvider,
      Provider<StoreUserSettingsInteractor> storeUserSettingsInteractorProvider,
      Provider<StoreUserEmailSettingsInteractor> storeUserEmailSettingsInteractorProvider) {
    this.fetchUserSettingsInteractorProvider = fetchUserSettingsInteractorProvider;
    this.fetchUserEmailSettingsInteractorProvider = fetchUserEmailSettingsInteractorProvider;
    this.storeUserSettingsInteractorProvider = storeUserSettingsInteractorProvider;
    this.storeUserEmailSettingsInteractorProvider = storeUserEmailSettingsInteractorProvider;
  }

  @Override
  public UserSettingsManagerImpl get() {
    // Providers are resolved left to right, so the fetch interactors are obtained before the store
    // interactors. The order matches the parameters of newInstance and of the
    // UserSettingsManagerImpl constructor, and the three must stay in step.
    return newInstance(fetchUserSettingsInteractorProvider.get(), fetchUserEmailSettingsInteractorProvider.get(), storeUserSettingsInteractorProvider.get(), storeUserEmailSettingsInteractorProvider.get());
  }

  public static UserSettingsManagerImpl_Factory create(
      Provider<FetchUserSettingsInteractor> fetchUserSettingsInteractorProvider,
      Provider<FetchUserEmailSettingsInteractor> fetchUserEmailSettingsInteractorProvider,
      Provider<StoreUserSettingsInteractor> storeUserSettingsInteractorProvider,
      Provider<StoreUserEmailSettingsInteractor> storeUserEmailSettingsInteractorProvider) {
    return new UserSettingsManagerImpl_Factory(fetchUserSettingsInteractorProvider, fetchUserEmailSettingsInteractorProvider, storeUserSettingsInteractorProvider, storeUserEmailSettingsInteractorProvider);
  }

  /**
   * Builds the manager directly from interactors the caller already holds, with no providers
   * involved.
   */
  public static UserSettingsManagerImpl newInstance(
      FetchUserSettingsInteractor fetchUserSettingsInteractor,
      FetchUserEmailSettingsInteractor fetchUserEmailSettingsInteractor,
      StoreUserSettingsInteractor storeUserSettingsInteractor,
      StoreUserEmailSettingsInteractor storeUserEmailSettingsInteractor) {
    return new UserSettingsManagerImpl(fetchUserSettingsInteractor, fetchUserEmailSettingsInteractor, storeUserSettingsInteractor, storeUserEmailSettingsInteractor);
  }
}
