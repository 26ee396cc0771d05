/*
 * Adds PkiPasswordDefinitionFragment to the dagger.android injector map. The IntoMap binding,
 * keyed by the fragment's class, points at the factory of a subcomponent that installs
 * PkiPasswordDefinitionModule, so that module's bindings apply only when this fragment is
 * injected.
 */
package com.taltevio.erste.ui.pki;

import com.taltevio.erste.ui.pki.steps.password.PkiPasswordDefinitionFragment;
import com.taltevio.erste.ui.pki.steps.password.PkiPasswordDefinitionModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = PkiFragmentBuilderModule_BindPkiPasswordDefinitionFragment.PkiPasswordDefinitionFragmentSubcomponent.class)
public abstract class PkiFragmentBuilderModule_BindPkiPasswordDefinitionFragment {
  /**
   * The private constructor stops instantiation, since Dagger reads only the annotations and the
   * abstract method.
   */
  private PkiFragmentBuilderModule_BindPkiPasswordDefinitionFragment() {}

  @Binds

  @IntoMap

  @ClassKey(PkiPasswordDefinitionFragment.class)

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PkiPasswordDefinitionFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {PkiPasswordDefinitionModule.class})

  public interface PkiPasswordDefinitionFragmentSubcomponent extends AndroidInjector<PkiPasswordDefinitionFragment> {

    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<PkiPasswordDefinitionFragment> {}
  }
}
