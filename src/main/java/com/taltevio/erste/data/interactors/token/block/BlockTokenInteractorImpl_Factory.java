/*
 * Dagger factory that builds BlockTokenInteractorImpl from three providers: the API service, the
 * UserContext and the device id. get() reads all three and passes them to newInstance, and create
 * builds the factory from the same providers.
 */
package com.taltevio.erste.data.interactors.token.block;

import dagger.internal.Factory;

import com.taltevio.erste.data.models.UserContext;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class BlockTokenInteractorImpl_Factory implements Factory<BlockTokenInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  private final Provider<UserContext> userContextProvider;

  private final Provider<String> deviceIdProvider;

  public BlockTokenInteractorImpl_Factory(Provider<BankingApiService> bankingApiServiceProvider,
      Provider<UserContext> userContextProvider, Provider<String> deviceIdProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.userContextProvider = userContextProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public BlockTokenInteractorImpl get() {
    // The argument order (service, context, device id) must match BlockTokenInteractorImpl's
    // constructor, because two of the three types could not catch a swap.
    return newInstance(bankingApiServiceProvider.get(), userContextProvider.get(), deviceIdProvider.get());
  }

  public static BlockTokenInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<UserContext> userContextProvider, Provider<String> deviceIdProvider) {
    return new BlockTokenInteractorImpl_Factory(bankingApiServiceProvider, userContextProvider, deviceIdProvider);
  }

  /**
   * Reaches the package-private constructor, which works because this factory sits in the same
   * package.
   */
  public static BlockTokenInteractorImpl newInstance(BankingApiService bankingApiService,
      UserContext userContext, String deviceId) {
    return new BlockTokenInteractorImpl(bankingApiService, userContext, deviceId);
  }
}
