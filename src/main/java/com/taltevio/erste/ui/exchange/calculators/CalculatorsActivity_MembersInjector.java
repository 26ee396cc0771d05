/*
 * Fills the injectable members of a CalculatorsActivity from two Dagger providers. injectMembers
 * first passes the DispatchingAndroidInjector to BaseActivity_MembersInjector, then stores the
 * view model in the activity's viewModel field. The static injectViewModel makes only that second
 * assignment, with a value the caller supplies.
 */
package com.taltevio.erste.ui.exchange.calculators;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CalculatorsActivity_MembersInjector implements MembersInjector<CalculatorsActivity> {
    private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

    private final Provider<CalculatorsViewModel> viewModelProvider;

    /**
     * The providers are stored without being queried, so nothing is resolved, and no provider can
     * fail, until injectMembers runs.
     */
    public CalculatorsActivity_MembersInjector(Provider<DispatchingAndroidInjector> androidInjectorProvider,
            Provider<CalculatorsViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<CalculatorsActivity> create(
            Provider<DispatchingAndroidInjector> androidInjectorProvider,
            Provider<CalculatorsViewModel> viewModelProvider) {
        return new CalculatorsActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(CalculatorsActivity instance) {
        // Both providers are read again on every call, so whether two activities share an object
        // depends only on how each provider is bound.
        BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        instance.viewModel = viewModelProvider.get();
    }

    @ViewModelInjection
    @InjectedFieldSignature("com.taltevio.erste.ui.exchange.calculators.CalculatorsActivity.viewModel")
    public static void injectViewModel(CalculatorsActivity instance, CalculatorsViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
