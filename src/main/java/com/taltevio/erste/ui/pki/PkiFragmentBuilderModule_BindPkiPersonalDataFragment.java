package com.taltevio.erste.ui.pki;

import dagger.android.AndroidInjector;

/**
 * Binds the subcomponent factory that injects the personal data fragment. The private constructor
 * keeps this class from being instantiated.
 */
public abstract class PkiFragmentBuilderModule_BindPkiPersonalDataFragment {
  private PkiFragmentBuilderModule_BindPkiPersonalDataFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PkiPersonalDataFragmentSubcomponent.Factory builder);

  public interface PkiPersonalDataFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
