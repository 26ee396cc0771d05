/*
 * Registers CorporateHubAdditionalActivity with Dagger Android. The @Binds method files the nested
 * subcomponent's Factory in the injector-factory map under the activity's class key. When
 * injection is requested for that activity, the factory creates a subcomponent from
 * CorporateHubAdditionalModule, which injects it.
 */
package com.taltevio.erste.di;

import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.corporate.CorporateHubAdditionalActivity;
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.corporate.CorporateHubAdditionalModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_BindCorporateHubAdditionalActivity.CorporateHubAdditionalActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindCorporateHubAdditionalActivity {
  /**
   * The private constructor keeps this declaration-only holder from being instantiated.
   */
  private ActivityBuilderModule_BindCorporateHubAdditionalActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CorporateHubAdditionalActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CorporateHubAdditionalActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {CorporateHubAdditionalModule.class})

  public interface CorporateHubAdditionalActivitySubcomponent extends AndroidInjector<CorporateHubAdditionalActivity> {

    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<CorporateHubAdditionalActivity> {}
  }
}
