/*
 * Wires PkiPersonalDataFragment into dagger.android by binding its subcomponent factory into the
 * multibound map under the fragment's class key. When that fragment is injected, the subcomponent
 * is created for it with PkiPersonalDataModule installed.
 */
package com.taltevio.erste.ui.pki;

import com.taltevio.erste.ui.pki.steps.personaldata.PkiPersonalDataFragment;
import com.taltevio.erste.ui.pki.steps.personaldata.PkiPersonalDataModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = PkiFragmentBuilderModule_BindPkiPersonalDataFragment.PkiPersonalDataFragmentSubcomponent.class)
public abstract class PkiFragmentBuilderModule_BindPkiPersonalDataFragment {
  private PkiFragmentBuilderModule_BindPkiPersonalDataFragment() {}

  /**
   * The binding aliases the subcomponent factory as the map value, and a second entry with this
   * class key would make Dagger reject the graph.
   */
  @Binds

  @IntoMap

  @ClassKey(PkiPersonalDataFragment.class)

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PkiPersonalDataFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {PkiPersonalDataModule.class})

  public interface PkiPersonalDataFragmentSubcomponent extends AndroidInjector<PkiPersonalDataFragment> {

    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<PkiPersonalDataFragment> {}
  }
}
