/*
 * Registers AccountPreviewTutorialActivity for Dagger Android injection by keying the
 * injector-factory map on its class and binding that key to the nested subcomponent's Factory. The
 * subcomponent draws on AccountPreviewTutorialModule and its parent's bindings to inject the
 * activity.
 */
package com.taltevio.erste.di;

import com.taltevio.erste.ui.accounts.preview.tutorial.AccountPreviewTutorialActivity;
import com.taltevio.erste.ui.accounts.preview.tutorial.AccountPreviewTutorialModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_BindAccountPreviewTutorialActivity.AccountPreviewTutorialActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindAccountPreviewTutorialActivity {
  private ActivityBuilderModule_BindAccountPreviewTutorialActivity() {}

  /**
   * A duplicate class key for this activity elsewhere in the same component would make the Dagger
   * build fail.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountPreviewTutorialActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountPreviewTutorialActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {AccountPreviewTutorialModule.class})

  public interface AccountPreviewTutorialActivitySubcomponent extends AndroidInjector<AccountPreviewTutorialActivity> {

    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<AccountPreviewTutorialActivity> {}
  }
}
