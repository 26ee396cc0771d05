/*
 * Makes AddWhitelistedRecipientActivity injectable through Dagger Android by placing the nested
 * subcomponent's Factory in the injector-factory map under the activity's class. When injection is
 * dispatched for that activity, the factory creates a subcomponent using
 * AddWhitelistedRecipientModule, which then injects the activity.
 */
package com.taltevio.erste.di;

import com.taltevio.erste.ui.whitelist.add.AddWhitelistedRecipientActivity;
import com.taltevio.erste.ui.whitelist.add.AddWhitelistedRecipientModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_BindAddWhitelistedRecipientActivity.AddWhitelistedRecipientActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindAddWhitelistedRecipientActivity {
  /**
   * Never instantiated; the class only carries annotations and one abstract binding for Dagger to
   * read.
   */
  private ActivityBuilderModule_BindAddWhitelistedRecipientActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AddWhitelistedRecipientActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddWhitelistedRecipientActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {AddWhitelistedRecipientModule.class})

  public interface AddWhitelistedRecipientActivitySubcomponent extends AndroidInjector<AddWhitelistedRecipientActivity> {

    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<AddWhitelistedRecipientActivity> {}
  }
}
