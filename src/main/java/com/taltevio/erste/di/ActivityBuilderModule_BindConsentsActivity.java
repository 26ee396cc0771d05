/*
 * Lets Dagger Android inject ConsentsActivity by mapping its class key to the nested
 * subcomponent's Factory. The subcomponent uses ConsentsModule to inject the activity.
 */
package com.taltevio.erste.di;

import com.taltevio.erste.ui.consents.ConsentsActivity;
import com.taltevio.erste.ui.consents.ConsentsModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_BindConsentsActivity.ConsentsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindConsentsActivity {
  private ActivityBuilderModule_BindConsentsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ConsentsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConsentsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {ConsentsModule.class})

  public interface ConsentsActivitySubcomponent extends AndroidInjector<ConsentsActivity> {

    // Dagger generates this Factory; create takes the activity and returns the subcomponent that
    // injects it.
    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<ConsentsActivity> {}
  }
}
