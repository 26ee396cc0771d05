package com.taltevio.smartbanking.mvp.ui.fragments.account.details;

import injection.MemberInjector;

import com.taltevio.smartbanking.mvp.presenters.SavingsAccountDetailsPresenter;

import dagger.android.e_2;
import dagger.android.support.f_2;

import providers.InstanceProvider;

/**
 * Fills the injected members of SavingsAccountDetailsFragment from two providers, taken in
 * constructor order.
 */
public final class SavingsAccountDetailsFragment_MembersInjector implements MemberInjector {
    private final InstanceProvider androidInjectorProvider;
    private final InstanceProvider presenterProvider;

    /**
     * The first provider feeds f_2.a and the second supplies the presenter. Swapping them makes
     * the casts in injectMembers fail.
     */
    public SavingsAccountDetailsFragment_MembersInjector(InstanceProvider provider, InstanceProvider provider2) {
        androidInjectorProvider = provider;
        presenterProvider = provider2;
    }

    public static MemberInjector create(InstanceProvider provider, InstanceProvider provider2) {
        return new SavingsAccountDetailsFragment_MembersInjector(provider, provider2);
    }

    public static void injectPresenter(SavingsAccountDetailsFragment savingsAccountDetailsFragment, SavingsAccountDetailsPresenter savingsAccountDetailsPresenter) {
        savingsAccountDetailsFragment.presenter = savingsAccountDetailsPresenter;
    }

    /**
     * Throws ClassCastException for anything that is not a SavingsAccountDetailsFragment.
     */
    public void injectMembers(Object o) {
        injectMembers((SavingsAccountDetailsFragment) o);
    }

    public void injectMembers(SavingsAccountDetailsFragment savingsAccountDetailsFragment) {
        f_2.a(savingsAccountDetailsFragment, (e_2) androidInjectorProvider.get());
        // Calls presenterProvider.get() once on every injection.
        injectPresenter(savingsAccountDetailsFragment, (SavingsAccountDetailsPresenter) presenterProvider.get());
    }
}
