package com.taltevio.erste.ui.funds;

import dagger.android.AndroidInjector;

/**
 * Holds only nested types and an abstract binding, so it is never instantiated.
 */
public abstract class FundsFragmentBuilderModule_BindPensionFundListFragment {
  /**
   * Private constructor blocks instantiation.
   */
  private FundsFragmentBuilderModule_BindPensionFundListFragment() {}

  /**
   * This subcomponent is used for injecting dependencies into {@link PensionFundListFragment}
   * instances.
   */
  public interface PensionFundListFragmentSubcomponent extends AndroidInjector<Object> {
    /**
     * Takes Object, so passing a wrong type is not caught by the compiler.
     */
    @Override
    void inject(Object instance);

    /**
     * This factory class is used for creating {@link AndroidInjector}
     * instances.
     */
    interface Factory extends AndroidInjector.Factory<Object> {
      /**
       * Builds the injector for one fragment instance.
       */
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }

  /**
   * This method is used for binding {@link AndroidInjector.Factory}
   * instance to the Dagger dependency graph.
   *
   * @param factory Factory instance to be installed to the dependency graph as a
   * {@link AndroidInjector.Factory} instance.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PensionFundListFragmentSubcomponent.Factory factory);
}
