/*
 * Builds a CreateRetailPaymentPresenter from eight dependency providers. create or the constructor
 * only stores the providers. Each get call then pulls one value from every provider and hands them
 * to newInstance in the presenter's constructor order. The providers are raw, so get casts each
 * value to the type it fills, and a provider bound to the wrong type fails there with a
 * ClassCastException rather than when the factory is set up. The static newInstance also builds
 * the presenter straight from ready objects, with no providers involved.
 */
package com.taltevio.erste.ui.payments.retail.create;

import dagger.internal.Factory;

import com.taltevio.erste.data.adapters.CreateInternalPaymentOrderAdapter;
import com.taltevio.erste.data.adapters.CreateRetailPaymentOrderAdapter;
import com.taltevio.erste.data.adapters.StringAdapter;
import com.taltevio.erste.data.interactors.common.ValidateIbanInteractor;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.mvp.interactors.CreateInternalPaymentInteractor;
import com.taltevio.smartbanking.mvp.interactors.CreateRetailPaymentInteractor;

import javax.inject.Provider;

public final class CreateRetailPaymentPresenter_Factory implements Factory {
  /**
   * Raw Provider fields carry no type, and only the cast in get fixes what each must supply. When
   * a dependency is added or removed, the fields, the constructor parameters, newInstance and get
   * must all change together.
   */
  private final Provider viewProvider;

  private final Provider validateIbanInteractorProvider;

  private final Provider createRetailPaymentInteractorProvider;

  private final Provider createInternalPaymentInteractorProvider;

  private final Provider orderAdapterProvider;

  private final Provider internalOrderAdapterProvider;

  private final Provider ibanAdapterProvider;

  private final Provider preferencesProvider;

  /**
   * Only stores the providers and asks none of them for a value. A provider that would fail
   * therefore fails later, in get, not here.
   */
  public CreateRetailPaymentPresenter_Factory(Provider viewProvider,
      Provider validateIbanInteractorProvider,
      Provider createRetailPaymentInteractorProvider,
      Provider createInternalPaymentInteractorProvider,
      Provider orderAdapterProvider,
      Provider internalOrderAdapterProvider,
      Provider ibanAdapterProvider, Provider preferencesProvider) {
    this.viewProvider = viewProvider;
    this.validateIbanInteractorProvider = validateIbanInteractorProvider;
    this.createRetailPaymentInteractorProvider = createRetailPaymentInteractorProvider;
    this.createInternalPaymentInteractorProvider = createInternalPaymentInteractorProvider;
    this.orderAdapterProvider = orderAdapterProvider;
    this.internalOrderAdapterProvider = internalOrderAdapterProvider;
    this.ibanAdapterProvider = ibanAdapterProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static CreateRetailPaymentPresenter_Factory create(
      Provider viewProvider,
      Provider validateIbanInteractorProvider,
      Provider createRetailPaymentInteractorProvider,
      Provider createInternalPaymentInteractorProvider,
      Provider orderAdapterProvider,
      Provider internalOrderAdapterProvider,
      Provider ibanAdapterProvider, Provider preferencesProvider) {
    return new CreateRetailPaymentPresenter_Factory(viewProvider,
        validateIbanInteractorProvider,
        createRetailPaymentInteractorProvider,
        createInternalPaymentInteractorProvider,
        orderAdapterProvider,
        internalOrderAdapterProvider,
        ibanAdapterProvider, preferencesProvider);
  }

  /**
   * Each of the eight parameters has a distinct type, so a reordering here is a compile error.
   * That check does not reach get, where the casts trust whichever provider sits in each slot.
   */
  public static CreateRetailPaymentPresenter newInstance(CreateRetailPaymentMvp.View view,
      ValidateIbanInteractor validateIbanInteractor,
      CreateRetailPaymentInteractor createRetailPaymentInteractor,
      CreateInternalPaymentInteractor createInternalPaymentInteractor,
      CreateRetailPaymentOrderAdapter orderAdapter,
      CreateInternalPaymentOrderAdapter internalOrderAdapter, StringAdapter ibanAdapter,
      Preferences preferences) {
    return new CreateRetailPaymentPresenter(view, validateIbanInteractor,
        createRetailPaymentInteractor, createInternalPaymentInteractor, orderAdapter,
        internalOrderAdapter, ibanAdapter, preferences);
  }

  /**
   * Every call asks all eight providers again, left to right, and returns a separate presenter.
   * Whether the dependencies are shared between presenters depends on how each provider was bound,
   * not on this factory.
   */
  @Override
  public CreateRetailPaymentPresenter get() {
    return newInstance((CreateRetailPaymentMvp.View) viewProvider.get(),
        (ValidateIbanInteractor) validateIbanInteractorProvider.get(),
        (CreateRetailPaymentInteractor) createRetailPaymentInteractorProvider.get(),
        (CreateInternalPaymentInteractor) createInternalPaymentInteractorProvider.get(),
        (CreateRetailPaymentOrderAdapter) orderAdapterProvider.get(),
        (CreateInternalPaymentOrderAdapter) internalOrderAdapterProvider.get(),
        (StringAdapter) ibanAdapterProvider.get(),
        (Preferences) preferencesProvider.get());
  }
}
