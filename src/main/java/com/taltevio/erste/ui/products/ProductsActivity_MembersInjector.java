/*
 * Fills the injectable fields of a ProductsActivity with a DispatchingAndroidInjector and a
 * ProductsViewModel from two stored providers. Unlike the compose screens, the injector goes
 * through the BaseActivity helper. injectMembers then sets the view model through the static
 * injectViewModel, which can also be called alone.
 */
package com.taltevio.erste.ui.products;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ProductsActivity_MembersInjector implements MembersInjector<ProductsActivity> {
    private final Provider<DispatchingAndroidInjector> androidInjectorProvider;
    private final Provider<ProductsViewModel> viewModelProvider;

    public ProductsActivity_MembersInjector(Provider<DispatchingAndroidInjector> androidInjectorProvider,
            Provider<ProductsViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Static equivalent of the constructor that returns the interface type.
     */
    public static MembersInjector<ProductsActivity> create(
            Provider<DispatchingAndroidInjector> androidInjectorProvider,
            Provider<ProductsViewModel> viewModelProvider) {
        return new ProductsActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
    }

    @ViewModelInjection
    @InjectedFieldSignature("com.taltevio.erste.ui.products.ProductsActivity.viewModel")
    public static void injectViewModel(ProductsActivity instance, ProductsViewModel viewModel) {
        // Writes the package-visible field directly; a null argument is stored, and any earlier
        // value is overwritten.
        instance.viewModel = viewModel;
    }

    @Override
    public void injectMembers(ProductsActivity instance) {
        // Each call reads both providers once, setting the base-class injector first and the view
        // model second.
        BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectViewModel(instance, viewModelProvider.get());
    }
}
