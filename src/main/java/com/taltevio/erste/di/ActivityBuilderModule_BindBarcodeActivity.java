/*
 * Makes BarcodeActivity injectable through Dagger Android. Its class key maps to the nested
 * subcomponent's Factory, and that subcomponent, built from BarcodeModule, injects the activity.
 */
package com.taltevio.erste.di;

import com.taltevio.erste.ui.barcode.BarcodeActivity;
import com.taltevio.erste.ui.barcode.BarcodeModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_BindBarcodeActivity.BarcodeActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindBarcodeActivity {
  private ActivityBuilderModule_BindBarcodeActivity() {}

  /**
   * Dagger implements this abstract method itself, storing the Factory as the map value for
   * BarcodeActivity.
   */
  @Binds
  @IntoMap
  @ClassKey(BarcodeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BarcodeActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {BarcodeModule.class})

  public interface BarcodeActivitySubcomponent extends AndroidInjector<BarcodeActivity> {

    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<BarcodeActivity> {}
  }
}
