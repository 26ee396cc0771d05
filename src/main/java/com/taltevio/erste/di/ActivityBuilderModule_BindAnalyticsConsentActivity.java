/*
 * Registers AnalyticsConstentActivity for Dagger Android injection by mapping its class key to the
 * nested subcomponent's Factory. That subcomponent is configured by AnalyticsConsentModule and
 * injects the activity.
 */
package com.taltevio.erste.di;

import com.taltevio.erste.ui.settings.analytics.AnalyticsConsentModule;
import com.taltevio.erste.ui.settings.analytics.AnalyticsConstentActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_BindAnalyticsConsentActivity.AnalyticsConstentActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindAnalyticsConsentActivity {
  private ActivityBuilderModule_BindAnalyticsConsentActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AnalyticsConstentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AnalyticsConstentActivitySubcomponent.Factory builder);

  /**
   * Bindings from AnalyticsConsentModule stay local to this subcomponent, which also sees every
   * parent binding.
   */
  @Subcomponent(modules = {AnalyticsConsentModule.class})

  public interface AnalyticsConstentActivitySubcomponent extends AndroidInjector<AnalyticsConstentActivity> {

    // Dagger supplies the implementation of this Factory.
    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<AnalyticsConstentActivity> {}
  }
}
