/*
 * Registers AcceptInvestmentFundsTermsActivity for Dagger Android injection. The @Binds method
 * maps the activity's class to the nested subcomponent's Factory. On an injection request, the
 * factory builds a subcomponent from AcceptInvestmentFundsTermsModule plus the parent's bindings,
 * and that subcomponent injects the activity.
 */
package com.taltevio.erste.di;

import com.taltevio.erste.ui.funds.contract.AcceptInvestmentFundsTermsActivity;
import com.taltevio.erste.ui.funds.contract.AcceptInvestmentFundsTermsModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_BindAcceptInvestmentFundsTermsActivity.AcceptInvestmentFundsTermsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindAcceptInvestmentFundsTermsActivity {
  private ActivityBuilderModule_BindAcceptInvestmentFundsTermsActivity() {}

  /**
   * Each class key may appear once per component map, so a second binding for this activity would
   * fail the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(AcceptInvestmentFundsTermsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AcceptInvestmentFundsTermsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {AcceptInvestmentFundsTermsModule.class})

  public interface AcceptInvestmentFundsTermsActivitySubcomponent extends AndroidInjector<AcceptInvestmentFundsTermsActivity> {

    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<AcceptInvestmentFundsTermsActivity> {}
  }
}
