/*
 * Builds NotificationSignHandlerImpl objects for Dagger from four Providers held unresolved until
 * get() is called. Each get() pulls one value from every provider and hands them to newInstance,
 * which calls the constructor in the same order. The two scheduler providers share a type and are
 * told apart only by their position.
 */
package com.taltevio.erste.data.managers.token.signing;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.token.signing.CheckSigningNotificationStatusInteractor;
import com.taltevio.erste.data.managers.token.TokenManager;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NotificationSignHandlerImpl_Factory implements Factory<NotificationSignHandlerImpl> {
    /**
     * The first Scheduler argument is the I/O scheduler and the second is the callback scheduler.
     * Because both have the same type, swapping them still compiles.
     */
    private final Provider<Scheduler> ioSchedulerProvider;

    private final Provider<Scheduler> callbackSchedulerProvider;

    private final Provider<CheckSigningNotificationStatusInteractor> checkSigningNotificationStatusInteractorProvider;

    private final Provider<TokenManager> tokenManagerProvider;

    public NotificationSignHandlerImpl_Factory(Provider<Scheduler> ioSchedulerProvider,
                                               Provider<Scheduler> callbackSchedulerProvider,
                                               Provider<CheckSigningNotificationStatusInteractor> checkSigningNotificationStatusInteractorProvider,
                                               Provider<TokenManager> tokenManagerProvider) {
        // The constructor only stores the providers and calls none of them, so building the
        // factory never touches a scheduler or interactor.
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.callbackSchedulerProvider = callbackSchedulerProvider;
        this.checkSigningNotificationStatusInteractorProvider = checkSigningNotificationStatusInteractorProvider;
        this.tokenManagerProvider = tokenManagerProvider;
    }

    /**
     * A new handler is built on every call, and the values come from whatever each provider
     * binding returns at that moment.
     */
    @Override
    public NotificationSignHandlerImpl get() {
        return newInstance(ioSchedulerProvider.get(), callbackSchedulerProvider.get(), checkSigningNotificationStatusInteractorProvider.get(), tokenManagerProvider.get());
    }

    /**
     * The static create entry point just forwards the four providers to the constructor.
     */
    public static NotificationSignHandlerImpl_Factory create(Provider<Scheduler> ioSchedulerProvider,
                                                             Provider<Scheduler> callbackSchedulerProvider,
                                                             Provider<CheckSigningNotificationStatusInteractor> checkSigningNotificationStatusInteractorProvider,
                                                             Provider<TokenManager> tokenManagerProvider) {
        return new NotificationSignHandlerImpl_Factory(ioSchedulerProvider, callbackSchedulerProvider, checkSigningNotificationStatusInteractorProvider, tokenManagerProvider);
    }

    /**
     * Builds the handler from values already in hand. Keep the I/O scheduler before the callback
     * scheduler, since the compiler cannot catch a swap.
     */
    public static NotificationSignHandlerImpl newInstance(Scheduler ioScheduler, Scheduler callbackScheduler, CheckSigningNotificationStatusInteractor checkSigningNotificationStatusInteractor, TokenManager tokenManager) {
        return new NotificationSignHandlerImpl(ioScheduler, callbackScheduler, checkSigningNotificationStatusInteractor, tokenManager);
    }
}
