package com.taltevio.erste.ui.dashboard;

import android.content.Context;

import ca.c_2;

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

import ja.u_2;

import mb.a_2;

/**
 * Builds a DashboardPresenter from sixteen providers, one for each constructor argument. It holds
 * no state beyond those providers.
 */
public final class DashboardPresenter_Factory implements c_2 {
    private final a_2 viewProvider;

    private final a_2 errorListenerProvider;

    private final a_2 contextProvider;

    private final a_2 tokenManagerProvider;

    private final a_2 sessionHandlerProvider;

    private final a_2 preferencesProvider;

    private final a_2 fingerprintManagerProvider;

    private final a_2 messagesManagerProvider;

    private final a_2 fetchRequiredConsentsInteractorProvider;

    private final a_2 ioSchedulerProvider;

    private final a_2 computationSchedulerProvider;

    private final a_2 callbackSchedulerProvider;

    private final a_2 compositeDisposableProvider;

    private final a_2 deepLinkManagerProvider;

    private final a_2 fetchGeorgeEnrolmentDataInteractorProvider;

    private final a_2 belteTraSdkProvider;

    /**
     * Arguments are stored as given, with no null checks. A missing provider only fails later,
     * when get() is called.
     */
    public DashboardPresenter_Factory(a_2 viewProvider, a_2 errorListenerProvider, a_2 contextProvider, a_2 tokenManagerProvider, a_2 sessionHandlerProvider, a_2 preferencesProvider, a_2 fingerprintManagerProvider, a_2 messagesManagerProvider, a_2 fetchRequiredConsentsInteractorProvider, a_2 ioSchedulerProvider, a_2 computationSchedulerProvider, a_2 callbackSchedulerProvider, a_2 compositeDisposableProvider, a_2 deepLinkManagerProvider, a_2 fetchGeorgeEnrolmentDataInteractorProvider, a_2 belteTraSdkProvider) {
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
     * The parameter order here, in the constructor and in newInstance must stay aligned. Every
     * provider has the same declared type, so a swap would still compile.
     */
    public static DashboardPresenter_Factory create(a_2 viewProvider, a_2 errorListenerProvider, a_2 contextProvider, a_2 tokenManagerProvider, a_2 sessionHandlerProvider, a_2 preferencesProvider, a_2 fingerprintManagerProvider, a_2 messagesManagerProvider, a_2 fetchRequiredConsentsInteractorProvider, a_2 ioSchedulerProvider, a_2 computationSchedulerProvider, a_2 callbackSchedulerProvider, a_2 compositeDisposableProvider, a_2 deepLinkManagerProvider, a_2 fetchGeorgeEnrolmentDataInteractorProvider, a_2 belteTraSdkProvider) {
        return new DashboardPresenter_Factory(viewProvider, errorListenerProvider, contextProvider, tokenManagerProvider, sessionHandlerProvider, preferencesProvider, fingerprintManagerProvider, messagesManagerProvider, fetchRequiredConsentsInteractorProvider, ioSchedulerProvider, computationSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider, deepLinkManagerProvider, fetchGeorgeEnrolmentDataInteractorProvider, belteTraSdkProvider);
    }

    /**
     * Arguments reach DashboardPresenter in exactly this order. The io, computation and callback
     * schedulers all share type u_2, so swapping any two of them compiles and runs without error
     * while giving each role the wrong scheduler.
     */
    public static DashboardPresenter newInstance(DashboardMvp.View view, BaseMvp.ErrorListener errorListener, Context context, TokenManager tokenManager, SessionHandler sessionHandler, Preferences preferences, ErsteFingerprintManager ersteFingerprintManager, MessagesManager messagesManager, FetchRequiredConsentsInteractor fetchRequiredConsentsInteractor, u_2 ioScheduler, u_2 computationScheduler, u_2 callbackScheduler, ma.a_2 compositeDisposable, DeepLinkManager deepLinkManager, FetchGeorgeEnrolmentDataInteractor fetchGeorgeEnrolmentDataInteractor, Beltetra beltetra) {
        return new DashboardPresenter(view, errorListener, context, tokenManager, sessionHandler, preferences, ersteFingerprintManager, messagesManager, fetchRequiredConsentsInteractor, ioScheduler, computationScheduler, callbackScheduler, compositeDisposable, deepLinkManager, fetchGeorgeEnrolmentDataInteractor, beltetra);
    }

    @Override
    public DashboardPresenter get() {
        // Each call fetches every dependency again from its provider and constructs a new
        // presenter; nothing is cached here. A cast throws ClassCastException if a provider yields
        // an object of the wrong type.
        return newInstance((DashboardMvp.View) this.viewProvider.get(), (BaseMvp.ErrorListener) this.errorListenerProvider.get(), (Context) this.contextProvider.get(), (TokenManager) this.tokenManagerProvider.get(), (SessionHandler) this.sessionHandlerProvider.get(), (Preferences) this.preferencesProvider.get(), (ErsteFingerprintManager) this.fingerprintManagerProvider.get(), (MessagesManager) this.messagesManagerProvider.get(), (FetchRequiredConsentsInteractor) this.fetchRequiredConsentsInteractorProvider.get(), (u_2) this.ioSchedulerProvider.get(), (u_2) this.computationSchedulerProvider.get(), (u_2) this.callbackSchedulerProvider.get(), (ma.a_2) this.compositeDisposableProvider.get(), (DeepLinkManager) this.deepLinkManagerProvider.get(), (FetchGeorgeEnrolmentDataInteractor) this.fetchGeorgeEnrolmentDataInteractorProvider.get(), (Beltetra) this.belteTraSdkProvider.get());
    }
}
