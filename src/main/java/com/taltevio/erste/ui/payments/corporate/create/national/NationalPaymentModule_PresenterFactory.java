/*
 * Turns a concrete CreateNationalPaymentPresenter into the CreateNationalPaymentMvp.Presenter
 * interface by passing it through NationalPaymentModule.presenter. Each get() first resolves the
 * concrete presenter from its provider, so a new presenter is built per call unless that provider
 * is scoped.
 */
package com.taltevio.erste.ui.payments.corporate.create.national;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NationalPaymentModule_PresenterFactory implements Factory<CreateNationalPaymentMvp.Presenter> {
  private final NationalPaymentModule module;

  private final Provider<CreateNationalPaymentPresenter> presenterProvider;

  public NationalPaymentModule_PresenterFactory(NationalPaymentModule module,
      Provider<CreateNationalPaymentPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CreateNationalPaymentMvp.Presenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static NationalPaymentModule_PresenterFactory create(NationalPaymentModule module,
      Provider<CreateNationalPaymentPresenter> presenterProvider) {
    return new NationalPaymentModule_PresenterFactory(module, presenterProvider);
  }

  public static CreateNationalPaymentMvp.Presenter presenter(NationalPaymentModule instance,
      CreateNationalPaymentPresenter presenter) {
    // The module's presenter method chooses what is returned for the interface.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
