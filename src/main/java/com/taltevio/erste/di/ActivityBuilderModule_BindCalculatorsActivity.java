/*
 * Lets Dagger Android inject CalculatorsActivity. The activity's class key resolves to the nested
 * subcomponent's Factory, and that subcomponent, configured by CalculatorsModule, injects the
 * activity.
 */
package com.taltevio.erste.di;

import com.taltevio.erste.ui.exchange.calculators.CalculatorsActivity;
import com.taltevio.erste.ui.exchange.calculators.CalculatorsModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_BindCalculatorsActivity.CalculatorsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindCalculatorsActivity {
  private ActivityBuilderModule_BindCalculatorsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CalculatorsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CalculatorsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {CalculatorsModule.class})

  public interface CalculatorsActivitySubcomponent extends AndroidInjector<CalculatorsActivity> {

    // Dagger generates the Factory; its create method takes the CalculatorsActivity and returns
    // the subcomponent that injects it.
    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<CalculatorsActivity> {}
  }
}
