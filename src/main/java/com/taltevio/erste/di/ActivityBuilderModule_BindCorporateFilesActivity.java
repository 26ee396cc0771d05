/*
 * Adds CorporateFilesActivity to Dagger Android's injector-factory map, mapping its class key to
 * the nested subcomponent's Factory. The subcomponent uses CorporateFilesModule to inject the
 * activity.
 */
package com.taltevio.erste.di;

import com.taltevio.erste.ui.files.CorporateFilesActivity;
import com.taltevio.erste.ui.files.CorporateFilesModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_BindCorporateFilesActivity.CorporateFilesActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindCorporateFilesActivity {
  private ActivityBuilderModule_BindCorporateFilesActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CorporateFilesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CorporateFilesActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {CorporateFilesModule.class})

  public interface CorporateFilesActivitySubcomponent extends AndroidInjector<CorporateFilesActivity> {

    // Dagger generates this Factory; create takes the activity and returns the subcomponent that
    // injects it.
    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<CorporateFilesActivity> {}
  }
}
