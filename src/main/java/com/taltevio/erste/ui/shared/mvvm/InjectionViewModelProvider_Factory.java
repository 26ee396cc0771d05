/*
 * Builds an InjectionViewModelProvider for Dagger, handing it a Lazy view model instead of an
 * instance.
 */
package com.taltevio.erste.ui.shared.mvvm;

import androidx.lifecycle.ViewModel;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InjectionViewModelProvider_Factory<VM extends ViewModel> implements Factory<InjectionViewModelProvider<VM>> {

    private final Provider<VM> viewModelProvider;

    public InjectionViewModelProvider_Factory(Provider<VM> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static <VM extends ViewModel> InjectionViewModelProvider_Factory<VM>
    create(Provider<VM> viewModelProvider) {
        return new InjectionViewModelProvider_Factory<>(viewModelProvider);
    }

    public static <VM extends ViewModel> InjectionViewModelProvider<VM>
    newInstance(Lazy<VM> viewModel) {
        return new InjectionViewModelProvider<>(viewModel);
    }

    @Override
    public InjectionViewModelProvider<VM> get() {
        // DoubleCheck.lazy creates the view model on the first Lazy.get and returns that same
        // instance afterwards. Each call here wraps a fresh Lazy, so separate providers do not
        // share one view model.
        return newInstance(DoubleCheck.lazy(viewModelProvider));
    }

}
