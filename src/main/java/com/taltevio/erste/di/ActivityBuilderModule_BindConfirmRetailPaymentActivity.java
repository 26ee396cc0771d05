/*
 * Registers ConfirmRetailPaymentActivity for Dagger Android injection. Its class key maps to the
 * nested subcomponent's Factory, and that subcomponent, built from ConfirmRetailPaymentModule and
 * the parent's bindings, injects the activity.
 */
package com.taltevio.erste.di;

import com.taltevio.erste.ui.payments.retail.confirm.ConfirmRetailPaymentActivity;
import com.taltevio.erste.ui.payments.retail.confirm.ConfirmRetailPaymentModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_BindConfirmRetailPaymentActivity.ConfirmRetailPaymentActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindConfirmRetailPaymentActivity {
  private ActivityBuilderModule_BindConfirmRetailPaymentActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ConfirmRetailPaymentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmRetailPaymentActivitySubcomponent.Factory builder);

  /**
   * Bindings from ConfirmRetailPaymentModule, the only module listed, are visible only inside this
   * subcomponent.
   */
  @Subcomponent(modules = {ConfirmRetailPaymentModule.class})

  public interface ConfirmRetailPaymentActivitySubcomponent extends AndroidInjector<ConfirmRetailPaymentActivity> {

    // Dagger supplies the implementation of this empty Factory.
    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<ConfirmRetailPaymentActivity> {}
  }
}
