/*
 * Registers BranchCitySelectionActivity for Dagger Android injection. Its class key maps to the
 * nested subcomponent's Factory. On a dispatched injection request, the factory creates a
 * subcomponent from BranchCitySelectionModule plus the parent's bindings, and that subcomponent
 * injects the activity.
 */
package com.taltevio.erste.di;

import com.taltevio.erste.ui.pre_approved_loans.branch_selection.city.BranchCitySelectionActivity;
import com.taltevio.erste.ui.pre_approved_loans.branch_selection.city.BranchCitySelectionModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_BindBranchCitySelectionActivity.BranchCitySelectionActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindBranchCitySelectionActivity {
  private ActivityBuilderModule_BindBranchCitySelectionActivity() {}

  /**
   * A second binding under the same class key in one component would stop the Dagger build with a
   * duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(BranchCitySelectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BranchCitySelectionActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {BranchCitySelectionModule.class})

  public interface BranchCitySelectionActivitySubcomponent extends AndroidInjector<BranchCitySelectionActivity> {

    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<BranchCitySelectionActivity> {}
  }
}
