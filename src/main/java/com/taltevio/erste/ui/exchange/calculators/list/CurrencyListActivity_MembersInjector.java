package com.taltevio.erste.ui.exchange.calculators.list;

import ba.b_2;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.e_2;

import mb.a_2;

/**
 * Fills viewModel on an existing CurrencyListActivity by direct assignment. The field must stay
 * non-private and this class must stay in the activity's package.
 */
public final class CurrencyListActivity_MembersInjector implements b_2<CurrencyListActivity> {
    private final a_2<e_2> androidInjectorProvider;

    private final a_2<CurrencyListViewModel> viewModelProvider;

    public CurrencyListActivity_MembersInjector(a_2<e_2> androidInjectorProvider,
            a_2<CurrencyListViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static b_2<CurrencyListActivity> create(
            a_2<e_2> androidInjectorProvider,
            a_2<CurrencyListViewModel> viewModelProvider) {
        return new CurrencyListActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(CurrencyListActivity instance) {
        // The base-class injector is set before the view model. Both providers are asked again on
        // each injectMembers call.
        BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        instance.viewModel = viewModelProvider.get();
    }

    @ViewModelInjection
    public static void injectViewModel(CurrencyListActivity instance, CurrencyListViewModel viewModel) {
        // Sets only viewModel and does not touch the base-class injector.
        instance.viewModel = viewModel;
    }
}
