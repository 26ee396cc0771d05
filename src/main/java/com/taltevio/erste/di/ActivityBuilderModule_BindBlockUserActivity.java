package com.taltevio.erste.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilderModule_BindBlockUserActivity {
  private ActivityBuilderModule_BindBlockUserActivity() {}

  /**
   * Exposes the BlockUserActivitySubcomponent factory as a plain AndroidInjector.Factory; the
   * class is never instantiated.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      BlockUserActivitySubcomponent.Factory builder);

  public interface BlockUserActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
