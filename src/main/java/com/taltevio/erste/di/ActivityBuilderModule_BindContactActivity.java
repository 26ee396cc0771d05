/*
 * Registers ContactActivity with Dagger Android. Its class key points at the nested subcomponent's
 * Factory, and the subcomponent, configured by ContactModule, injects the activity.
 */
package com.taltevio.erste.di;

import com.taltevio.erste.ui.contact.ContactActivity;
import com.taltevio.erste.ui.contact.ContactModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_BindContactActivity.ContactActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindContactActivity {
  /**
   * The private constructor keeps this declaration-only holder from being instantiated; Dagger
   * reads only its annotations.
   */
  private ActivityBuilderModule_BindContactActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ContactActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {ContactModule.class})

  public interface ContactActivitySubcomponent extends AndroidInjector<ContactActivity> {

    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<ContactActivity> {}
  }
}
