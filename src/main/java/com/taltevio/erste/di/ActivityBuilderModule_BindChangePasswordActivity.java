/*
 * Registers ChangePasswordActivity with Dagger Android, binding its class key in the
 * injector-factory map to the nested subcomponent's Factory. The subcomponent uses
 * ChangePasswordModule to inject the activity.
 */
package com.taltevio.erste.di;

import com.taltevio.smartbanking.activities.mobilebanking.ChangePasswordActivity;
import com.taltevio.smartbanking.activities.mobilebanking.ChangePasswordModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_BindChangePasswordActivity.ChangePasswordActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindChangePasswordActivity {
  private ActivityBuilderModule_BindChangePasswordActivity() {}

  /**
   * Abstract with no body: Dagger takes the Factory parameter's binding as the value stored under
   * this key.
   */
  @Binds
  @IntoMap
  @ClassKey(ChangePasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangePasswordActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {ChangePasswordModule.class})

  public interface ChangePasswordActivitySubcomponent extends AndroidInjector<ChangePasswordActivity> {

    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<ChangePasswordActivity> {}
  }
}
