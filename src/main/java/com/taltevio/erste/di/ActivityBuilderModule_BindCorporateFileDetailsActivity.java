/*
 * Registers CorporateFileDetailsActivity for Dagger Android injection by binding its class key to
 * the nested subcomponent's Factory. The subcomponent, configured by
 * CorporateFileDetailsActivityModule, injects the activity.
 */
package com.taltevio.erste.di;

import com.taltevio.erste.ui.files.details.CorporateFileDetailsActivity;
import com.taltevio.erste.ui.files.details.CorporateFileDetailsActivityModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_BindCorporateFileDetailsActivity.CorporateFileDetailsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindCorporateFileDetailsActivity {
  private ActivityBuilderModule_BindCorporateFileDetailsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CorporateFileDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CorporateFileDetailsActivitySubcomponent.Factory builder);

  /**
   * CorporateFileDetailsActivityModule's bindings are visible only in this subcomponent, which
   * also sees every parent binding.
   */
  @Subcomponent(modules = {CorporateFileDetailsActivityModule.class})

  public interface CorporateFileDetailsActivitySubcomponent extends AndroidInjector<CorporateFileDetailsActivity> {

    // Dagger supplies this Factory; create takes the activity and returns its subcomponent.
    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<CorporateFileDetailsActivity> {}
  }
}
