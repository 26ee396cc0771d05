/*
 * Registers BankingTokenLoginActivity with Dagger Android by binding its class key to the nested
 * subcomponent's Factory. The subcomponent, configured by BankingTokenLoginModule, injects the
 * activity.
 */
package com.taltevio.erste.di;

import com.taltevio.erste.ui.login.token.BankingTokenLoginActivity;
import com.taltevio.erste.ui.login.token.BankingTokenLoginModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_BindBankingTokenLoginActivity.BankingTokenLoginActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindBankingTokenLoginActivity {
  /**
   * The private constructor keeps this declaration-only holder from being instantiated.
   */
  private ActivityBuilderModule_BindBankingTokenLoginActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BankingTokenLoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BankingTokenLoginActivitySubcomponent.Factory builder);

  /**
   * BankingTokenLoginModule's bindings are visible only in this subcomponent, which also inherits
   * every binding of its parent.
   */
  @Subcomponent(modules = {BankingTokenLoginModule.class})

  public interface BankingTokenLoginActivitySubcomponent extends AndroidInjector<BankingTokenLoginActivity> {

    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<BankingTokenLoginActivity> {}
  }
}
