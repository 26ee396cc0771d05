/*
 * Registers TokenActivationActivity with Dagger Android. Its class key points at the nested
 * subcomponent's Factory, and the subcomponent built from TokenActivationModule performs the
 * activity's injection.
 */
package com.taltevio.erste.di;

import com.taltevio.erste.ui.token.activation.TokenActivationActivity;
import com.taltevio.erste.ui.token.activation.TokenActivationModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_BindActivateTokenActivity.TokenActivationActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindActivateTokenActivity {
  private ActivityBuilderModule_BindActivateTokenActivity() {}

  /**
   * Abstract and bodiless: Dagger wires in the Factory parameter as the value stored under the
   * TokenActivationActivity key, and a second entry with that key would fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(TokenActivationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TokenActivationActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {TokenActivationModule.class})

  public interface TokenActivationActivitySubcomponent extends AndroidInjector<TokenActivationActivity> {

    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<TokenActivationActivity> {}
  }
}
