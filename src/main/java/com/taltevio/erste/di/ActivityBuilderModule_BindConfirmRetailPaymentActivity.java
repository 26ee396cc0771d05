package com.taltevio.erste.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilderModule_BindConfirmRetailPaymentActivity {
  private ActivityBuilderModule_BindConfirmRetailPaymentActivity() {}

  /**
   * Exposes the ConfirmRetailPaymentActivitySubcomponent factory as a plain
   * AndroidInjector.Factory; the class itself is never instantiated.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      ConfirmRetailPaymentActivitySubcomponent.Factory builder);

  public interface ConfirmRetailPaymentActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
