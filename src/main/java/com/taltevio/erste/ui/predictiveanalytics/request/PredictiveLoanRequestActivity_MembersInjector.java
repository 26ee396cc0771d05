/*
 * Fills the injectable fields of a PredictiveLoanRequestActivity with a DispatchingAndroidInjector
 * and a PredictiveLoanRequestViewModel from two stored providers. injectMembers sets the injector
 * through the shared BaseComposeActivity helper, then sets the view model through the static
 * injectViewModel. Code that already holds a view model can call injectViewModel directly without
 * the providers.
 */
package com.taltevio.erste.ui.predictiveanalytics.request;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseComposeActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PredictiveLoanRequestActivity_MembersInjector implements MembersInjector<PredictiveLoanRequestActivity> {
    private final Provider<DispatchingAndroidInjector> androidInjectorProvider;
    private final Provider<PredictiveLoanRequestViewModel> viewModelProvider;

    public PredictiveLoanRequestActivity_MembersInjector(
            Provider<DispatchingAndroidInjector> androidInjectorProvider,
            Provider<PredictiveLoanRequestViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Same as calling the constructor, but the result is typed as MembersInjector so callers
     * depend only on the interface.
     */
    public static MembersInjector<PredictiveLoanRequestActivity> create(
            Provider<DispatchingAndroidInjector> androidInjectorProvider,
            Provider<PredictiveLoanRequestViewModel> viewModelProvider) {
        return new PredictiveLoanRequestActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
    }

    @ViewModelInjection
    @InjectedFieldSignature("com.taltevio.erste.ui.predictiveanalytics.request.PredictiveLoanRequestActivity.viewModel")
    public static void injectViewModel(PredictiveLoanRequestActivity instance,
            PredictiveLoanRequestViewModel viewModel) {
        // Direct assignment to a field that is not private; a null argument is written as is, and
        // any earlier value is replaced.
        instance.viewModel = viewModel;
    }

    @Override
    public void injectMembers(PredictiveLoanRequestActivity instance) {
        // One get() per provider per injection; the base-class field is always written before the
        // view model.
        BaseComposeActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectViewModel(instance, viewModelProvider.get());
    }
}
