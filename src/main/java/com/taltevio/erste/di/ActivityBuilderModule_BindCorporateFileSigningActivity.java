/*
 * Lets Dagger Android inject CorporateFileSigningActivity. Its class key maps to the nested
 * subcomponent's Factory, and that subcomponent, with CorporateFileSigningModule as its only
 * module, injects the activity.
 */
package com.taltevio.erste.di;

import com.taltevio.erste.ui.files.CorporateFileSigningModule;
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.CorporateFileSigningActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_BindCorporateFileSigningActivity.CorporateFileSigningActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindCorporateFileSigningActivity {
  private ActivityBuilderModule_BindCorporateFileSigningActivity() {}

  /**
   * Dagger implements this abstract method, storing the Factory under the
   * CorporateFileSigningActivity key; a duplicate key would fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(CorporateFileSigningActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CorporateFileSigningActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {CorporateFileSigningModule.class})

  public interface CorporateFileSigningActivitySubcomponent extends AndroidInjector<CorporateFileSigningActivity> {

    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<CorporateFileSigningActivity> {}
  }
}
