/*
 * Builds an InvestmentFundListViewModel from ten dependencies: the FundsViewModel, the session
 * handler, two RxJava schedulers and six interactors. These interactors cover the fund list,
 * contract info, legal representatives and PKI certificate info, revocation and activation. Each
 * dependency is held as an unresolved Provider. get resolves all ten when it is called and passes
 * them to newInstance, which only invokes the constructor. The constructor, create and newInstance
 * all take their arguments in the same order as the view model's constructor. Adding or reordering
 * a constructor parameter therefore needs matching edits in all of them and in get.
 */
package com.taltevio.erste.ui.funds.list.investment;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.funds.investment.FetchInvestmentFundListInteractor;
import com.taltevio.erste.data.interactors.funds.investment.FetchLegalRepresentativesInteractor;
import com.taltevio.erste.data.interactors.funds.investment.contract.FetchInvestmentFundsContractInfoInteractor;
import com.taltevio.erste.data.interactors.pki.ActivatePkiCertificateInteractor;
import com.taltevio.erste.data.interactors.pki.FetchPkiCertificateValidInfoInteractor;
import com.taltevio.erste.data.interactors.pki.RevokePkiCertificateInteractor;
import com.taltevio.erste.ui.funds.FundsViewModel;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class InvestmentFundListViewModel_Factory implements Factory<InvestmentFundListViewModel> {
  private final Provider<FundsViewModel> fundsViewModelProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  /**
   * ioSchedulerProvider and callbackSchedulerProvider share the type Provider<Scheduler>, so only
   * argument position tells them apart. Swapping the two in any call here would still compile and
   * would hand the callback scheduler over where the I/O one is expected.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  private final Provider<FetchInvestmentFundListInteractor> fetchInvestmentFundListInteractorProvider;

  private final Provider<FetchInvestmentFundsContractInfoInteractor> fetchInvestmentFundsContractInfoInteractorProvider;

  private final Provider<FetchLegalRepresentativesInteractor> fetchLegalRepresentativesInteractorProvider;

  private final Provider<FetchPkiCertificateValidInfoInteractor> fetchPkiCertificateValidInfoInteractorProvider;

  private final Provider<RevokePkiCertificateInteractor> revokePkiCertificateInteractorProvider;

  private final Provider<ActivatePkiCertificateInteractor> activatePkiCertificateInteractorProvider;

  public InvestmentFundListViewModel_Factory(Provider<FundsViewModel> fundsViewModelProvider,
      Provider<SessionHandler> sessionHandlerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<FetchInvestmentFundListInteractor> fetchInvestmentFundListInteractorProvider,
      Provider<FetchInvestmentFundsContractInfoInteractor> fetchInvestmentFundsContractInfoInteractorProvider,
      Provider<FetchLegalRepresentativesInteractor> fetchLegalRepresentativesInteractorProvider,
      Provider<FetchPkiCertificateValidInfoInteractor> fetchPkiCertificateValidInfoInteractorProvider,
      Provider<RevokePkiCertificateInteractor> revokePkiCertificateInteractorProvider,
      Provider<ActivatePkiCertificateInteractor> activatePkiCertificateInteractorProvider) {
    // The constructor only stores the ten providers and calls none of them, so building the
    // factory never triggers construction of any dependency.
    this.fundsViewModelProvider = fundsViewModelProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.fetchInvestmentFundListInteractorProvider = fetchInvestmentFundListInteractorProvider;
    this.fetchInvestmentFundsContractInfoInteractorProvider = fetchInvestmentFundsContractInfoInteractorProvider;
    this.fetchLegalRepresentativesInteractorProvider = fetchLegalRepresentativesInteractorProvider;
    this.fetchPkiCertificateValidInfoInteractorProvider = fetchPkiCertificateValidInfoInteractorProvider;
    this.revokePkiCertificateInteractorProvider = revokePkiCertificateInteractorProvider;
    this.activatePkiCertificateInteractorProvider = activatePkiCertificateInteractorProvider;
  }

  /**
   * create is the static counterpart of the constructor. It likewise keeps every provider
   * unresolved until get runs.
   */
  public static InvestmentFundListViewModel_Factory create(
      Provider<FundsViewModel> fundsViewModelProvider,
      Provider<SessionHandler> sessionHandlerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<FetchInvestmentFundListInteractor> fetchInvestmentFundListInteractorProvider,
      Provider<FetchInvestmentFundsContractInfoInteractor> fetchInvestmentFundsContractInfoInteractorProvider,
      Provider<FetchLegalRepresentativesInteractor> fetchLegalRepresentativesInteractorProvider,
      Provider<FetchPkiCertificateValidInfoInteractor> fetchPkiCertificateValidInfoInteractorProvider,
      Provider<RevokePkiCertificateInteractor> revokePkiCertificateInteractorProvider,
      Provider<ActivatePkiCertificateInteractor> activatePkiCertificateInteractorProvider) {
    return new InvestmentFundListViewModel_Factory(fundsViewModelProvider, sessionHandlerProvider, ioSchedulerProvider, callbackSchedulerProvider, fetchInvestmentFundListInteractorProvider, fetchInvestmentFundsContractInfoInteractorProvider, fetchLegalRepresentativesInteractorProvider, fetchPkiCertificateValidInfoInteractorProvider, revokePkiCertificateInteractorProvider, activatePkiCertificateInteractorProvider);
  }

  /**
   * newInstance is the single place where the view model constructor is called. Callers that
   * already hold resolved values can use it to build the view model without providers, and it adds
   * no checks of its own.
   */
  public static InvestmentFundListViewModel newInstance(FundsViewModel fundsViewModel,
      SessionHandler sessionHandler, Scheduler ioScheduler, Scheduler callbackScheduler,
      FetchInvestmentFundListInteractor fetchInvestmentFundListInteractor,
      FetchInvestmentFundsContractInfoInteractor fetchInvestmentFundsContractInfoInteractor,
      FetchLegalRepresentativesInteractor fetchLegalRepresentativesInteractor,
      FetchPkiCertificateValidInfoInteractor fetchPkiCertificateValidInfoInteractor,
      RevokePkiCertificateInteractor revokePkiCertificateInteractor,
      ActivatePkiCertificateInteractor activatePkiCertificateInteractor) {
    return new InvestmentFundListViewModel(fundsViewModel, sessionHandler, ioScheduler, callbackScheduler, fetchInvestmentFundListInteractor, fetchInvestmentFundsContractInfoInteractor, fetchLegalRepresentativesInteractor, fetchPkiCertificateValidInfoInteractor, revokePkiCertificateInteractor, activatePkiCertificateInteractor);
  }

  @Override
  public InvestmentFundListViewModel get() {
    // The providers are resolved left to right in the constructor's parameter order. A provider
    // that throws stops the build before the constructor runs. This factory keeps no reference to
    // the result, so each get constructs a new InvestmentFundListViewModel.
    return newInstance(fundsViewModelProvider.get(), sessionHandlerProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), fetchInvestmentFundListInteractorProvider.get(), fetchInvestmentFundsContractInfoInteractorProvider.get(), fetchLegalRepresentativesInteractorProvider.get(), fetchPkiCertificateValidInfoInteractorProvider.get(), revokePkiCertificateInteractorProvider.get(), activatePkiCertificateInteractorProvider.get());
  }
}
