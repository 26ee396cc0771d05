/*
 * Builds a HomeViewModel from nine dependencies: preferences storage, the session handler,
 * interactors that fetch web service info, CRM alerts and banners, the remote config manager, two
 * RxJava schedulers and a Boolean flag. Each dependency sits behind its own Provider. get()
 * resolves all nine and hands them to newInstance, the sole caller of the HomeViewModel
 * constructor here. create and newInstance are static entry points for building the factory or the
 * view model without an existing instance.
 */
package com.taltevio.erste.ui.home;

import com.taltevio.erste.data.interactors.banners.FetchBannersInteractor;
import com.taltevio.erste.data.interactors.crm.FetchCrmAlertsInteractor;
import com.taltevio.erste.data.interactors.home.GetWebServiceInfoInteractor;
import com.taltevio.erste.data.managers.config.RemoteConfigManager;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<GetWebServiceInfoInteractor> getWebServiceInfoInteractorProvider;

  private final Provider<FetchCrmAlertsInteractor> fetchCrmAlertsInteractorProvider;

  private final Provider<FetchBannersInteractor> fetchBannersInteractorProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  /**
   * ioScheduler and callbackScheduler share the type Scheduler, so their roles are fixed only by
   * position in the constructor, in create and in newInstance. Reordering them would still
   * compile.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  /**
   * The provider yields a boxed Boolean, but newInstance takes a primitive boolean, so the value
   * is unboxed when get() passes it on. A provider that returned null would throw
   * NullPointerException at that point.
   */
  private final Provider<Boolean> shouldShowMbHomeProvider;

  public HomeViewModel_Factory(Provider<Preferences> preferencesProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<GetWebServiceInfoInteractor> getWebServiceInfoInteractorProvider,
      Provider<FetchCrmAlertsInteractor> fetchCrmAlertsInteractorProvider,
      Provider<FetchBannersInteractor> fetchBannersInteractorProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider,
      Provider<Boolean> shouldShowMbHomeProvider) {
    this.preferencesProvider = preferencesProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.getWebServiceInfoInteractorProvider = getWebServiceInfoInteractorProvider;
    this.fetchCrmAlertsInteractorProvider = fetchCrmAlertsInteractorProvider;
    this.fetchBannersInteractorProvider = fetchBannersInteractorProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.shouldShowMbHomeProvider = shouldShowMbHomeProvider;
  }

  @Override
  public HomeViewModel get() {
    // All nine providers are resolved on every call, left to right in parameter order, and a new
    // HomeViewModel is built each time. If any provider throws, the providers after it are not
    // called and no view model is created.
    return newInstance(preferencesProvider.get(), sessionHandlerProvider.get(), getWebServiceInfoInteractorProvider.get(), fetchCrmAlertsInteractorProvider.get(), fetchBannersInteractorProvider.get(), remoteConfigManagerProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), shouldShowMbHomeProvider.get());
  }

  /**
   * Takes the same nine providers in the same order as the constructor, which lets callers get a
   * factory through a static call.
   */
  public static HomeViewModel_Factory create(Provider<Preferences> preferencesProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<GetWebServiceInfoInteractor> getWebServiceInfoInteractorProvider,
      Provider<FetchCrmAlertsInteractor> fetchCrmAlertsInteractorProvider,
      Provider<FetchBannersInteractor> fetchBannersInteractorProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider,
      Provider<Boolean> shouldShowMbHomeProvider) {
    return new HomeViewModel_Factory(preferencesProvider, sessionHandlerProvider, getWebServiceInfoInteractorProvider, fetchCrmAlertsInteractorProvider, fetchBannersInteractorProvider, remoteConfigManagerProvider, ioSchedulerProvider, callbackSchedulerProvider, shouldShowMbHomeProvider);
  }

  /**
   * Arguments are passed to the constructor unchanged and in the same order, with no null checks.
   * The last parameter is a primitive, so a direct caller must pass true or false and cannot pass
   * null.
   */
  public static HomeViewModel newInstance(Preferences preferences,
      SessionHandler sessionHandler,
      GetWebServiceInfoInteractor getWebServiceInfoInteractor,
      FetchCrmAlertsInteractor fetchCrmAlertsInteractor,
      FetchBannersInteractor fetchBannersInteractor,
      RemoteConfigManager remoteConfigManager, Scheduler ioScheduler, Scheduler callbackScheduler,
      boolean shouldShowMbHome) {
    return new HomeViewModel(preferences, sessionHandler, getWebServiceInfoInteractor, fetchCrmAlertsInteractor, fetchBannersInteractor, remoteConfigManager, ioScheduler, callbackScheduler, shouldShowMbHome);
  }
}
