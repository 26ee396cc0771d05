/*
 * Fills the Dagger-injected fields of PinSignFullscreenDialogFragment from three providers.
 * injectMembers first sets the Android injector through the dialog-fragment base class injector,
 * then the fingerprint authentication manager, then the view model. It pulls a value from each
 * provider on every call. The static inject methods assign the fragment's fields directly, so
 * those fields must stay visible from this package; each method can also be called on its own to
 * set one field.
 */
package com.taltevio.erste.ui.shared.pin;

import dagger.MembersInjector;

import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationManager;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PinSignFullscreenDialogFragment_MembersInjector implements MembersInjector<PinSignFullscreenDialogFragment> {

    private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

    private final Provider<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider;

    private final Provider<PinSignFullscreenDialogViewModel> viewModelProvider;

    public PinSignFullscreenDialogFragment_MembersInjector(Provider<DispatchingAndroidInjector> androidInjectorProvider, Provider<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider, Provider<PinSignFullscreenDialogViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.fingerprintAuthenticationManagerProvider = fingerprintAuthenticationManagerProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<PinSignFullscreenDialogFragment> create(Provider<DispatchingAndroidInjector> androidInjectorProvider, Provider<FingerprintAuthenticationManager> fingerprintAuthenticationManagerProvider, Provider<PinSignFullscreenDialogViewModel> viewModelProvider) {
        return new PinSignFullscreenDialogFragment_MembersInjector(androidInjectorProvider, fingerprintAuthenticationManagerProvider, viewModelProvider);
    }

    /**
     * The annotation records the fully qualified field this method writes.
     */
    @InjectedFieldSignature("com.taltevio.erste.ui.shared.pin.PinSignFullscreenDialogFragment.fingerprintAuthenticationManager")
    public static void injectFingerprintAuthenticationManager(PinSignFullscreenDialogFragment pinSignFullscreenDialogFragment, FingerprintAuthenticationManager fingerprintAuthenticationManager) {
        pinSignFullscreenDialogFragment.fingerprintAuthenticationManager = fingerprintAuthenticationManager;
    }

    @ViewModelInjection
    @InjectedFieldSignature("com.taltevio.erste.ui.shared.pin.PinSignFullscreenDialogFragment.viewModel")
    public static void injectViewModel(PinSignFullscreenDialogFragment pinSignFullscreenDialogFragment, PinSignFullscreenDialogViewModel viewModel) {
        pinSignFullscreenDialogFragment.viewModel = viewModel;
    }

    @Override
    public void injectMembers(PinSignFullscreenDialogFragment pinSignFullscreenDialogFragment) {
        // Members of the dialog-fragment base class are set before the subclass's own fields.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(pinSignFullscreenDialogFragment, this.androidInjectorProvider.get());
        injectFingerprintAuthenticationManager(pinSignFullscreenDialogFragment, this.fingerprintAuthenticationManagerProvider.get());
        // Each injection asks the provider again, so whether the fragment gets a new or a shared
        // view model depends on how that provider is bound.
        injectViewModel(pinSignFullscreenDialogFragment, this.viewModelProvider.get());
    }
}
