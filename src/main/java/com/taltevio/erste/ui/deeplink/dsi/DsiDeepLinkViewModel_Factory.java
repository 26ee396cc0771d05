/*
 * Builds DsiDeepLinkViewModel instances from five providers held since construction. Each get()
 * call reads every provider once, in constructor order, casts the values and passes them to
 * newInstance, which invokes the view model constructor. The factory stores nothing else, so each
 * call returns a new view model.
 */
package com.taltevio.erste.ui.deeplink.dsi;

import dagger.internal.Factory;

import com.taltevio.erste.data.managers.session.SessionManager;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.ui.deeplink.DeepLinkManager;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DsiDeepLinkViewModel_Factory implements Factory {
    private final Provider deepLinkManagerProvider;

    private final Provider tokenManagerProvider;

    private final Provider sessionManagerProvider;

    /**
     * Both scheduler providers yield Scheduler, so only their position in the constructor decides
     * which one becomes the computation scheduler and which the callback scheduler.
     */
    private final Provider computationSchedulerProvider;

    private final Provider callbackSchedulerProvider;

    public DsiDeepLinkViewModel_Factory(Provider deepLinkManagerProvider, Provider tokenManagerProvider, Provider sessionManagerProvider, Provider computationSchedulerProvider, Provider callbackSchedulerProvider) {
        this.deepLinkManagerProvider = deepLinkManagerProvider;
        this.tokenManagerProvider = tokenManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.computationSchedulerProvider = computationSchedulerProvider;
        this.callbackSchedulerProvider = callbackSchedulerProvider;
    }

    /**
     * Same as the constructor. Because the parameters are raw Provider, the compiler does not
     * catch a swapped argument.
     */
    public static DsiDeepLinkViewModel_Factory create(Provider deepLinkManagerProvider, Provider tokenManagerProvider, Provider sessionManagerProvider, Provider computationSchedulerProvider, Provider callbackSchedulerProvider) {
        return new DsiDeepLinkViewModel_Factory(deepLinkManagerProvider, tokenManagerProvider, sessionManagerProvider, computationSchedulerProvider, callbackSchedulerProvider);
    }

    /**
     * The order must match the DsiDeepLinkViewModel constructor. computationScheduler and
     * callbackScheduler share type Scheduler, so swapping them compiles and silently changes which
     * scheduler serves each role.
     */
    public static DsiDeepLinkViewModel newInstance(DeepLinkManager deepLinkManager, TokenManager tokenManager, SessionManager sessionManager, Scheduler computationScheduler, Scheduler callbackScheduler) {
        return new DsiDeepLinkViewModel(deepLinkManager, tokenManager, sessionManager, computationScheduler, callbackScheduler);
    }

    /**
     * If any provider returns the wrong type, the cast throws ClassCastException, and the
     * providers after the failing one are not called.
     */
    @Override
    public DsiDeepLinkViewModel get() {
        return newInstance((DeepLinkManager) this.deepLinkManagerProvider.get(), (TokenManager) this.tokenManagerProvider.get(), (SessionManager) this.sessionManagerProvider.get(), (Scheduler) this.computationSchedulerProvider.get(), (Scheduler) this.callbackSchedulerProvider.get());
    }
}
