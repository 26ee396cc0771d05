package com.taltevio.erste.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilderModule_BindBarcodeActivity {
  private ActivityBuilderModule_BindBarcodeActivity() {}

  /**
   * Exposes the BarcodeActivitySubcomponent factory as a plain AndroidInjector.Factory; the class
   * is never instantiated.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      BarcodeActivitySubcomponent.Factory builder);

  public interface BarcodeActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
