/*
 * Binds AccountStatementActivity into Dagger Android's map of injector factories. A request to
 * inject that activity finds the nested subcomponent's Factory, which creates a subcomponent
 * configured by AccountStatementModule.
 */
package com.taltevio.erste.di;

import com.taltevio.erste.ui.payments.corporate.invoices.statement.AccountStatementActivity;
import com.taltevio.erste.ui.payments.corporate.invoices.statement.AccountStatementModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_BindAccountStatementActivity.AccountStatementActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindAccountStatementActivity {
  private ActivityBuilderModule_BindAccountStatementActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AccountStatementActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountStatementActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {AccountStatementModule.class})

  public interface AccountStatementActivitySubcomponent extends AndroidInjector<AccountStatementActivity> {

    // Dagger generates the implementation of this empty Factory; its create method takes the
    // activity instance and returns a subcomponent that injects it.
    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<AccountStatementActivity> {}
  }
}
