package com.taltevio.erste.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilderModule_BindAccountPreviewTutorialActivity {
  private ActivityBuilderModule_BindAccountPreviewTutorialActivity() {}

  /**
   * Exposes the AccountPreviewTutorialActivitySubcomponent factory as a plain
   * AndroidInjector.Factory; the class itself is never instantiated.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      AccountPreviewTutorialActivitySubcomponent.Factory builder);

  public interface AccountPreviewTutorialActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
