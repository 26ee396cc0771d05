/*
 * Wires ClientContactDetailsActivity into Dagger Android. The activity's class key maps to the
 * nested subcomponent's Factory, and that subcomponent, whose only module is
 * ClientContactDetailsModule, injects the activity.
 */
package com.taltevio.erste.di;

import com.taltevio.erste.ui.contact.client.ClientContactDetailsActivity;
import com.taltevio.erste.ui.contact.client.ClientContactDetailsModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_BindContactDetailsActivity.ClientContactDetailsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindContactDetailsActivity {
  private ActivityBuilderModule_BindContactDetailsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ClientContactDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClientContactDetailsActivitySubcomponent.Factory builder);

  /**
   * Bindings from ClientContactDetailsModule live only in this subcomponent, which also inherits
   * every parent binding.
   */
  @Subcomponent(modules = {ClientContactDetailsModule.class})

  public interface ClientContactDetailsActivitySubcomponent extends AndroidInjector<ClientContactDetailsActivity> {

    // Dagger generates create for this empty Factory.
    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<ClientContactDetailsActivity> {}
  }
}
