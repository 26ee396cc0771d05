package com.taltevio.erste.ui.georgego;

import dagger.android.AndroidInjector;

/**
 * The private constructor and the abstract method mean this class is never instantiated. It only
 * declares which subcomponent factory is bound.
 */
public abstract class GeorgeOnboardingFragmentBuilderModule_BindGeorgeTokenDeletionFragment {
  private GeorgeOnboardingFragmentBuilderModule_BindGeorgeTokenDeletionFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GeorgeTokenDeletionFragmentSubcomponent.Factory builder);

  public interface GeorgeTokenDeletionFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
