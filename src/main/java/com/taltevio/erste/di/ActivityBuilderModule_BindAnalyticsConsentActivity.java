package com.taltevio.erste.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilderModule_BindAnalyticsConsentActivity {
  private ActivityBuilderModule_BindAnalyticsConsentActivity() {}

  /**
   * Exposes the AnalyticsConstentActivitySubcomponent factory as a plain AndroidInjector.Factory;
   * the class itself is never instantiated.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      AnalyticsConstentActivitySubcomponent.Factory builder);

  public interface AnalyticsConstentActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
