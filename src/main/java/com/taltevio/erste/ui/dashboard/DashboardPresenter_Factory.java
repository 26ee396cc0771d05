/*
 * Builds DashboardPresenter instances for dependency injection. Sixteen providers are stored in
 * fields when the factory is constructed. Each get() call pulls one value from every provider,
 * casts it to its declared type and passes all of them to newInstance, which calls the presenter
 * constructor. The factory keeps no state beyond the provider references, so every get() call
 * returns a new presenter.
 */
package com.taltevio.erste.ui.dashboard;

import android.content.Context;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.consents.FetchRequiredConsentsInteractor;
import com.taltevio.erste.data.interactors.georgego.FetchGeorgeEnrolmentDataInteractor;
import com.taltevio.erste.data.managers.crm.messages.MessagesManager;
import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManager;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.security.beltetra.Beltetra;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.deeplink.DeepLinkManager;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DashboardPresenter_Factory implements Factory {
    /**
     * The providers are raw-typed, so nothing checks at compile time what each one returns. A
     * mismatched binding shows up only as a ClassCastException from the casts in get().
     */
    private final Provider viewProvider;

    private final Provider errorListenerProvider;

    private final Provider contextProvider;

    private final Provider tokenManagerProvider;

    private final Provider sessionHandlerProvider;

    private final Provider preferencesProvider;

    private final Provider fingerprintManagerProvider;

    private final Provider messagesManagerProvider;

    private final Provider fetchRequiredConsentsInteractorProvider;

    /**
     * The io, computation and callback scheduler providers all yield Scheduler, so only their
     * field position tells them apart. Which binding fills each one is decided by whoever calls
     * the constructor or create.
     */
    private final Provider ioSchedulerProvider;

    private final Provider computationSchedulerProvider;

    private final Provider callbackSchedulerProvider;

    /**
     * Supplies the CompositeDisposable each presenter receives. Whether presenters share one
     * depends on how this provider is bound, not on this class.
     */
    private final Provider compositeDisposableProvider;

    private final Provider deepLinkManagerProvider;

    private final Provider fetchGeorgeEnrolmentDataInteractorProvider;

    private final Provider belteTraSdkProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved until get() runs. A
     * null provider is accepted here and fails only later, with a NullPointerException inside
     * get().
     */
    public DashboardPresenter_Factory(Provider viewProvider, Provider errorListenerProvider, Provider contextProvider, Provider tokenManagerProvider, Provider sessionHandlerProvider, Provider preferencesProvider, Provider fingerprintManagerProvider, Provider messagesManagerProvider, Provider fetchRequiredConsentsInteractorProvider, Provider ioSchedulerProvider, Provider computationSchedulerProvider, Provider callbackSchedulerProvider, Provider compositeDisposableProvider, Provider deepLinkManagerProvider, Provider fetchGeorgeEnrolmentDataInteractorProvider, Provider belteTraSdkProvider) {
        this.viewProvider = viewProvider;
        this.errorListenerProvider = errorListenerProvider;
        this.contextProvider = contextProvider;
        this.tokenManagerProvider = tokenManagerProvider;
        this.sessionHandlerProvider = sessionHandlerProvider;
        this.preferencesProvider = preferencesProvider;
        this.fingerprintManagerProvider = fingerprintManagerProvider;
        this.messagesManagerProvider = messagesManagerProvider;
        this.fetchRequiredConsentsInteractorProvider = fetchRequiredConsentsInteractorProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.computationSchedulerProvider = computationSchedulerProvider;
        this.callbackSchedulerProvider = callbackSchedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.deepLinkManagerProvider = deepLinkManagerProvider;
        this.fetchGeorgeEnrolmentDataInteractorProvider = fetchGeorgeEnrolmentDataInteractorProvider;
        this.belteTraSdkProvider = belteTraSdkProvider;
    }

    /**
     * Static entry point equivalent to the constructor, with the same parameter order. Because
     * every parameter is a raw Provider, swapping two of them compiles without complaint.
     */
    public static DashboardPresenter_Factory create(Provider viewProvider, Provider errorListenerProvider, Provider contextProvider, Provider tokenManagerProvider, Provider sessionHandlerProvider, Provider preferencesProvider, Provider fingerprintManagerProvider, Provider messagesManagerProvider, Provider fetchRequiredConsentsInteractorProvider, Provider ioSchedulerProvider, Provider computationSchedulerProvider, Provider callbackSchedulerProvider, Provider compositeDisposableProvider, Provider deepLinkManagerProvider, Provider fetchGeorgeEnrolmentDataInteractorProvider, Provider belteTraSdkProvider) {
        return new DashboardPresenter_Factory(viewProvider, errorListenerProvider, contextProvider, tokenManagerProvider, sessionHandlerProvider, preferencesProvider, fingerprintManagerProvider, messagesManagerProvider, fetchRequiredConsentsInteractorProvider, ioSchedulerProvider, computationSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider, deepLinkManagerProvider, fetchGeorgeEnrolmentDataInteractorProvider, belteTraSdkProvider);
    }

    /**
     * Arguments reach DashboardPresenter in exactly this order. The io, computation and callback
     * schedulers all share type Scheduler, so swapping any two of them compiles and runs without error
     * while giving each role the wrong scheduler.
     */
    public static DashboardPresenter newInstance(DashboardMvp.View view, BaseMvp.ErrorListener errorListener, Context context, TokenManager tokenManager, SessionHandler sessionHandler, Preferences preferences, ErsteFingerprintManager ersteFingerprintManager, MessagesManager messagesManager, FetchRequiredConsentsInteractor fetchRequiredConsentsInteractor, Scheduler ioScheduler, Scheduler computationScheduler, Scheduler callbackScheduler, io.reactivex.disposables.CompositeDisposable compositeDisposable, DeepLinkManager deepLinkManager, FetchGeorgeEnrolmentDataInteractor fetchGeorgeEnrolmentDataInteractor, Beltetra beltetra) {
        // A direct constructor call, so callers that already hold the dependencies can build a
        // presenter without going through any providers.
        return new DashboardPresenter(view, errorListener, context, tokenManager, sessionHandler, preferences, ersteFingerprintManager, messagesManager, fetchRequiredConsentsInteractor, ioScheduler, computationScheduler, callbackScheduler, compositeDisposable, deepLinkManager, fetchGeorgeEnrolmentDataInteractor, beltetra);
    }

    /**
     * Java evaluates arguments left to right, so the providers are queried in declaration order,
     * from viewProvider first to belteTraSdkProvider last. If a provider throws, the build stops
     * before later providers are touched and no presenter is created.
     */
    @Override
    public DashboardPresenter get() {
        return newInstance((DashboardMvp.View) this.viewProvider.get(), (BaseMvp.ErrorListener) this.errorListenerProvider.get(), (Context) this.contextProvider.get(), (TokenManager) this.tokenManagerProvider.get(), (SessionHandler) this.sessionHandlerProvider.get(), (Preferences) this.preferencesProvider.get(), (ErsteFingerprintManager) this.fingerprintManagerProvider.get(), (MessagesManager) this.messagesManagerProvider.get(), (FetchRequiredConsentsInteractor) this.fetchRequiredConsentsInteractorProvider.get(), (Scheduler) this.ioSchedulerProvider.get(), (Scheduler) this.computationSchedulerProvider.get(), (Scheduler) this.callbackSchedulerProvider.get(), (io.reactivex.disposables.CompositeDisposable) this.compositeDisposableProvider.get(), (DeepLinkManager) this.deepLinkManagerProvider.get(), (FetchGeorgeEnrolmentDataInteractor) this.fetchGeorgeEnrolmentDataInteractorProvider.get(), (Beltetra) this.belteTraSdkProvider.get());
    }
}
