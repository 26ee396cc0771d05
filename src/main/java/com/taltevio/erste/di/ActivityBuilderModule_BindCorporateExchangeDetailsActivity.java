/*
 * Makes CorporateExchangeDetailsActivity injectable through Dagger Android. Its class key maps to
 * the nested subcomponent's Factory. When injection is dispatched for that activity, the factory
 * builds a subcomponent from CorporateExchangeDetailsModule, which injects the activity's members.
 */
package com.taltevio.erste.di;

import com.taltevio.erste.ui.exchange.details.CorporateExchangeDetailsActivity;
import com.taltevio.erste.ui.exchange.details.CorporateExchangeDetailsModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_BindCorporateExchangeDetailsActivity.CorporateExchangeDetailsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindCorporateExchangeDetailsActivity {
  private ActivityBuilderModule_BindCorporateExchangeDetailsActivity() {}

  /**
   * Keys are unique within a component's map, so a second binding for this activity would fail the
   * Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(CorporateExchangeDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CorporateExchangeDetailsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {CorporateExchangeDetailsModule.class})

  public interface CorporateExchangeDetailsActivitySubcomponent extends AndroidInjector<CorporateExchangeDetailsActivity> {

    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<CorporateExchangeDetailsActivity> {}
  }
}
