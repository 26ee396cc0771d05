/*
 * Wires AccountDetailsActivity into Dagger Android. Its class key maps to the nested
 * subcomponent's Factory, and that subcomponent, configured by AccountDetailsModule, performs the
 * activity's member injection.
 */
package com.taltevio.erste.di;

import com.taltevio.erste.ui.accounts.details.AccountDetailsActivity;
import com.taltevio.erste.ui.accounts.details.AccountDetailsModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_BindAccountDetailsActivity.AccountDetailsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindAccountDetailsActivity {
  private ActivityBuilderModule_BindAccountDetailsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AccountDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountDetailsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {AccountDetailsModule.class})

  public interface AccountDetailsActivitySubcomponent extends AndroidInjector<AccountDetailsActivity> {

    // Dagger generates the implementation of this empty Factory; its create method takes the
    // activity and returns the subcomponent for it.
    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<AccountDetailsActivity> {}
  }
}
