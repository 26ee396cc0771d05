/*
 * Builds CreateSepaPaymentPresenter objects for dependency injection by holding one Provider per
 * constructor argument and drawing a value from each every time get runs. The framework calls
 * create once with the providers and then get whenever a presenter is needed; get only resolves
 * the providers and hands the values to newInstance, which calls the constructor. The View and
 * ErrorListener types it takes are the types that SepaPaymentModule_ViewFactory and
 * SepaPaymentModule_ErrorListenerFactory produce from the fragment. Whether two presenters share
 * an interactor or scheduler depends on how each provider is bound, not on this class.
 */
package com.taltevio.erste.ui.payments.corporate.create.sepa;

import dagger.internal.Factory;

import com.taltevio.erste.data.adapters.StringAdapter;
import com.taltevio.erste.data.interactors.common.ValidateIbanInteractor;
import com.taltevio.erste.data.interactors.contact.FetchInternationalDialingCodesInteractor;
import com.taltevio.erste.data.interactors.sepa.BICByIBANInteractor;
import com.taltevio.erste.data.interactors.sepa.IntPaymentOrderTemplateInteractor;
import com.taltevio.erste.data.interactors.vop.VopInteractor;
import com.taltevio.erste.ui.BaseMvp;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CreateSepaPaymentPresenter_Factory implements Factory<CreateSepaPaymentPresenter> {
  private final Provider<CreateSepaPaymentMvp.View> viewProvider;

  private final Provider<ValidateIbanInteractor> validateIbanInteractorProvider;

  private final Provider<IntPaymentOrderTemplateInteractor> paymentOrderInteractorProvider;

  private final Provider<BICByIBANInteractor> bicByIbanInteractorProvider;

  private final Provider<FetchInternationalDialingCodesInteractor> countriesInteractorProvider;

  private final Provider<VopInteractor> vopInteractorProvider;

  private final Provider<StringAdapter> ibanAdapterProvider;

  private final Provider<BaseMvp.ErrorListener> errorListenerProvider;

  /**
   * Has the same Scheduler type as callbackSchedulerProvider, so only the position in each
   * argument list tells the two apart, and swapping them would still compile.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved and nothing can
   * fail until get runs.
   */
  public CreateSepaPaymentPresenter_Factory(Provider<CreateSepaPaymentMvp.View> viewProvider,
      Provider<ValidateIbanInteractor> validateIbanInteractorProvider,
      Provider<IntPaymentOrderTemplateInteractor> paymentOrderInteractorProvider,
      Provider<BICByIBANInteractor> bicByIbanInteractorProvider,
      Provider<FetchInternationalDialingCodesInteractor> countriesInteractorProvider,
      Provider<VopInteractor> vopInteractorProvider, Provider<StringAdapter> ibanAdapterProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider) {
    this.viewProvider = viewProvider;
    this.validateIbanInteractorProvider = validateIbanInteractorProvider;
    this.paymentOrderInteractorProvider = paymentOrderInteractorProvider;
    this.bicByIbanInteractorProvider = bicByIbanInteractorProvider;
    this.countriesInteractorProvider = countriesInteractorProvider;
    this.vopInteractorProvider = vopInteractorProvider;
    this.ibanAdapterProvider = ibanAdapterProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  @Override
  public CreateSepaPaymentPresenter get() {
    // Calls every provider exactly once per get, in constructor parameter order. If any provider
    // throws, no presenter is built. Repeated get calls give a new presenter each time, even when
    // the providers return shared instances.
    return newInstance(viewProvider.get(), validateIbanInteractorProvider.get(), paymentOrderInteractorProvider.get(), bicByIbanInteractorProvider.get(), countriesInteractorProvider.get(), vopInteractorProvider.get(), ibanAdapterProvider.get(), errorListenerProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, so callers need not reference the
   * constructor directly.
   */
  public static CreateSepaPaymentPresenter_Factory create(
      Provider<CreateSepaPaymentMvp.View> viewProvider,
      Provider<ValidateIbanInteractor> validateIbanInteractorProvider,
      Provider<IntPaymentOrderTemplateInteractor> paymentOrderInteractorProvider,
      Provider<BICByIBANInteractor> bicByIbanInteractorProvider,
      Provider<FetchInternationalDialingCodesInteractor> countriesInteractorProvider,
      Provider<VopInteractor> vopInteractorProvider, Provider<StringAdapter> ibanAdapterProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider) {
    return new CreateSepaPaymentPresenter_Factory(viewProvider, validateIbanInteractorProvider, paymentOrderInteractorProvider, bicByIbanInteractorProvider, countriesInteractorProvider, vopInteractorProvider, ibanAdapterProvider, errorListenerProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  /**
   * Skips the providers entirely, so tests or manual wiring can pass ready-made values; the
   * argument order must match the CreateSepaPaymentPresenter constructor, above all for the two
   * Scheduler parameters.
   */
  public static CreateSepaPaymentPresenter newInstance(CreateSepaPaymentMvp.View view,
      ValidateIbanInteractor validateIbanInteractor,
      IntPaymentOrderTemplateInteractor paymentOrderInteractor,
      BICByIBANInteractor bicByIbanInteractor,
      FetchInternationalDialingCodesInteractor countriesInteractor, VopInteractor vopInteractor,
      StringAdapter ibanAdapter, BaseMvp.ErrorListener errorListener, Scheduler ioScheduler,
      Scheduler callbackScheduler) {
    return new CreateSepaPaymentPresenter(view, validateIbanInteractor, paymentOrderInteractor, bicByIbanInteractor, countriesInteractor, vopInteractor, ibanAdapter, errorListener, ioScheduler, callbackScheduler);
  }
}
