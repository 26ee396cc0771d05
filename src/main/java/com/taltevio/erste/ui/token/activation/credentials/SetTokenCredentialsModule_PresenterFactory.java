/*
 * Supplies the presenter interface. Each get() takes a SetTokenCredentialsPresenter from its
 * provider and returns it through the module method, which hands it back unchanged.
 */
package com.taltevio.erste.ui.token.activation.credentials;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetTokenCredentialsModule_PresenterFactory implements Factory<SetTokenCredentialsMvp.Presenter> {
    private final SetTokenCredentialsModule module;

    private final Provider<SetTokenCredentialsPresenter> presenterProvider;

    public SetTokenCredentialsModule_PresenterFactory(SetTokenCredentialsModule module,
                                                      Provider<SetTokenCredentialsPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public SetTokenCredentialsMvp.Presenter get() {
        // How many presenter instances exist depends on presenterProvider; this factory adds no
        // caching of its own.
        return presenter(module, presenterProvider.get());
    }

    public static SetTokenCredentialsModule_PresenterFactory create(
            SetTokenCredentialsModule module,
            Provider<SetTokenCredentialsPresenter> presenterProvider) {
        return new SetTokenCredentialsModule_PresenterFactory(module, presenterProvider);
    }

    /**
     * Static form, so the module method can be called without a factory instance. The result
     * passes through Preconditions.e.
     */
    public static SetTokenCredentialsMvp.Presenter presenter(SetTokenCredentialsModule instance,
                                                             SetTokenCredentialsPresenter presenter) {
        // A null presenter from the module method is rejected with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
    }
}
