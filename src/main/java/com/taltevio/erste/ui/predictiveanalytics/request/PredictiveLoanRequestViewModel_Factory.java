/*
 * Builds PredictiveLoanRequestViewModel instances from five dependencies: a loan-request
 * interactor, a SessionHandler, two RxJava Schedulers and Preferences. One Provider is stored per
 * dependency. get() reads each once, in constructor order, and passes the values to newInstance,
 * which calls the view model constructor, so each get() returns a new view model.
 */
package com.taltevio.erste.ui.predictiveanalytics.request;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.predictiveanalytics.PredictiveLoanRequestInteractor;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PredictiveLoanRequestViewModel_Factory implements Factory<PredictiveLoanRequestViewModel> {
    private final Provider<PredictiveLoanRequestInteractor> interactorProvider;

    private final Provider<SessionHandler> sessionHandlerProvider;

    /**
     * Has the same type as callbackSchedulerProvider; the two are told apart only by argument
     * position, so a swap in create or the constructor is not caught by the type checker.
     */
    private final Provider<Scheduler> ioSchedulerProvider;

    private final Provider<Scheduler> callbackSchedulerProvider;

    private final Provider<Preferences> preferencesProvider;

    public PredictiveLoanRequestViewModel_Factory(
            Provider<PredictiveLoanRequestInteractor> interactorProvider,
            Provider<SessionHandler> sessionHandlerProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> callbackSchedulerProvider,
            Provider<Preferences> preferencesProvider) {
        this.interactorProvider = interactorProvider;
        this.sessionHandlerProvider = sessionHandlerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.callbackSchedulerProvider = callbackSchedulerProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public PredictiveLoanRequestViewModel get() {
        // The providers are read left to right; if one throws, the later ones are not read and no
        // view model is built.
        return newInstance(interactorProvider.get(), sessionHandlerProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), preferencesProvider.get());
    }

    public static PredictiveLoanRequestViewModel_Factory create(
            Provider<PredictiveLoanRequestInteractor> interactorProvider,
            Provider<SessionHandler> sessionHandlerProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> callbackSchedulerProvider,
            Provider<Preferences> preferencesProvider) {
        return new PredictiveLoanRequestViewModel_Factory(interactorProvider, sessionHandlerProvider, ioSchedulerProvider, callbackSchedulerProvider, preferencesProvider);
    }

    public static PredictiveLoanRequestViewModel newInstance(
            PredictiveLoanRequestInteractor interactor, SessionHandler sessionHandler,
            Scheduler ioScheduler, Scheduler callbackScheduler, Preferences preferences) {
        // The values are passed without null checks; a null from any provider reaches the
        // constructor unchanged.
        return new PredictiveLoanRequestViewModel(interactor, sessionHandler, ioScheduler, callbackScheduler, preferences);
    }
}
