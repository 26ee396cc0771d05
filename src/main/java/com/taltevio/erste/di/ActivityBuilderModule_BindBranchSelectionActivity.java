/*
 * Wires BranchSelectionActivity into Dagger Android by mapping its class key to the nested
 * subcomponent's Factory. The subcomponent created from it lists only BranchSelectionModule and
 * injects the activity.
 */
package com.taltevio.erste.di;

import com.taltevio.erste.ui.pre_approved_loans.branch_selection.branch.BranchSelectionActivity;
import com.taltevio.erste.ui.pre_approved_loans.branch_selection.branch.BranchSelectionModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilderModule_BindBranchSelectionActivity.BranchSelectionActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindBranchSelectionActivity {
  /**
   * The private constructor keeps this declaration-only class from being instantiated.
   */
  private ActivityBuilderModule_BindBranchSelectionActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BranchSelectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BranchSelectionActivitySubcomponent.Factory builder);

  /**
   * BranchSelectionModule's bindings apply only inside this subcomponent, which also sees all of
   * its parent's bindings.
   */
  @Subcomponent(modules = {BranchSelectionModule.class})

  public interface BranchSelectionActivitySubcomponent extends AndroidInjector<BranchSelectionActivity> {

    @Subcomponent.Factory

    interface Factory extends AndroidInjector.Factory<BranchSelectionActivity> {}
  }
}
