/*
 * Creates a Psd2FileLoadingViewModel from a TokenManager, two Rx schedulers, a
 * FetchPsd2FileTransactionDetails and a Psd2FlowViewModel. Only the Provider sources are stored;
 * get resolves all five and passes them to newInstance, which calls the view model constructor.
 * The dependency order starts with the TokenManager and ends with the host view model, unlike the
 * consent factory, which begins with the schedulers.
 */
package com.taltevio.erste.ui.psd2.flow.file;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.psd2.FetchPsd2FileTransactionDetails;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.ui.psd2.flow.Psd2FlowViewModel;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class Psd2FileLoadingViewModel_Factory implements Factory<Psd2FileLoadingViewModel> {
  private final Provider<TokenManager> tokenManagerProvider;

  /**
   * The I/O and callback sources share the type Provider<Scheduler>, so only position tells them apart in
   * every constructor call.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  private final Provider<FetchPsd2FileTransactionDetails> fetchPsd2FileTransactionDetailsProvider;

  private final Provider<Psd2FlowViewModel> hostViewModelProvider;

  public Psd2FileLoadingViewModel_Factory(Provider<TokenManager> tokenManagerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider,
      Provider<FetchPsd2FileTransactionDetails> fetchPsd2FileTransactionDetailsProvider,
      Provider<Psd2FlowViewModel> hostViewModelProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.fetchPsd2FileTransactionDetailsProvider = fetchPsd2FileTransactionDetailsProvider;
    this.hostViewModelProvider = hostViewModelProvider;
  }

  @Override
  public Psd2FileLoadingViewModel get() {
    // The five Provider.get() calls run left to right on every get; a throw from one stops the
    // rest, and nothing is cached between calls.
    return newInstance(tokenManagerProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), fetchPsd2FileTransactionDetailsProvider.get(), hostViewModelProvider.get());
  }

  public static Psd2FileLoadingViewModel_Factory create(Provider<TokenManager> tokenManagerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<FetchPsd2FileTransactionDetails> fetchPsd2FileTransactionDetailsProvider,
      Provider<Psd2FlowViewModel> hostViewModelProvider) {
    // Equivalent to the constructor and keeps its argument order.
    return new Psd2FileLoadingViewModel_Factory(tokenManagerProvider, ioSchedulerProvider, callbackSchedulerProvider, fetchPsd2FileTransactionDetailsProvider, hostViewModelProvider);
  }

  public static Psd2FileLoadingViewModel newInstance(TokenManager tokenManager,
      Scheduler ioScheduler, Scheduler callbackScheduler,
      FetchPsd2FileTransactionDetails fetchPsd2FileTransactionDetails,
      Psd2FlowViewModel hostViewModel) {
    // No argument is checked here, so a null from any caller goes to the constructor as is; the
    // second and third arguments must be the I/O scheduler and then the callback scheduler.
    return new Psd2FileLoadingViewModel(tokenManager, ioScheduler, callbackScheduler, fetchPsd2FileTransactionDetails, hostViewModel);
  }
}
