/*
 * A Dagger members injector for the deposit details fragment. It holds one provider for the
 * Android injector and one for the presenter. injectMembers takes a value from each and assigns
 * them to the fragment, the Android injector first and the presenter field second. create is a
 * static factory with the same effect as the constructor, and injectPresenter is the single place
 * the presenter field is written.
 */
package com.taltevio.smartbanking.mvp.ui.fragments.account.details;

import com.taltevio.smartbanking.mvp.presenters.SavingsAccountDetailsPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DepositAccountDetailsFragment_MembersInjector implements MembersInjector<DepositAccountDetailsFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<SavingsAccountDetailsPresenter> presenterProvider;

    public DepositAccountDetailsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<SavingsAccountDetailsPresenter> presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DepositAccountDetailsFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<SavingsAccountDetailsPresenter> presenterProvider) {
        return new DepositAccountDetailsFragment_MembersInjector(androidInjectorProvider, presenterProvider);
    }

    /**
     * The annotation names the fragment field this method fills. The direct assignment works
     * because that field is not private.
     */
    @InjectedFieldSignature("com.taltevio.smartbanking.mvp.ui.fragments.account.details.DepositAccountDetailsFragment.presenter")
    public static void injectPresenter(DepositAccountDetailsFragment depositAccountDetailsFragment, SavingsAccountDetailsPresenter savingsAccountDetailsPresenter) {
        depositAccountDetailsFragment.presenter = savingsAccountDetailsPresenter;
    }

    public void injectMembers(DepositAccountDetailsFragment depositAccountDetailsFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(depositAccountDetailsFragment, this.androidInjectorProvider.get());
        injectPresenter(depositAccountDetailsFragment, this.presenterProvider.get());
    }
}
