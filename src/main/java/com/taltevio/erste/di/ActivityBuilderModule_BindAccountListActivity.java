/*
 * Makes AccountListActivity injectable through Dagger Android by mapping its class to the nested
 * subcomponent's Factory. The resulting subcomponent uses AccountListInjectModule to supply the
 * activity's dependencies and inject them.
 */
package com.taltevio.erste.di;

import com.taltevio.smartbanking.custom.AccountListActivity;
import com.taltevio.smartbanking.custom.AccountListInjectModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_BindAccountListActivity.AccountListActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindAccountListActivity {
  private ActivityBuilderModule_BindAccountListActivity() {}

  /**
   * The abstract method has no body; Dagger uses the Factory parameter's binding as the value of
   * this map entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountListActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {AccountListInjectModule.class})

  public interface AccountListActivitySubcomponent extends AndroidInjector<AccountListActivity> {

    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<AccountListActivity> {}
  }
}
