package com.taltevio.erste.ui.funds;

import com.taltevio.erste.ui.funds.list.investment.InvestmentFundListFragment;
import com.taltevio.erste.ui.funds.list.investment.InvestmentFundListModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.AndroidInjector;

/**
 * This module is used for injecting dependencies into
 * {@link InvestmentFundListFragment} instances.
 */
@Module(subcomponents = FundsFragmentBuilderModule_BindInvestmentFundListFragment.InvestmentFundListFragmentSubcomponent.class)
public abstract class FundsFragmentBuilderModule_BindInvestmentFundListFragment {

    /** Default constructor. */
    private FundsFragmentBuilderModule_BindInvestmentFundListFragment() {

    }

    /**
     * This subcomponent object is used for  injecting dependencies into
     * {@link InvestmentFundListFragment} instances.
     */
    @Subcomponent(modules = {InvestmentFundListModule.class})
    public interface InvestmentFundListFragmentSubcomponent extends AndroidInjector<InvestmentFundListFragment> {

        /**
         * This factory class is used for creating {@link AndroidInjector} instances.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InvestmentFundListFragment> {}
    }

    /**
     * This method is used for binding {@link AndroidInjector.Factory}
     * instance to the Dagger dependency graph.
     *
     * @param factory Factory instance to be installed to the dependency graph as a
     *                {@link AndroidInjector.Factory} instance.
     */
    @Binds
    @IntoMap
    @ClassKey(InvestmentFundListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        InvestmentFundListFragmentSubcomponent.Factory factory);
}
