package com.taltevio.erste.ui.deeplink.dsi;

import ca.c_2;

import com.taltevio.erste.data.managers.session.SessionManager;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.ui.deeplink.DeepLinkManager;

import ja.u_2;

import mb.a_2;

/**
 * Builds a DsiDeepLinkViewModel from five providers. Each get() creates a new view model with
 * freshly fetched dependencies.
 */
public final class DsiDeepLinkViewModel_Factory implements c_2 {
    private final a_2 deepLinkManagerProvider;

    private final a_2 tokenManagerProvider;

    private final a_2 sessionManagerProvider;

    private final a_2 computationSchedulerProvider;

    private final a_2 callbackSchedulerProvider;

    public DsiDeepLinkViewModel_Factory(a_2 deepLinkManagerProvider, a_2 tokenManagerProvider, a_2 sessionManagerProvider, a_2 computationSchedulerProvider, a_2 callbackSchedulerProvider) {
        this.deepLinkManagerProvider = deepLinkManagerProvider;
        this.tokenManagerProvider = tokenManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.computationSchedulerProvider = computationSchedulerProvider;
        this.callbackSchedulerProvider = callbackSchedulerProvider;
    }

    public static DsiDeepLinkViewModel_Factory create(a_2 deepLinkManagerProvider, a_2 tokenManagerProvider, a_2 sessionManagerProvider, a_2 computationSchedulerProvider, a_2 callbackSchedulerProvider) {
        return new DsiDeepLinkViewModel_Factory(deepLinkManagerProvider, tokenManagerProvider, sessionManagerProvider, computationSchedulerProvider, callbackSchedulerProvider);
    }

    /**
     * The order must match the DsiDeepLinkViewModel constructor. computationScheduler and
     * callbackScheduler share type u_2, so swapping them compiles and silently changes which
     * scheduler serves each role.
     */
    public static DsiDeepLinkViewModel newInstance(DeepLinkManager deepLinkManager, TokenManager tokenManager, SessionManager sessionManager, u_2 computationScheduler, u_2 callbackScheduler) {
        return new DsiDeepLinkViewModel(deepLinkManager, tokenManager, sessionManager, computationScheduler, callbackScheduler);
    }

    @Override
    public DsiDeepLinkViewModel get() {
        return newInstance((DeepLinkManager) this.deepLinkManagerProvider.get(), (TokenManager) this.tokenManagerProvider.get(), (SessionManager) this.sessionManagerProvider.get(), (u_2) this.computationSchedulerProvider.get(), (u_2) this.callbackSchedulerProvider.get());
    }
}
