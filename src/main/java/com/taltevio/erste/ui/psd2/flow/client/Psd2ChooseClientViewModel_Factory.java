/*
 * Builds Psd2ChooseClientViewModel objects for Dagger from six providers: a token manager,
 * interactors that fetch and choose PSD2 clients, two RxJava schedulers and the host
 * Psd2FlowViewModel. create and the constructor only store the providers. get resolves every
 * provider and passes the values to newInstance, which calls the view model constructor directly.
 * Nothing is cached, so each get call produces a new view model and asks every provider again.
 */
package com.taltevio.erste.ui.psd2.flow.client;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.psd2.ChoosePsd2ClientInteractor;
import com.taltevio.erste.data.interactors.psd2.FetchPsd2ClientsInteractor;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.ui.psd2.flow.Psd2FlowViewModel;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class Psd2ChooseClientViewModel_Factory implements Factory<Psd2ChooseClientViewModel> {
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<FetchPsd2ClientsInteractor> fetchPsd2ClientsInteractorProvider;

  private final Provider<ChoosePsd2ClientInteractor> choosePsd2ClientInteractorProvider;

  /**
   * Both scheduler providers have the same type Provider<Scheduler> and differ only by their
   * position in the parameter list. Swapping them in a constructor or create call still compiles,
   * but the io scheduler would then reach the callback parameter and the callback scheduler the io
   * parameter.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  private final Provider<Psd2FlowViewModel> hostViewModelProvider;

  public Psd2ChooseClientViewModel_Factory(Provider<TokenManager> tokenManagerProvider,
      Provider<FetchPsd2ClientsInteractor> fetchPsd2ClientsInteractorProvider,
      Provider<ChoosePsd2ClientInteractor> choosePsd2ClientInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider,
      Provider<Psd2FlowViewModel> hostViewModelProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.fetchPsd2ClientsInteractorProvider = fetchPsd2ClientsInteractorProvider;
    this.choosePsd2ClientInteractorProvider = choosePsd2ClientInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.hostViewModelProvider = hostViewModelProvider;
  }

  public static Psd2ChooseClientViewModel_Factory create(
      Provider<TokenManager> tokenManagerProvider,
      Provider<FetchPsd2ClientsInteractor> fetchPsd2ClientsInteractorProvider,
      Provider<ChoosePsd2ClientInteractor> choosePsd2ClientInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider,
      Provider<Psd2FlowViewModel> hostViewModelProvider) {
    return new Psd2ChooseClientViewModel_Factory(tokenManagerProvider, fetchPsd2ClientsInteractorProvider, choosePsd2ClientInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider, hostViewModelProvider);
  }

  public static Psd2ChooseClientViewModel newInstance(TokenManager tokenManager,
      FetchPsd2ClientsInteractor fetchPsd2ClientsInteractor,
      ChoosePsd2ClientInteractor choosePsd2ClientInteractor, Scheduler ioScheduler,
      Scheduler callbackScheduler, Psd2FlowViewModel hostViewModel) {
    // Arguments must follow the Psd2ChooseClientViewModel constructor order: token manager, fetch
    // interactor, choose interactor, io scheduler, callback scheduler, host view model.
    return new Psd2ChooseClientViewModel(tokenManager, fetchPsd2ClientsInteractor, choosePsd2ClientInteractor, ioScheduler, callbackScheduler, hostViewModel);
  }

  @Override
  public Psd2ChooseClientViewModel get() {
    // Providers are asked in field order, so if one of them throws, the ones after it are never
    // called and no view model is built.
    return newInstance(tokenManagerProvider.get(), fetchPsd2ClientsInteractorProvider.get(), choosePsd2ClientInteractorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), hostViewModelProvider.get());
  }
}
