/*
 * Registers AccountContactDataActivity with Dagger Android under its own class key, pointing the
 * key at the nested subcomponent's Factory. The subcomponent it produces lists
 * AccountContactDataModule as its only module and injects the activity.
 */
package com.taltevio.erste.di;

import com.taltevio.erste.ui.accounts.contactdata.AccountContactDataActivity;
import com.taltevio.erste.ui.accounts.contactdata.AccountContactDataModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_BindAccountInfoActivity.AccountContactDataActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindAccountInfoActivity {
  private ActivityBuilderModule_BindAccountInfoActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AccountContactDataActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountContactDataActivitySubcomponent.Factory builder);

  /**
   * Bindings from AccountContactDataModule are visible only inside this subcomponent, which also
   * sees every binding of its parent component.
   */
  @Subcomponent(modules = {AccountContactDataModule.class})

  public interface AccountContactDataActivitySubcomponent extends AndroidInjector<AccountContactDataActivity> {

    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<AccountContactDataActivity> {}
  }
}
