/*
 * Makes ClientAccountSelectionActivity injectable through Dagger Android. The @Binds method puts
 * the nested subcomponent's Factory in the injector-factory map under the activity's class. The
 * subcomponent it creates, configured by ClientAccountSelectionModule, injects the activity's
 * members.
 */
package com.taltevio.erste.di;

import com.taltevio.smartbanking.mvp.modules.ClientAccountSelectionModule;
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.login.ClientAccountSelectionActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_BindClientAccountSelectionActivity.ClientAccountSelectionActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindClientAccountSelectionActivity {
  private ActivityBuilderModule_BindClientAccountSelectionActivity() {}

  /**
   * Class keys must be unique per component map, so binding this activity twice would fail the
   * Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(ClientAccountSelectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClientAccountSelectionActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {ClientAccountSelectionModule.class})

  public interface ClientAccountSelectionActivitySubcomponent extends AndroidInjector<ClientAccountSelectionActivity> {

    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<ClientAccountSelectionActivity> {}
  }
}
