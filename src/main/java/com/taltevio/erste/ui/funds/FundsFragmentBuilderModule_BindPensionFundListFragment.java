package com.taltevio.erste.ui.funds;

import com.taltevio.erste.ui.funds.list.pension.PensionFundListFragment;
import com.taltevio.erste.ui.funds.list.pension.PensionFundListModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

/**
 * Holds only nested types and an abstract binding, so it is never instantiated.
 */
@Module(subcomponents = FundsFragmentBuilderModule_BindPensionFundListFragment.PensionFundListFragmentSubcomponent.class)
public abstract class FundsFragmentBuilderModule_BindPensionFundListFragment {
  /**
   * Private constructor blocks instantiation.
   */
  private FundsFragmentBuilderModule_BindPensionFundListFragment() {}

  /**
   * This subcomponent is used for injecting dependencies into {@link PensionFundListFragment}
   * instances.
   */
  @Subcomponent(modules = {PensionFundListModule.class})
  public interface PensionFundListFragmentSubcomponent extends AndroidInjector<PensionFundListFragment> {

    /**
     * This factory class is used for creating {@link AndroidInjector}
     * instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PensionFundListFragment> {}
  }

  /**
   * This method is used for binding {@link AndroidInjector.Factory}
   * instance to the Dagger dependency graph.
   *
   * @param factory Factory instance to be installed to the dependency graph as a
   * {@link AndroidInjector.Factory} instance.
   */
  @Binds
  @IntoMap
  @ClassKey(PensionFundListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PensionFundListFragmentSubcomponent.Factory factory);
}
