/*
 * Supplies the CreateSepaPaymentMvp.View by passing the fragment from its provider to
 * SepaPaymentModule.view. This is the View type that CreateSepaPaymentPresenter_Factory takes as
 * its first dependency.
 */
package com.taltevio.erste.ui.payments.corporate.create.sepa;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SepaPaymentModule_ViewFactory implements Factory<CreateSepaPaymentMvp.View> {
  private final SepaPaymentModule module;

  private final Provider<SepaPaymentFragment> fragmentProvider;

  public SepaPaymentModule_ViewFactory(SepaPaymentModule module,
      Provider<SepaPaymentFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CreateSepaPaymentMvp.View get() {
    return view(module, fragmentProvider.get());
  }

  public static SepaPaymentModule_ViewFactory create(SepaPaymentModule module,
      Provider<SepaPaymentFragment> fragmentProvider) {
    return new SepaPaymentModule_ViewFactory(module, fragmentProvider);
  }

  public static CreateSepaPaymentMvp.View view(SepaPaymentModule instance,
      SepaPaymentFragment fragment) {
    // Rejects a null view from the module method with a NullPointerException before the view
    // reaches a presenter.
    return Preconditions.checkNotNullFromProvides(instance.view(fragment));
  }
}
