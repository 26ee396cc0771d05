/*
 * Adds AccountPreviewActivity to the Dagger Android injector-factory map. Its class key resolves
 * to the nested subcomponent's Factory, whose subcomponent, built with AccountPreviewModule,
 * injects the activity.
 */
package com.taltevio.erste.di;

import com.taltevio.erste.ui.accounts.preview.AccountPreviewActivity;
import com.taltevio.erste.ui.accounts.preview.AccountPreviewModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_BindAccountPreviewActivity.AccountPreviewActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindAccountPreviewActivity {
  /**
   * Private, so the holder is never instantiated; Dagger reads only the annotations and the
   * abstract binding declaration below.
   */
  private ActivityBuilderModule_BindAccountPreviewActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AccountPreviewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountPreviewActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {AccountPreviewModule.class})

  public interface AccountPreviewActivitySubcomponent extends AndroidInjector<AccountPreviewActivity> {

    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<AccountPreviewActivity> {}
  }
}
