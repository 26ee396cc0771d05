/*
 * Adds BlockUserActivity to Dagger Android's injector-factory map, keyed by its class and valued
 * by the nested subcomponent's Factory. The subcomponent uses BlockUserModule to inject the
 * activity.
 */
package com.taltevio.erste.di;

import com.taltevio.erste.ui.login.block.BlockUserActivity;
import com.taltevio.erste.ui.login.block.BlockUserModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_BindBlockUserActivity.BlockUserActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindBlockUserActivity {
  private ActivityBuilderModule_BindBlockUserActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BlockUserActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BlockUserActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {BlockUserModule.class})

  public interface BlockUserActivitySubcomponent extends AndroidInjector<BlockUserActivity> {

    // Dagger generates this Factory; create takes the activity and returns the subcomponent that
    // injects it.
    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<BlockUserActivity> {}
  }
}
