/*
 * Builds a DsiPersonalDataViewModel from three interactors and two schedulers. The constructor and
 * create only hold the providers. The providers are resolved in get, which passes their values to
 * newInstance and so on to the view model's constructor. newInstance can also be called directly
 * with ready values, which bypasses the providers.
 */
package com.taltevio.erste.ui.dsi.signings.personaldata;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.dsi.DsiBankIbisUserInfoInteractor;
import com.taltevio.erste.data.interactors.dsi.DsiCreateNewUserInteractor;
import com.taltevio.erste.data.interactors.dsi.finadocuments.DsiFinaInfoDocumentsInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DsiPersonalDataViewModel_Factory implements Factory<DsiPersonalDataViewModel> {
  private final Provider<DsiBankIbisUserInfoInteractor> fetchBankUserInfoInteractorProvider;

  private final Provider<DsiFinaInfoDocumentsInteractor> fetchFinaInfoDocumentsInteractorProvider;

  private final Provider<DsiCreateNewUserInteractor> createNewUserInteractorProvider;

  /**
   * Both schedulers have the type Scheduler, so only their position tells them apart. Swapping them in
   * the constructor, create or newInstance still compiles, but the two schedulers reach the view
   * model in each other's places.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * This second Scheduler reaches the view model as callbackScheduler, the last constructor
   * argument.
   */
  private final Provider<Scheduler> callbackSchedulerProvider;

  public DsiPersonalDataViewModel_Factory(
      Provider<DsiBankIbisUserInfoInteractor> fetchBankUserInfoInteractorProvider,
      Provider<DsiFinaInfoDocumentsInteractor> fetchFinaInfoDocumentsInteractorProvider,
      Provider<DsiCreateNewUserInteractor> createNewUserInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider) {
    // The providers are stored without calling get, so building this factory creates no interactor
    // and no scheduler.
    this.fetchBankUserInfoInteractorProvider = fetchBankUserInfoInteractorProvider;
    this.fetchFinaInfoDocumentsInteractorProvider = fetchFinaInfoDocumentsInteractorProvider;
    this.createNewUserInteractorProvider = createNewUserInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  public static DsiPersonalDataViewModel_Factory create(
      Provider<DsiBankIbisUserInfoInteractor> fetchBankUserInfoInteractorProvider,
      Provider<DsiFinaInfoDocumentsInteractor> fetchFinaInfoDocumentsInteractorProvider,
      Provider<DsiCreateNewUserInteractor> createNewUserInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider) {
    // create takes the same five providers in the same order as the constructor, so the io
    // scheduler provider must come before the callback one.
    return new DsiPersonalDataViewModel_Factory(fetchBankUserInfoInteractorProvider, fetchFinaInfoDocumentsInteractorProvider, createNewUserInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  public static DsiPersonalDataViewModel newInstance(
      DsiBankIbisUserInfoInteractor fetchBankUserInfoInteractor,
      DsiFinaInfoDocumentsInteractor fetchFinaInfoDocumentsInteractor,
      DsiCreateNewUserInteractor createNewUserInteractor, Scheduler ioScheduler,
      Scheduler callbackScheduler) {
    // The argument order must follow the view model's constructor. The two Scheduler arguments are the
    // only pair a reorder would not be caught by the compiler.
    return new DsiPersonalDataViewModel(fetchBankUserInfoInteractor, fetchFinaInfoDocumentsInteractor, createNewUserInteractor, ioScheduler, callbackScheduler);
  }

  @Override
  public DsiPersonalDataViewModel get() {
    // Each call reads all five providers in declaration order and returns a new view model, since
    // newInstance always calls the constructor. If any provider throws, no view model is built.
    return newInstance(fetchBankUserInfoInteractorProvider.get(), fetchFinaInfoDocumentsInteractorProvider.get(), createNewUserInteractorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }
}
