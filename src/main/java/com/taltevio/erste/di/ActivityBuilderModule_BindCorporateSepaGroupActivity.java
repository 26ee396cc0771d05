/*
 * Wires CorporateSepaGroupActivity into Dagger Android by mapping its class key to the nested
 * subcomponent's Factory. The subcomponent, configured by CorporateSepaGroupModule, injects the
 * activity's members.
 */
package com.taltevio.erste.di;

import com.taltevio.erste.ui.files.sepa.CorporateSepaGroupActivity;
import com.taltevio.erste.ui.files.sepa.CorporateSepaGroupModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_BindCorporateSepaGroupActivity.CorporateSepaGroupActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindCorporateSepaGroupActivity {
  private ActivityBuilderModule_BindCorporateSepaGroupActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CorporateSepaGroupActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CorporateSepaGroupActivitySubcomponent.Factory builder);

  /**
   * CorporateSepaGroupModule's bindings are visible only inside this subcomponent, which also
   * inherits every parent binding.
   */
  @Subcomponent(modules = {CorporateSepaGroupModule.class})

  public interface CorporateSepaGroupActivitySubcomponent extends AndroidInjector<CorporateSepaGroupActivity> {

    // Dagger generates this Factory's create method.
    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<CorporateSepaGroupActivity> {}
  }
}
