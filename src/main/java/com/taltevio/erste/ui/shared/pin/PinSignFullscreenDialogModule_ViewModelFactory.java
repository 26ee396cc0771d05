/*
 * Produces the PinSignFullscreenDialogViewModel by passing the fragment and an
 * InjectionViewModelProvider to PinSignFullscreenDialogModule.viewModel. Both inputs are fetched
 * from their providers on every get. The module method therefore decides how the fragment and the
 * lazily held view model combine into the returned instance.
 */
package com.taltevio.erste.ui.shared.pin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class PinSignFullscreenDialogModule_ViewModelFactory implements Factory<PinSignFullscreenDialogViewModel> {

    private final PinSignFullscreenDialogModule module;

    private final Provider<PinSignFullscreenDialogFragment> fragmentProvider;

    /**
     * Supplies the InjectionViewModelProvider that carries the view model lazily until the module
     * asks for it.
     */
    private final Provider<InjectionViewModelProvider<PinSignFullscreenDialogViewModel>> providerProvider;

    public PinSignFullscreenDialogModule_ViewModelFactory(PinSignFullscreenDialogModule pinSignFullscreenDialogModule, Provider<PinSignFullscreenDialogFragment> fragmentProvider, Provider<InjectionViewModelProvider<PinSignFullscreenDialogViewModel>> providerProvider) {
        this.module = pinSignFullscreenDialogModule;
        this.fragmentProvider = fragmentProvider;
        this.providerProvider = providerProvider;
    }

    public static PinSignFullscreenDialogModule_ViewModelFactory create(PinSignFullscreenDialogModule pinSignFullscreenDialogModule, Provider<PinSignFullscreenDialogFragment> fragmentProvider, Provider<InjectionViewModelProvider<PinSignFullscreenDialogViewModel>> providerProvider) {
        return new PinSignFullscreenDialogModule_ViewModelFactory(pinSignFullscreenDialogModule, fragmentProvider, providerProvider);
    }

    public static PinSignFullscreenDialogViewModel viewModel(PinSignFullscreenDialogModule pinSignFullscreenDialogModule, PinSignFullscreenDialogFragment fragment, InjectionViewModelProvider<PinSignFullscreenDialogViewModel> injectionViewModelProvider) {
        // The module's result is checked, and a null result throws a NullPointerException instead
        // of being returned.
        return Preconditions.checkNotNullFromProvides(pinSignFullscreenDialogModule.viewModel(fragment, injectionViewModelProvider));
    }

    @Override
    public PinSignFullscreenDialogViewModel get() {
        // The provider's value is cast to the raw type and handed to the typed static method,
        // which fixes the generic type.
        return viewModel(this.module, this.fragmentProvider.get(), (InjectionViewModelProvider) this.providerProvider.get());
    }
}
