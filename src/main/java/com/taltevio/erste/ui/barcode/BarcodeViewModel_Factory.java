/*
 * Creates BarcodeViewModel instances for Dagger from a save-barcode interactor and two schedulers.
 * Each is fetched from its provider on every get, so each call builds a new view model.
 */
package com.taltevio.erste.ui.barcode;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.barcode.SaveBarcodeInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings("Guava")
public final class BarcodeViewModel_Factory implements Factory<BarcodeViewModel> {
    private final Provider<SaveBarcodeInteractor> interactorProvider;

    /**
     * Both scheduler providers have the same type. The second argument is the I/O scheduler and
     * the third the callback scheduler, and swapping them in create or the constructor would still
     * compile.
     */
    private final Provider<Scheduler> ioSchedulerProvider;

    private final Provider<Scheduler> callbackSchedulerProvider;

    public BarcodeViewModel_Factory(
        Provider<SaveBarcodeInteractor> interactorProvider,
        Provider<Scheduler> ioSchedulerProvider,
        Provider<Scheduler> callbackSchedulerProvider
    ) {
        this.interactorProvider = interactorProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.callbackSchedulerProvider = callbackSchedulerProvider;
    }

    public static BarcodeViewModel_Factory create(
        Provider<SaveBarcodeInteractor> interactorProvider,
        Provider<Scheduler> ioSchedulerProvider,
        Provider<Scheduler> callbackSchedulerProvider
    ) {
        return new BarcodeViewModel_Factory(interactorProvider, ioSchedulerProvider, callbackSchedulerProvider);
    }

    public static BarcodeViewModel newInstance(
        SaveBarcodeInteractor interactor,
        Scheduler ioScheduler,
        Scheduler callbackScheduler
    ) {
        // Passes the arguments straight to the constructor in the same order, so a view model can
        // be built from explicit values without providers.
        return new BarcodeViewModel(interactor, ioScheduler, callbackScheduler);
    }

    @Override
    public BarcodeViewModel get() {
        return newInstance(interactorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
    }
}
