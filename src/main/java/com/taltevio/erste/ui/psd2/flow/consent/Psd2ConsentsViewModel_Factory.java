/*
 * Builds Psd2ConsentsViewModel objects for Dagger from eight providers. These are two RxJava
 * schedulers, the host Psd2FlowViewModel, interactors that fetch and choose PSD2 accounts, a
 * NotificationSignHandler, a token manager and an interactor that fetches active sign
 * notifications. The constructor and create only store the providers. get resolves all eight in
 * field order and passes the values to newInstance, which calls the Psd2ConsentsViewModel
 * constructor. Because newInstance always uses new, every get call returns a fresh view model. The
 * parameter order here puts the schedulers first, unlike the client view model factory, so lists
 * from one factory cannot be copied over to the other.
 */
package com.taltevio.erste.ui.psd2.flow.consent;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.psd2.ChoosePsd2AccountInteractor;
import com.taltevio.erste.data.interactors.psd2.FetchPsd2AccountsInteractor;
import com.taltevio.erste.data.interactors.token.signing.FetchActiveSignNotificationsInteractor;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.managers.token.signing.NotificationSignHandler;
import com.taltevio.erste.ui.psd2.flow.Psd2FlowViewModel;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class Psd2ConsentsViewModel_Factory implements Factory<Psd2ConsentsViewModel> {
  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * The io and callback scheduler providers share one type and are kept apart only by position. A
   * swapped pair in the constructor or create compiles without error but would run the work and
   * the callbacks on each other's scheduler.
   */
  private final Provider<Scheduler> callbackSchedulerProvider;

  private final Provider<Psd2FlowViewModel> hostViewModelProvider;

  private final Provider<FetchPsd2AccountsInteractor> fetchPsd2AccountsInteractorProvider;

  private final Provider<NotificationSignHandler> notificationSignHandlerProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<ChoosePsd2AccountInteractor> choosePsd2AccountInteractorProvider;

  /**
   * This is the eighth and last provider, so it is also the last one asked in get.
   */
  private final Provider<FetchActiveSignNotificationsInteractor> fetchActiveSignNotificationsInteractorProvider;

  public Psd2ConsentsViewModel_Factory(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<Psd2FlowViewModel> hostViewModelProvider,
      Provider<FetchPsd2AccountsInteractor> fetchPsd2AccountsInteractorProvider,
      Provider<NotificationSignHandler> notificationSignHandlerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ChoosePsd2AccountInteractor> choosePsd2AccountInteractorProvider,
      Provider<FetchActiveSignNotificationsInteractor> fetchActiveSignNotificationsInteractorProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.hostViewModelProvider = hostViewModelProvider;
    this.fetchPsd2AccountsInteractorProvider = fetchPsd2AccountsInteractorProvider;
    this.notificationSignHandlerProvider = notificationSignHandlerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.choosePsd2AccountInteractorProvider = choosePsd2AccountInteractorProvider;
    this.fetchActiveSignNotificationsInteractorProvider = fetchActiveSignNotificationsInteractorProvider;
  }

  public static Psd2ConsentsViewModel_Factory create(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<Psd2FlowViewModel> hostViewModelProvider,
      Provider<FetchPsd2AccountsInteractor> fetchPsd2AccountsInteractorProvider,
      Provider<NotificationSignHandler> notificationSignHandlerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ChoosePsd2AccountInteractor> choosePsd2AccountInteractorProvider,
      Provider<FetchActiveSignNotificationsInteractor> fetchActiveSignNotificationsInteractorProvider) {
    return new Psd2ConsentsViewModel_Factory(ioSchedulerProvider, callbackSchedulerProvider, hostViewModelProvider, fetchPsd2AccountsInteractorProvider, notificationSignHandlerProvider, tokenManagerProvider, choosePsd2AccountInteractorProvider, fetchActiveSignNotificationsInteractorProvider);
  }

  public static Psd2ConsentsViewModel newInstance(Scheduler ioScheduler,
      Scheduler callbackScheduler, Psd2FlowViewModel hostViewModel,
      FetchPsd2AccountsInteractor fetchPsd2AccountsInteractor,
      NotificationSignHandler notificationSignHandler, TokenManager tokenManager,
      ChoosePsd2AccountInteractor choosePsd2AccountInteractor,
      FetchActiveSignNotificationsInteractor fetchActiveSignNotificationsInteractor) {
    // Arguments must match the Psd2ConsentsViewModel constructor order exactly. Most parameters
    // have distinct types, so the compiler catches a misplaced one, but it cannot catch a swap
    // between the two Scheduler arguments.
    return new Psd2ConsentsViewModel(ioScheduler, callbackScheduler, hostViewModel, fetchPsd2AccountsInteractor, notificationSignHandler, tokenManager, choosePsd2AccountInteractor, fetchActiveSignNotificationsInteractor);
  }

  @Override
  public Psd2ConsentsViewModel get() {
    // Providers are asked one after another in field order. If any one throws, the later providers
    // are never called and no view model is created.
    return newInstance(ioSchedulerProvider.get(), callbackSchedulerProvider.get(), hostViewModelProvider.get(), fetchPsd2AccountsInteractorProvider.get(), notificationSignHandlerProvider.get(), tokenManagerProvider.get(), choosePsd2AccountInteractorProvider.get(), fetchActiveSignNotificationsInteractorProvider.get());
  }
}
