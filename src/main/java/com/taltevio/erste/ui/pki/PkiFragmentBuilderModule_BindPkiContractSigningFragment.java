/*
 * Registers PkiContractSigningFragment with dagger.android. The binds method puts this module's
 * subcomponent factory into the map of AndroidInjector factories, keyed by the fragment class, and
 * the subcomponent installs PkiContractSigningModule for that fragment's injection.
 */
package com.taltevio.erste.ui.pki;

import com.taltevio.erste.ui.pki.steps.contractsigning.PkiContractSigningFragment;
import com.taltevio.erste.ui.pki.steps.contractsigning.PkiContractSigningModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = PkiFragmentBuilderModule_BindPkiContractSigningFragment.PkiContractSigningFragmentSubcomponent.class)
public abstract class PkiFragmentBuilderModule_BindPkiContractSigningFragment {
  private PkiFragmentBuilderModule_BindPkiContractSigningFragment() {}

  @Binds

  @IntoMap

  @ClassKey(PkiContractSigningFragment.class)

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PkiContractSigningFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {PkiContractSigningModule.class})

  public interface PkiContractSigningFragmentSubcomponent extends AndroidInjector<PkiContractSigningFragment> {

    // The factory declares nothing of its own and inherits create from AndroidInjector.Factory,
    // which takes the fragment instance and returns its subcomponent.
    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<PkiContractSigningFragment> {}
  }
}
