/*
 * A Dagger factory that builds SepaTemplateListPresenterImpl from six providers: the view, three
 * interactors and two schedulers. create and the constructor only store the providers, so nothing
 * is resolved until get is called. get resolves every provider at that point and passes the
 * results, in a fixed order, to newInstance. newInstance then calls the presenter constructor
 * directly.
 */
package com.taltevio.erste.ui.templates.list.sepa;

import com.taltevio.erste.data.interactors.contact.FetchInternationalDialingCodesInteractor;
import com.taltevio.erste.data.interactors.sepa.IntPaymentOrderTemplateInteractor;
import com.taltevio.erste.data.interactors.templates.TemplateListInteractor;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SepaTemplateListPresenterImpl_Factory implements Factory<SepaTemplateListPresenterImpl> {
    /**
     * The factory holds providers rather than values, so each get call asks them again.
     */
    private final Provider<SepaTemplateListView> viewProvider;

    private final Provider<TemplateListInteractor> templateListInteractorProvider;

    private final Provider<IntPaymentOrderTemplateInteractor> templateDetailsInteractorProvider;

    private final Provider<FetchInternationalDialingCodesInteractor> countriesInteractorProvider;

    /**
     * Both scheduler providers have type Scheduler and are told apart only by position. Swapping the io
     * and callback arguments still compiles but exchanges the schedulers.
     */
    private final Provider<Scheduler> ioSchedulerProvider;

    private final Provider<Scheduler> callbackSchedulerProvider;

    public SepaTemplateListPresenterImpl_Factory(Provider<SepaTemplateListView> viewProvider, Provider<TemplateListInteractor> templateListInteractorProvider, Provider<IntPaymentOrderTemplateInteractor> templateDetailsInteractorProvider, Provider<FetchInternationalDialingCodesInteractor> countriesInteractorProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider) {
        this.viewProvider = viewProvider;
        this.templateListInteractorProvider = templateListInteractorProvider;
        this.templateDetailsInteractorProvider = templateDetailsInteractorProvider;
        this.countriesInteractorProvider = countriesInteractorProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.callbackSchedulerProvider = callbackSchedulerProvider;
    }

    /**
     * Each call builds a new presenter. Java evaluates the arguments left to right, so the
     * providers are queried from the view through to the callback scheduler last.
     */
    @Override
    public SepaTemplateListPresenterImpl get() {
        return newInstance(viewProvider.get(), templateListInteractorProvider.get(), templateDetailsInteractorProvider.get(), countriesInteractorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
    }

    /**
     * The result is the same as calling the constructor with these arguments in the same order.
     */
    public static SepaTemplateListPresenterImpl_Factory create(
            Provider<SepaTemplateListView> viewProvider,
            Provider<TemplateListInteractor> templateListInteractorProvider,
            Provider<IntPaymentOrderTemplateInteractor> templateDetailsInteractorProvider,
            Provider<FetchInternationalDialingCodesInteractor> countriesInteractorProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> callbackSchedulerProvider
    ) {
        return new SepaTemplateListPresenterImpl_Factory(viewProvider, templateListInteractorProvider, templateDetailsInteractorProvider, countriesInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider);
    }

    /**
     * The argument order must match the SepaTemplateListPresenterImpl constructor one for one.
     * Callers that already hold the values can use this and skip the providers.
     */
    public static SepaTemplateListPresenterImpl newInstance(
            SepaTemplateListView view,
            TemplateListInteractor templateListInteractor,
            IntPaymentOrderTemplateInteractor templateDetailsInteractor,
            FetchInternationalDialingCodesInteractor countriesInteractor,
            Scheduler ioScheduler,
            Scheduler callbackScheduler
    ) {
        return new SepaTemplateListPresenterImpl(view, templateListInteractor, templateDetailsInteractor, countriesInteractor, ioScheduler, callbackScheduler);
    }
}
