/*
 * Supplies the CreateNationalPaymentMvp.View by passing the NationalPaymentFragment from its
 * provider to NationalPaymentModule.view on every get(). The module object stays fixed after
 * construction.
 */
package com.taltevio.erste.ui.payments.corporate.create.national;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NationalPaymentModule_ViewFactory implements Factory<CreateNationalPaymentMvp.View> {
  private final NationalPaymentModule module;

  private final Provider<NationalPaymentFragment> fragmentProvider;

  public NationalPaymentModule_ViewFactory(NationalPaymentModule module,
      Provider<NationalPaymentFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CreateNationalPaymentMvp.View get() {
    return view(module, fragmentProvider.get());
  }

  public static NationalPaymentModule_ViewFactory create(NationalPaymentModule module,
      Provider<NationalPaymentFragment> fragmentProvider) {
    return new NationalPaymentModule_ViewFactory(module, fragmentProvider);
  }

  public static CreateNationalPaymentMvp.View view(NationalPaymentModule instance,
      NationalPaymentFragment fragment) {
    // The module's view method decides which object serves as the View.
    return Preconditions.checkNotNullFromProvides(instance.view(fragment));
  }
}
