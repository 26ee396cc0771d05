/*
 * Factory Dagger uses to create PreApprovedLoanInformativeOfferPresenter. It keeps one provider
 * per constructor argument. get draws one value from each provider in constructor order and passes
 * them to newInstance, so every get call builds a new presenter. create wraps the six providers in
 * a factory. newInstance reaches the package-private constructor because the factory lives in the
 * presenter's package.
 */
package com.taltevio.erste.ui.pre_approved_loans.offer;

import com.taltevio.erste.data.interactors.preapprovedloans.CancelPreApprovedLoanContractInteractor;
import com.taltevio.erste.data.interactors.preapprovedloans.PreApprovedLoanContractInteractor;
import com.taltevio.erste.data.interactors.preapprovedloans.documents.FetchLoanDocumentUrlInteractor;
import com.taltevio.erste.di.modules.bankingmodule.BankingUrl;
import com.taltevio.smartbanking.handlers.SessionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences raw-type, unchecked and Kotlin-internal warnings for this class as a whole.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreApprovedLoanInformativeOfferPresenter_Factory implements Factory<PreApprovedLoanInformativeOfferPresenter> {
  // Providers are stored rather than values, so each dependency is resolved only when get runs.
  private final Provider<PreApprovedLoanInformativeOfferMvp.View> viewProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<PreApprovedLoanContractInteractor> preApprovedLoanContractInteractorProvider;

  private final Provider<CancelPreApprovedLoanContractInteractor> cancelPreApprovedLoanContractInteractorProvider;

  private final Provider<FetchLoanDocumentUrlInteractor> fetchLoanDocumentUrlInteractorProvider;

  private final Provider<BankingUrl> bankingUrlProvider;

  public PreApprovedLoanInformativeOfferPresenter_Factory(
      Provider<PreApprovedLoanInformativeOfferMvp.View> viewProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<PreApprovedLoanContractInteractor> preApprovedLoanContractInteractorProvider,
      Provider<CancelPreApprovedLoanContractInteractor> cancelPreApprovedLoanContractInteractorProvider,
      Provider<FetchLoanDocumentUrlInteractor> fetchLoanDocumentUrlInteractorProvider,
      Provider<BankingUrl> bankingUrlProvider) {
    this.viewProvider = viewProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.preApprovedLoanContractInteractorProvider = preApprovedLoanContractInteractorProvider;
    this.cancelPreApprovedLoanContractInteractorProvider = cancelPreApprovedLoanContractInteractorProvider;
    this.fetchLoanDocumentUrlInteractorProvider = fetchLoanDocumentUrlInteractorProvider;
    this.bankingUrlProvider = bankingUrlProvider;
  }

  @Override
  public PreApprovedLoanInformativeOfferPresenter get() {
    // Each call asks every provider again, so whether dependencies are shared between presenters
    // depends on how each provider is scoped.
    return newInstance(viewProvider.get(), sessionHandlerProvider.get(), preApprovedLoanContractInteractorProvider.get(), cancelPreApprovedLoanContractInteractorProvider.get(), fetchLoanDocumentUrlInteractorProvider.get(), bankingUrlProvider.get());
  }

  public static PreApprovedLoanInformativeOfferPresenter_Factory create(
      Provider<PreApprovedLoanInformativeOfferMvp.View> viewProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<PreApprovedLoanContractInteractor> preApprovedLoanContractInteractorProvider,
      Provider<CancelPreApprovedLoanContractInteractor> cancelPreApprovedLoanContractInteractorProvider,
      Provider<FetchLoanDocumentUrlInteractor> fetchLoanDocumentUrlInteractorProvider,
      Provider<BankingUrl> bankingUrlProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new PreApprovedLoanInformativeOfferPresenter_Factory(viewProvider, sessionHandlerProvider, preApprovedLoanContractInteractorProvider, cancelPreApprovedLoanContractInteractorProvider, fetchLoanDocumentUrlInteractorProvider, bankingUrlProvider);
  }

  public static PreApprovedLoanInformativeOfferPresenter newInstance(
      PreApprovedLoanInformativeOfferMvp.View view, SessionHandler sessionHandler,
      PreApprovedLoanContractInteractor preApprovedLoanContractInteractor,
      CancelPreApprovedLoanContractInteractor cancelPreApprovedLoanContractInteractor,
      FetchLoanDocumentUrlInteractor fetchLoanDocumentUrlInteractor, BankingUrl bankingUrl) {
    // Works because this factory is in the presenter's package and the @Inject constructor is
    // package-private.
    return new PreApprovedLoanInformativeOfferPresenter(view, sessionHandler, preApprovedLoanContractInteractor, cancelPreApprovedLoanContractInteractor, fetchLoanDocumentUrlInteractor, bankingUrl);
  }
}
