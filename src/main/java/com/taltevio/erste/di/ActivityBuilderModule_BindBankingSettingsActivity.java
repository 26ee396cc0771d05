/*
 * Lets Dagger Android inject BankingSettingsActivity. The activity's class key resolves to the
 * nested subcomponent's Factory, whose subcomponent uses BankingSettingsModule to inject the
 * activity.
 */
package com.taltevio.erste.di;

import com.taltevio.erste.ui.banking.settings.BankingSettingsActivity;
import com.taltevio.erste.ui.banking.settings.BankingSettingsModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_BindBankingSettingsActivity.BankingSettingsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindBankingSettingsActivity {
  private ActivityBuilderModule_BindBankingSettingsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BankingSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BankingSettingsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {BankingSettingsModule.class})

  public interface BankingSettingsActivitySubcomponent extends AndroidInjector<BankingSettingsActivity> {

    // An empty interface is enough: Dagger generates create, which receives the activity and
    // returns the subcomponent that injects it.
    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<BankingSettingsActivity> {}
  }
}
