/*
 * Fills the injectable members of a CurrencyListActivity from two Dagger providers. injectMembers
 * hands the DispatchingAndroidInjector to BaseActivity_MembersInjector and then assigns the view
 * model to the activity's viewModel field. The static injectViewModel repeats just that assignment
 * with a given value.
 */
package com.taltevio.erste.ui.exchange.calculators.list;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CurrencyListActivity_MembersInjector implements MembersInjector<CurrencyListActivity> {
    private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

    private final Provider<CurrencyListViewModel> viewModelProvider;

    /**
     * The providers are only stored here, so a binding that cannot be resolved fails at injection
     * time rather than at construction.
     */
    public CurrencyListActivity_MembersInjector(Provider<DispatchingAndroidInjector> androidInjectorProvider,
            Provider<CurrencyListViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<CurrencyListActivity> create(
            Provider<DispatchingAndroidInjector> androidInjectorProvider,
            Provider<CurrencyListViewModel> viewModelProvider) {
        return new CurrencyListActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(CurrencyListActivity instance) {
        // Each call reads both providers again, so whether activities share an injector or view
        // model depends on how the providers are bound.
        BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        instance.viewModel = viewModelProvider.get();
    }

    @ViewModelInjection
    @InjectedFieldSignature("com.taltevio.erste.ui.exchange.calculators.list.CurrencyListActivity.viewModel")
    public static void injectViewModel(CurrencyListActivity instance, CurrencyListViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
