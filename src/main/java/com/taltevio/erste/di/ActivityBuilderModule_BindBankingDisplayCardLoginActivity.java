/*
 * Wires BankingDisplayCardLoginActivity into Dagger Android. The @Binds method files the nested
 * subcomponent's Factory in the injector-factory map under the activity's class key. The
 * subcomponent it creates has BankingDisplayCardLoginModule as its only module and injects the
 * activity's dependencies.
 */
package com.taltevio.erste.di;

import com.taltevio.erste.ui.login.dcard.BankingDisplayCardLoginActivity;
import com.taltevio.erste.ui.login.dcard.BankingDisplayCardLoginModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_BindBankingDisplayCardLoginActivity.BankingDisplayCardLoginActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindBankingDisplayCardLoginActivity {
  private ActivityBuilderModule_BindBankingDisplayCardLoginActivity() {}

  /**
   * Keys must be unique within a component's map, so binding this activity a second time would
   * fail the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(BankingDisplayCardLoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BankingDisplayCardLoginActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {BankingDisplayCardLoginModule.class})

  public interface BankingDisplayCardLoginActivitySubcomponent extends AndroidInjector<BankingDisplayCardLoginActivity> {

    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<BankingDisplayCardLoginActivity> {}
  }
}
