/*
 * Builds a Psd2SingleConsentViewModel from two Rx schedulers, a Psd2FlowViewModel, a TokenManager,
 * a NotificationSignHandler and three interactors. The constructor and create only store the eight
 * Provider sources; get resolves them and forwards the values to newInstance, which calls the view
 * model constructor. The constructor, create, get and newInstance all list the dependencies in one
 * shared order, and that order must match the Psd2SingleConsentViewModel constructor, so adding or
 * moving a dependency means editing all four together.
 */
package com.taltevio.erste.ui.psd2.flow.consent.single;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.psd2.ChoosePsd2AccountInteractor;
import com.taltevio.erste.data.interactors.psd2.FetchPsd2SingleAccountConsentsInteractor;
import com.taltevio.erste.data.interactors.token.signing.FetchActiveSignNotificationsInteractor;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.managers.token.signing.NotificationSignHandler;
import com.taltevio.erste.ui.psd2.flow.Psd2FlowViewModel;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Builds a new Psd2SingleConsentViewModel on every get(), reading all eight dependencies from
 * their Provider sources at that moment.
 */
public final class Psd2SingleConsentViewModel_Factory implements Factory<Psd2SingleConsentViewModel> {
  /**
   * The I/O and callback sources share the type Provider<Scheduler>, so only the parameter names and their
   * positions tell them apart. Swapping the two would still compile but give each scheduler the
   * other's role.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  /**
   * The file-loading factory takes a Provider of this same type, so each of those view models is
   * handed whatever Psd2FlowViewModel its Provider returns; whether that is one shared object
   * depends on the Provider, not on this class.
   */
  private final Provider<Psd2FlowViewModel> hostViewModelProvider;

  /**
   * Resolved afresh from its Provider on each get, as are all eight sources; the factory itself
   * keeps no resolved values between calls.
   */
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<ChoosePsd2AccountInteractor> choosePsd2AccountInteractorProvider;

  private final Provider<NotificationSignHandler> notificationSignHandlerProvider;

  private final Provider<FetchPsd2SingleAccountConsentsInteractor> fetchPsd2SingleAccountConsentsInteractorProvider;

  private final Provider<FetchActiveSignNotificationsInteractor> fetchActiveSignNotificationsInteractorProvider;

  public Psd2SingleConsentViewModel_Factory(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<Psd2FlowViewModel> hostViewModelProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ChoosePsd2AccountInteractor> choosePsd2AccountInteractorProvider,
      Provider<NotificationSignHandler> notificationSignHandlerProvider,
      Provider<FetchPsd2SingleAccountConsentsInteractor> fetchPsd2SingleAccountConsentsInteractorProvider,
      Provider<FetchActiveSignNotificationsInteractor> fetchActiveSignNotificationsInteractorProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.hostViewModelProvider = hostViewModelProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.choosePsd2AccountInteractorProvider = choosePsd2AccountInteractorProvider;
    this.notificationSignHandlerProvider = notificationSignHandlerProvider;
    this.fetchPsd2SingleAccountConsentsInteractorProvider = fetchPsd2SingleAccountConsentsInteractorProvider;
    this.fetchActiveSignNotificationsInteractorProvider = fetchActiveSignNotificationsInteractorProvider;
  }

  @Override
  public Psd2SingleConsentViewModel get() {
    // The eight Provider.get() calls run left to right in declared order on every call; if one
    // throws, the later sources are never asked and no view model is built.
    return newInstance(ioSchedulerProvider.get(), callbackSchedulerProvider.get(), hostViewModelProvider.get(), tokenManagerProvider.get(), choosePsd2AccountInteractorProvider.get(), notificationSignHandlerProvider.get(), fetchPsd2SingleAccountConsentsInteractorProvider.get(), fetchActiveSignNotificationsInteractorProvider.get());
  }

  public static Psd2SingleConsentViewModel_Factory create(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<Psd2FlowViewModel> hostViewModelProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ChoosePsd2AccountInteractor> choosePsd2AccountInteractorProvider,
      Provider<NotificationSignHandler> notificationSignHandlerProvider,
      Provider<FetchPsd2SingleAccountConsentsInteractor> fetchPsd2SingleAccountConsentsInteractorProvider,
      Provider<FetchActiveSignNotificationsInteractor> fetchActiveSignNotificationsInteractorProvider) {
    // Same as calling the constructor; it returns the concrete factory type, unlike the
    // MembersInjector create methods, which return the interface.
    return new Psd2SingleConsentViewModel_Factory(ioSchedulerProvider, callbackSchedulerProvider, hostViewModelProvider, tokenManagerProvider, choosePsd2AccountInteractorProvider, notificationSignHandlerProvider, fetchPsd2SingleAccountConsentsInteractorProvider, fetchActiveSignNotificationsInteractorProvider);
  }

  /**
   * Lets callers build the view model without Provider sources. No argument is checked, so a null is
   * passed to the constructor unchanged.
   */
  public static Psd2SingleConsentViewModel newInstance(Scheduler ioScheduler,
      Scheduler callbackScheduler, Psd2FlowViewModel hostViewModel, TokenManager tokenManager,
      ChoosePsd2AccountInteractor choosePsd2AccountInteractor,
      NotificationSignHandler notificationSignHandler,
      FetchPsd2SingleAccountConsentsInteractor fetchPsd2SingleAccountConsentsInteractor,
      FetchActiveSignNotificationsInteractor fetchActiveSignNotificationsInteractor) {
    // The two Scheduler arguments are told apart only by position: ioScheduler first,
    // callbackScheduler second, then the host view model, then the TokenManager and the four
    // remaining dependencies.
    return new Psd2SingleConsentViewModel(ioScheduler, callbackScheduler, hostViewModel, tokenManager, choosePsd2AccountInteractor, notificationSignHandler, fetchPsd2SingleAccountConsentsInteractor, fetchActiveSignNotificationsInteractor);
  }
}
