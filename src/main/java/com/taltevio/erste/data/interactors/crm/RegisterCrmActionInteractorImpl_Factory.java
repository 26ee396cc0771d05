/*
 * Dagger factory that builds RegisterCrmActionInteractorImpl from six providers, one for each
 * constructor dependency. create wraps the providers in a new factory. newInstance calls the
 * package-private constructor directly, which works because the factory sits in the same package.
 * get pulls one value from every provider and passes them through newInstance in constructor
 * order.
 */
package com.taltevio.erste.data.interactors.crm;

import dagger.internal.Factory;

import com.taltevio.erste.data.models.UserContext;
import com.taltevio.erste.data.storage.Cache;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterCrmActionInteractorImpl_Factory implements Factory<RegisterCrmActionInteractorImpl> {
  // The providers themselves are stored rather than their values, so every get call asks each
  // provider again.
  private final Provider<BaseActivity> baseActivityProvider;

  private final Provider<BankingApiService> bankingApiServiceProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<UserContext> userContextProvider;

  public RegisterCrmActionInteractorImpl_Factory(
      Provider<BaseActivity> baseActivityProvider,
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Cache> cacheProvider,
      Provider<UserContext> userContextProvider) {
    this.baseActivityProvider = baseActivityProvider;
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.preferencesProvider = preferencesProvider;
    this.cacheProvider = cacheProvider;
    this.userContextProvider = userContextProvider;
  }

  public static RegisterCrmActionInteractorImpl_Factory create(
      Provider<BaseActivity> baseActivityProvider,
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Cache> cacheProvider,
      Provider<UserContext> userContextProvider) {
    return new RegisterCrmActionInteractorImpl_Factory(baseActivityProvider, bankingApiServiceProvider, sessionHandlerProvider, preferencesProvider, cacheProvider, userContextProvider);
  }

  // Builds an interactor from ready instances without any providers. The argument order must match
  // the constructor, since all six types are passed positionally.
  public static RegisterCrmActionInteractorImpl newInstance(BaseActivity baseActivity,
      BankingApiService bankingApiService, SessionHandler sessionHandler, Preferences preferences,
      Cache cache, UserContext userContext) {
    return new RegisterCrmActionInteractorImpl(baseActivity, bankingApiService, sessionHandler, preferences, cache, userContext);
  }

  @Override
  public RegisterCrmActionInteractorImpl get() {
    // Returns a new interactor on every call. Whether the dependencies inside it are shared
    // between calls depends on how each provider is scoped.
    return newInstance(baseActivityProvider.get(), bankingApiServiceProvider.get(), sessionHandlerProvider.get(), preferencesProvider.get(), cacheProvider.get(), userContextProvider.get());
  }
}
