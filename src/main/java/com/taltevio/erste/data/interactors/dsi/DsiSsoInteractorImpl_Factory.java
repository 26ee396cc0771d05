/*
 * Dagger factory for DsiSsoInteractorImpl, which depends on the banking API service rather than
 * the digital signing inbox service used by the other Dsi factories. create wraps the provider,
 * and newInstance calls the constructor.
 */
package com.taltevio.erste.data.interactors.dsi;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DsiSsoInteractorImpl_Factory implements Factory<DsiSsoInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  public DsiSsoInteractorImpl_Factory(Provider<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  public static DsiSsoInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider) {
    return new DsiSsoInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static DsiSsoInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new DsiSsoInteractorImpl(bankingApiService);
  }

  @Override
  public DsiSsoInteractorImpl get() {
    // Returns a new interactor each time, with the service read freshly from the provider.
    return newInstance(bankingApiServiceProvider.get());
  }
}
