package com.taltevio.erste.ui.exchange.calculators;

import ba.b_2;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.e_2;

import mb.a_2;

/**
 * Fills the fields of a CalculatorsActivity that already exists. It writes instance.viewModel
 * directly, so that field must stay non-private and this class must stay in the activity's
 * package.
 */
public final class CalculatorsActivity_MembersInjector implements b_2<CalculatorsActivity> {
    private final a_2<e_2> androidInjectorProvider;

    private final a_2<CalculatorsViewModel> viewModelProvider;

    public CalculatorsActivity_MembersInjector(a_2<e_2> androidInjectorProvider,
            a_2<CalculatorsViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static b_2<CalculatorsActivity> create(
            a_2<e_2> androidInjectorProvider,
            a_2<CalculatorsViewModel> viewModelProvider) {
        return new CalculatorsActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(CalculatorsActivity instance) {
        // The base-class injector is set before the view model. Each provider is asked again on
        // every injectMembers call.
        BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        instance.viewModel = viewModelProvider.get();
    }

    @ViewModelInjection
    public static void injectViewModel(CalculatorsActivity instance, CalculatorsViewModel viewModel) {
        // Sets only viewModel. The base-class injector is left as it was.
        instance.viewModel = viewModel;
    }
}
