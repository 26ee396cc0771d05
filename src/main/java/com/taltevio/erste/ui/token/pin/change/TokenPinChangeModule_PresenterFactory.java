/*
 * Exposes the concrete presenter as the Presenter interface. get() takes an instance from the
 * presenter provider and returns it through the module's presenter method, which passes it back
 * unchanged.
 */
package com.taltevio.erste.ui.token.pin.change;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TokenPinChangeModule_PresenterFactory implements Factory<TokenPinChangeMvp.Presenter> {
    private final TokenPinChangeModule module;

    private final Provider<TokenPinChangePresenter> presenterProvider;

    public TokenPinChangeModule_PresenterFactory(TokenPinChangeModule module,
                                                 Provider<TokenPinChangePresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static TokenPinChangeModule_PresenterFactory create(TokenPinChangeModule module,
                                                               Provider<TokenPinChangePresenter> presenterProvider) {
        return new TokenPinChangeModule_PresenterFactory(module, presenterProvider);
    }

    public static TokenPinChangeMvp.Presenter presenter(TokenPinChangeModule instance,
                                                        TokenPinChangePresenter presenter) {
        // The null check throws a NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
    }

    @Override
    public TokenPinChangeMvp.Presenter get() {
        // Whether repeated get() calls share one presenter depends on presenterProvider, since
        // this factory adds no caching of its own.
        return presenter(module, presenterProvider.get());
    }
}
