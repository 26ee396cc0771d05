/*
 * Fills the injectable fields of a PredictiveLoansActivity with a DispatchingAndroidInjector and a
 * PredictiveLoansViewModel, each taken from its own stored Provider. injectMembers reads each
 * provider once per call. It sends the injector through the BaseComposeActivity helper and the
 * view model through the static injectViewModel, which can also be called alone on an existing
 * activity.
 */
package com.taltevio.erste.ui.predictiveanalytics.loans;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseComposeActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PredictiveLoansActivity_MembersInjector implements MembersInjector<PredictiveLoansActivity> {
    private final Provider<DispatchingAndroidInjector> androidInjectorProvider;
    private final Provider<PredictiveLoansViewModel> viewModelProvider;

    public PredictiveLoansActivity_MembersInjector(
            Provider<DispatchingAndroidInjector> androidInjectorProvider,
            Provider<PredictiveLoansViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Static counterpart of the constructor; it stores the same two providers and returns the
     * result typed as the MembersInjector interface.
     */
    public static MembersInjector<PredictiveLoansActivity> create(
            Provider<DispatchingAndroidInjector> androidInjectorProvider,
            Provider<PredictiveLoansViewModel> viewModelProvider) {
        return new PredictiveLoansActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
    }

    @ViewModelInjection
    @InjectedFieldSignature("com.taltevio.erste.ui.predictiveanalytics.loans.PredictiveLoansActivity.viewModel")
    public static void injectViewModel(PredictiveLoansActivity instance,
            PredictiveLoansViewModel viewModel) {
        // Plain field write with no null check, so a null view model is stored as given; the field
        // cannot be private, since this class writes it directly.
        instance.viewModel = viewModel;
    }

    @Override
    public void injectMembers(PredictiveLoansActivity instance) {
        // The base-class injector field is written before the view model field, and both come from
        // fresh get() calls, so whether repeated injections share objects depends on how the
        // providers are bound.
        BaseComposeActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectViewModel(instance, viewModelProvider.get());
    }
}
