/*
 * Lets Dagger Android inject MBankingTermsActivity. The binding below files the nested
 * subcomponent's Factory in the injector-factory map under that activity's class key, and the
 * subcomponent it creates uses MBankingTermsModule to inject the activity.
 */
package com.taltevio.erste.di;

import com.taltevio.smartbanking.activities.activation.MBankingTermsActivity;
import com.taltevio.smartbanking.activities.activation.MBankingTermsModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_BinMBankingTermsActivity.MBankingTermsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BinMBankingTermsActivity {
  private ActivityBuilderModule_BinMBankingTermsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MBankingTermsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MBankingTermsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {MBankingTermsModule.class})

  public interface MBankingTermsActivitySubcomponent extends AndroidInjector<MBankingTermsActivity> {

    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<MBankingTermsActivity> {}
  }
}
