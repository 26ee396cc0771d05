package com.taltevio.erste.ui.psd2.flow.file;

import ca.c_2;

import com.taltevio.erste.data.interactors.psd2.FetchPsd2FileTransactionDetails;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.ui.psd2.flow.Psd2FlowViewModel;

import ja.u_2;

import mb.a_2;

/**
 * Builds a new Psd2FileLoadingViewModel on every get() from five dependencies read at that moment.
 */
public final class Psd2FileLoadingViewModel_Factory implements c_2<Psd2FileLoadingViewModel> {
  private final a_2<TokenManager> tokenManagerProvider;

  /**
   * The I/O and callback sources share the type a_2<u_2>, so only position tells them apart in
   * every constructor call.
   */
  private final a_2<u_2> ioSchedulerProvider;

  private final a_2<u_2> callbackSchedulerProvider;

  private final a_2<FetchPsd2FileTransactionDetails> fetchPsd2FileTransactionDetailsProvider;

  private final a_2<Psd2FlowViewModel> hostViewModelProvider;

  public Psd2FileLoadingViewModel_Factory(a_2<TokenManager> tokenManagerProvider,
      a_2<u_2> ioSchedulerProvider, a_2<u_2> callbackSchedulerProvider,
      a_2<FetchPsd2FileTransactionDetails> fetchPsd2FileTransactionDetailsProvider,
      a_2<Psd2FlowViewModel> hostViewModelProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.fetchPsd2FileTransactionDetailsProvider = fetchPsd2FileTransactionDetailsProvider;
    this.hostViewModelProvider = hostViewModelProvider;
  }

  @Override
  public Psd2FileLoadingViewModel get() {
    // The order here is token manager, I/O scheduler, callback scheduler, fetcher, host. The
    // consent factory puts the schedulers first, so argument lists copied between the two will not
    // line up.
    return newInstance(tokenManagerProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), fetchPsd2FileTransactionDetailsProvider.get(), hostViewModelProvider.get());
  }

  public static Psd2FileLoadingViewModel_Factory create(a_2<TokenManager> tokenManagerProvider,
      a_2<u_2> ioSchedulerProvider,
      a_2<u_2> callbackSchedulerProvider,
      a_2<FetchPsd2FileTransactionDetails> fetchPsd2FileTransactionDetailsProvider,
      a_2<Psd2FlowViewModel> hostViewModelProvider) {
    return new Psd2FileLoadingViewModel_Factory(tokenManagerProvider, ioSchedulerProvider, callbackSchedulerProvider, fetchPsd2FileTransactionDetailsProvider, hostViewModelProvider);
  }

  /**
   * No argument is checked, and each one goes to the constructor unchanged and in the same order.
   */
  public static Psd2FileLoadingViewModel newInstance(TokenManager tokenManager,
      u_2 ioScheduler, u_2 callbackScheduler,
      FetchPsd2FileTransactionDetails fetchPsd2FileTransactionDetails,
      Psd2FlowViewModel hostViewModel) {
    return new Psd2FileLoadingViewModel(tokenManager, ioScheduler, callbackScheduler, fetchPsd2FileTransactionDetails, hostViewModel);
  }
}
