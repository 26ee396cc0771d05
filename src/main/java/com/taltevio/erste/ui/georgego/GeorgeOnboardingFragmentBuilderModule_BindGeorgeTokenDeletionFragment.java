package com.taltevio.erste.ui.georgego;

import com.taltevio.erste.ui.georgego.token.deletion.GeorgeTokenDeletionFragment;
import com.taltevio.erste.ui.georgego.token.deletion.GeorgeTokenDeletionModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

/**
 * The private constructor and the abstract method mean this class is never instantiated. It only
 * declares which subcomponent factory is bound.
 */
@Module(subcomponents = GeorgeOnboardingFragmentBuilderModule_BindGeorgeTokenDeletionFragment.GeorgeTokenDeletionFragmentSubcomponent.class)
public abstract class GeorgeOnboardingFragmentBuilderModule_BindGeorgeTokenDeletionFragment {
  private GeorgeOnboardingFragmentBuilderModule_BindGeorgeTokenDeletionFragment() {}

  @Binds

  @IntoMap

  @ClassKey(GeorgeTokenDeletionFragment.class)

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GeorgeTokenDeletionFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {GeorgeTokenDeletionModule.class})

  public interface GeorgeTokenDeletionFragmentSubcomponent extends AndroidInjector<GeorgeTokenDeletionFragment> {

    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<GeorgeTokenDeletionFragment> {}
  }
}
