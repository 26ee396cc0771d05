/*
 * Creates Psd2ChooseAccountViewModel from six dependencies: a TokenManager, interactors that fetch
 * and choose PSD2 accounts, two RxJava Schedulers, and the host Psd2FlowViewModel. get() reads
 * each provider once per call and passes the values to newInstance in the constructor's parameter
 * order. newInstance then calls the constructor.
 */
package com.taltevio.erste.ui.psd2.flow.account;

import com.taltevio.erste.data.interactors.psd2.ChoosePsd2AccountInteractor;
import com.taltevio.erste.data.interactors.psd2.FetchPsd2AccountsInteractor;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.ui.psd2.flow.Psd2FlowViewModel;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class Psd2ChooseAccountViewModel_Factory implements Factory<Psd2ChooseAccountViewModel> {
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<FetchPsd2AccountsInteractor> fetchPsd2AccountsInteractorProvider;

  private final Provider<ChoosePsd2AccountInteractor> choosePsd2AccountInteractorProvider;

  /**
   * ioSchedulerProvider and callbackSchedulerProvider share the type Scheduler, so only their position
   * tells them apart, and swapping them still compiles.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  /**
   * This is the same type that Psd2FlowModule_ViewModelFactory produces for the activity. Whether
   * it is the same object depends on how the component binds it.
   */
  private final Provider<Psd2FlowViewModel> hostViewModelProvider;

  /**
   * The constructor stores the providers without calling them, so building the factory builds no
   * dependency.
   */
  public Psd2ChooseAccountViewModel_Factory(Provider<TokenManager> tokenManagerProvider,
      Provider<FetchPsd2AccountsInteractor> fetchPsd2AccountsInteractorProvider,
      Provider<ChoosePsd2AccountInteractor> choosePsd2AccountInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<Psd2FlowViewModel> hostViewModelProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.fetchPsd2AccountsInteractorProvider = fetchPsd2AccountsInteractorProvider;
    this.choosePsd2AccountInteractorProvider = choosePsd2AccountInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.hostViewModelProvider = hostViewModelProvider;
  }

  @Override
  public Psd2ChooseAccountViewModel get() {
    // Providers are called left to right in constructor order. If one throws, construction stops
    // before newInstance runs, and each get() yields a new view model.
    return newInstance(tokenManagerProvider.get(), fetchPsd2AccountsInteractorProvider.get(), choosePsd2AccountInteractorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), hostViewModelProvider.get());
  }

  public static Psd2ChooseAccountViewModel_Factory create(
      Provider<TokenManager> tokenManagerProvider,
      Provider<FetchPsd2AccountsInteractor> fetchPsd2AccountsInteractorProvider,
      Provider<ChoosePsd2AccountInteractor> choosePsd2AccountInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<Psd2FlowViewModel> hostViewModelProvider) {
    // create mirrors the constructor's parameter order exactly, including the two Scheduler
    // providers.
    return new Psd2ChooseAccountViewModel_Factory(tokenManagerProvider, fetchPsd2AccountsInteractorProvider, choosePsd2AccountInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider, hostViewModelProvider);
  }

  /**
   * Both Scheduler parameters are positional, with ioScheduler fourth and callbackScheduler fifth, so
   * passing them swapped is not caught by the compiler.
   */
  public static Psd2ChooseAccountViewModel newInstance(TokenManager tokenManager,
      FetchPsd2AccountsInteractor fetchPsd2AccountsInteractor,
      ChoosePsd2AccountInteractor choosePsd2AccountInteractor,
      Scheduler ioScheduler,
      Scheduler callbackScheduler,
      Psd2FlowViewModel hostViewModel) {
    // No checks are added here, so any null argument reaches the constructor unchanged.
    return new Psd2ChooseAccountViewModel(tokenManager, fetchPsd2AccountsInteractor, choosePsd2AccountInteractor, ioScheduler, callbackScheduler, hostViewModel);
  }
}
