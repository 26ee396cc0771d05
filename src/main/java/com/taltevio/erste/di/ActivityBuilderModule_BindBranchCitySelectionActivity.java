package com.taltevio.erste.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilderModule_BindBranchCitySelectionActivity {
  private ActivityBuilderModule_BindBranchCitySelectionActivity() {}

  /**
   * Exposes the BranchCitySelectionActivitySubcomponent factory as a plain
   * AndroidInjector.Factory; the class itself is never instantiated.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      BranchCitySelectionActivitySubcomponent.Factory builder);

  public interface BranchCitySelectionActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
