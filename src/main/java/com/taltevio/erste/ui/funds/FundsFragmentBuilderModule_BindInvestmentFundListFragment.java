package com.taltevio.erste.ui.funds;

import dagger.android.AndroidInjector;

/**
 * This module is used for injecting dependencies into
 * {@link InvestmentFundListFragment} instances.
 */
public abstract class FundsFragmentBuilderModule_BindInvestmentFundListFragment {

    /** Default constructor. */
    private FundsFragmentBuilderModule_BindInvestmentFundListFragment() {

    }

    /**
     * This subcomponent object is used for  injecting dependencies into
     * {@link InvestmentFundListFragment} instances.
     */
    public interface InvestmentFundListFragmentSubcomponent extends AndroidInjector<Object> {

        /**
         * Takes Object, so the target type is not checked at compile time.
         */
        @Override
        void inject(Object instance);

        /**
         * This factory class is used for creating {@link AndroidInjector} instances.
         */
        interface Factory extends AndroidInjector.Factory<Object> {

            /**
             * Builds an injector for the given instance. The instance is typed as Object.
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
     *                {@link AndroidInjector.Factory} instance.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        InvestmentFundListFragmentSubcomponent.Factory factory);
}
