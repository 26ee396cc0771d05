/*
 * Lets Dagger Android inject AccountsActivity. The activity's class key maps to the nested
 * subcomponent's Factory, and that subcomponent, whose only listed module is AccountsModule,
 * injects the activity's members.
 */
package com.taltevio.erste.di;

import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.common.AccountsActivity;
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.common.AccountsModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_BindAccountsActivity.AccountsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindAccountsActivity {
  private ActivityBuilderModule_BindAccountsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AccountsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountsActivitySubcomponent.Factory builder);

  /**
   * AccountsModule's bindings exist only inside this subcomponent, alongside the bindings it
   * inherits from the parent.
   */
  @Subcomponent(modules = {AccountsModule.class})

  public interface AccountsActivitySubcomponent extends AndroidInjector<AccountsActivity> {

    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<AccountsActivity> {}
  }
}
