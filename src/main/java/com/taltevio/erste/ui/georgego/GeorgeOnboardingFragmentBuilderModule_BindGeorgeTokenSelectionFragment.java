package com.taltevio.erste.ui.georgego;

import com.taltevio.erste.ui.georgego.token.selection.GeorgeTokenSelectionFragment;
import com.taltevio.erste.ui.georgego.token.selection.GeorgeTokenSelectionModule;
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
@Module(subcomponents = GeorgeOnboardingFragmentBuilderModule_BindGeorgeTokenSelectionFragment.GeorgeTokenSelectionFragmentSubcomponent.class)
public abstract class GeorgeOnboardingFragmentBuilderModule_BindGeorgeTokenSelectionFragment {
  private GeorgeOnboardingFragmentBuilderModule_BindGeorgeTokenSelectionFragment() {}

  @Binds

  @IntoMap

  @ClassKey(GeorgeTokenSelectionFragment.class)

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GeorgeTokenSelectionFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {GeorgeTokenSelectionModule.class})

  public interface GeorgeTokenSelectionFragmentSubcomponent extends AndroidInjector<GeorgeTokenSelectionFragment> {

    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<GeorgeTokenSelectionFragment> {}
  }
}
