package com.taltevio.erste.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilderModule_BindAddWhitelistedRecipientActivity {
  private ActivityBuilderModule_BindAddWhitelistedRecipientActivity() {}

  /**
   * Exposes the AddWhitelistedRecipientActivitySubcomponent factory as a plain
   * AndroidInjector.Factory; the class itself is never instantiated.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      AddWhitelistedRecipientActivitySubcomponent.Factory builder);

  public interface AddWhitelistedRecipientActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
