package com.taltevio.erste.ui.pki;

import dagger.android.AndroidInjector;

/**
 * Binds the subcomponent factory that injects the contract signing fragment. The private
 * constructor keeps this class from being instantiated.
 */
public abstract class PkiFragmentBuilderModule_BindPkiContractSigningFragment {
  private PkiFragmentBuilderModule_BindPkiContractSigningFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PkiContractSigningFragmentSubcomponent.Factory builder);

  public interface PkiContractSigningFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
