package com.taltevio.erste.ui.pki;

import dagger.android.AndroidInjector;

/**
 * Binds the subcomponent factory that injects the password definition fragment. The private
 * constructor keeps this class from being instantiated.
 */
public abstract class PkiFragmentBuilderModule_BindPkiPasswordDefinitionFragment {
  private PkiFragmentBuilderModule_BindPkiPasswordDefinitionFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PkiPasswordDefinitionFragmentSubcomponent.Factory builder);

  public interface PkiPasswordDefinitionFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
