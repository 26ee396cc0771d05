/*
 * Binds the CreateSepaPaymentMvp.Presenter interface to a concrete object. get first builds a
 * CreateSepaPaymentPresenter through its provider, then passes it to SepaPaymentModule.presenter.
 * Whatever that method returns is what injection sites of the interface receive.
 */
package com.taltevio.erste.ui.payments.corporate.create.sepa;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SepaPaymentModule_PresenterFactory implements Factory<CreateSepaPaymentMvp.Presenter> {
  private final SepaPaymentModule module;

  private final Provider<CreateSepaPaymentPresenter> presenterProvider;

  public SepaPaymentModule_PresenterFactory(SepaPaymentModule module,
      Provider<CreateSepaPaymentPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CreateSepaPaymentMvp.Presenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static SepaPaymentModule_PresenterFactory create(SepaPaymentModule module,
      Provider<CreateSepaPaymentPresenter> presenterProvider) {
    return new SepaPaymentModule_PresenterFactory(module, presenterProvider);
  }

  public static CreateSepaPaymentMvp.Presenter presenter(SepaPaymentModule instance,
      CreateSepaPaymentPresenter presenter) {
    // The module may return the given presenter or another object; in either case a null return
    // fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
