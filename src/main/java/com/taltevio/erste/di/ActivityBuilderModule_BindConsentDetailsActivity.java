/*
 * Adds ConsentDetailsActivity to Dagger Android's injector-factory map, keyed by its class, with
 * the nested subcomponent's Factory as the value. That subcomponent uses ConsentDetailsModule to
 * inject the activity.
 */
package com.taltevio.erste.di;

import com.taltevio.erste.ui.consents.ConsentDetailsActivity;
import com.taltevio.erste.ui.consents.ConsentDetailsModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_BindConsentDetailsActivity.ConsentDetailsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindConsentDetailsActivity {
  private ActivityBuilderModule_BindConsentDetailsActivity() {}

  /**
   * Dagger implements this abstract method; a duplicate key for ConsentDetailsActivity in one
   * component would fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ConsentDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConsentDetailsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {ConsentDetailsModule.class})

  public interface ConsentDetailsActivitySubcomponent extends AndroidInjector<ConsentDetailsActivity> {

    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<ConsentDetailsActivity> {}
  }
}
