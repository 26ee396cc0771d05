/*
 * Builds PredictiveLoansViewModel instances from six dependencies: a SessionHandler, a
 * loan-products interactor, a lead-representative interactor, two RxJava Schedulers and
 * Preferences. The constructor keeps one Provider per dependency. get() asks each provider once,
 * in the order of the view model's constructor parameters, and passes the results to newInstance,
 * which calls that constructor. Every get() therefore yields a new view model, while the
 * dependencies are shared or not according to their providers; create is a static equivalent of
 * the constructor.
 */
package com.taltevio.erste.ui.predictiveanalytics.loans;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.predictiveanalytics.PredictiveLoanProductsInteractor;
import com.taltevio.erste.data.interactors.predictiveanalytics.PredictivePlacementLeadRepresentativeInteractor;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PredictiveLoansViewModel_Factory implements Factory<PredictiveLoansViewModel> {
    private final Provider<SessionHandler> sessionHandlerProvider;

    private final Provider<PredictiveLoanProductsInteractor> predictiveInteractorLoanProductsProvider;

    private final Provider<PredictivePlacementLeadRepresentativeInteractor> predictiveInteractorLeadRepresentativeProvider;

    /**
     * This provider and callbackSchedulerProvider have the same type Scheduler, so only their
     * position in the constructor and create tells them apart.
     */
    private final Provider<Scheduler> ioSchedulerProvider;

    /**
     * Passing the two Scheduler providers in swapped order still compiles, and the view model
     * would then get the io and callback schedulers the wrong way round.
     */
    private final Provider<Scheduler> callbackSchedulerProvider;

    private final Provider<Preferences> preferencesProvider;

    public PredictiveLoansViewModel_Factory(Provider<SessionHandler> sessionHandlerProvider,
            Provider<PredictiveLoanProductsInteractor> predictiveInteractorLoanProductsProvider,
            Provider<PredictivePlacementLeadRepresentativeInteractor> predictiveInteractorLeadRepresentativeProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> callbackSchedulerProvider,
            Provider<Preferences> preferencesProvider) {
        this.sessionHandlerProvider = sessionHandlerProvider;
        this.predictiveInteractorLoanProductsProvider = predictiveInteractorLoanProductsProvider;
        this.predictiveInteractorLeadRepresentativeProvider = predictiveInteractorLeadRepresentativeProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.callbackSchedulerProvider = callbackSchedulerProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public PredictiveLoansViewModel get() {
        // The six get() calls run left to right in this argument order; any provider that throws
        // stops construction before the view model is made.
        return newInstance(sessionHandlerProvider.get(), predictiveInteractorLoanProductsProvider.get(), predictiveInteractorLeadRepresentativeProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), preferencesProvider.get());
    }

    public static PredictiveLoansViewModel_Factory create(
            Provider<SessionHandler> sessionHandlerProvider,
            Provider<PredictiveLoanProductsInteractor> predictiveInteractorLoanProductsProvider,
            Provider<PredictivePlacementLeadRepresentativeInteractor> predictiveInteractorLeadRepresentativeProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> callbackSchedulerProvider,
            Provider<Preferences> preferencesProvider) {
        return new PredictiveLoansViewModel_Factory(sessionHandlerProvider, predictiveInteractorLoanProductsProvider, predictiveInteractorLeadRepresentativeProvider, ioSchedulerProvider, callbackSchedulerProvider, preferencesProvider);
    }

    public static PredictiveLoansViewModel newInstance(SessionHandler sessionHandler,
            PredictiveLoanProductsInteractor predictiveInteractorLoanProducts,
            PredictivePlacementLeadRepresentativeInteractor predictiveInteractorLeadRepresentative,
            Scheduler ioScheduler, Scheduler callbackScheduler, Preferences preferences) {
        // Arguments go to the constructor unchecked, so a null from any provider reaches the view
        // model as null.
        return new PredictiveLoansViewModel(sessionHandler, predictiveInteractorLoanProducts, predictiveInteractorLeadRepresentative, ioScheduler, callbackScheduler, preferences);
    }
}
