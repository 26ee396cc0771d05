/*
 * Injects a SavingsAccountDetailsFragment in two steps. It first sets the Android injector through
 * DaggerFragment_MembersInjector, then the presenter. Each value is taken from its provider on
 * every call.
 */
package com.taltevio.smartbanking.mvp.ui.fragments.account.details;

import dagger.MembersInjector;

import com.taltevio.smartbanking.mvp.presenters.SavingsAccountDetailsPresenter;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SavingsAccountDetailsFragment_MembersInjector implements MembersInjector {
    private final Provider androidInjectorProvider;
    private final Provider presenterProvider;

    /**
     * The first provider feeds DaggerFragment_MembersInjector.injectAndroidInjector and the second supplies the presenter. Swapping them makes
     * the casts in injectMembers fail.
     */
    public SavingsAccountDetailsFragment_MembersInjector(Provider provider, Provider provider2) {
        androidInjectorProvider = provider;
        presenterProvider = provider2;
    }

    public static MembersInjector create(Provider provider, Provider provider2) {
        return new SavingsAccountDetailsFragment_MembersInjector(provider, provider2);
    }

    /**
     * The annotation names the field being assigned. A direct assignment works because presenter
     * is package-private and this class shares its package.
     */
    @InjectedFieldSignature("com.taltevio.smartbanking.mvp.ui.fragments.account.details.SavingsAccountDetailsFragment.presenter")
    public static void injectPresenter(SavingsAccountDetailsFragment savingsAccountDetailsFragment, SavingsAccountDetailsPresenter savingsAccountDetailsPresenter) {
        savingsAccountDetailsFragment.presenter = savingsAccountDetailsPresenter;
    }

    /**
     * Untyped entry point required by MembersInjector; an argument that is not this fragment type
     * throws ClassCastException.
     */
    public void injectMembers(Object o) {
        injectMembers((SavingsAccountDetailsFragment) o);
    }

    public void injectMembers(SavingsAccountDetailsFragment savingsAccountDetailsFragment) {
        // The Android injector is set before the presenter, and both are cast from the untyped
        // providers.
        DaggerFragment_MembersInjector.injectAndroidInjector(savingsAccountDetailsFragment, (DispatchingAndroidInjector) androidInjectorProvider.get());
        injectPresenter(savingsAccountDetailsFragment, (SavingsAccountDetailsPresenter) presenterProvider.get());
    }
}
