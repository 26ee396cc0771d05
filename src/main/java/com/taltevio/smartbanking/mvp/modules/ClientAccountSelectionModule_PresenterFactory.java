/*
 * Dagger Factory for the ClientAccountPresenter from ClientAccountSelectionModule.presenter. get()
 * takes the implementation from the held provider, casts it to ClientAccountPresenterImpl and
 * passes it to the static presenter. That method returns it through the module method and throws a
 * NullPointerException through Preconditions.checkNotNullFromProvides if the result is null.
 */
package com.taltevio.smartbanking.mvp.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.smartbanking.mvp.presenters.ClientAccountPresenter;
import com.taltevio.smartbanking.mvp.presenters.impl.ClientAccountPresenterImpl;

import javax.inject.Provider;

public final class ClientAccountSelectionModule_PresenterFactory implements Factory {
    private final ClientAccountSelectionModule module;

    private final Provider presenterProvider;

    public ClientAccountSelectionModule_PresenterFactory(ClientAccountSelectionModule module,
            Provider presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static ClientAccountSelectionModule_PresenterFactory create(
            ClientAccountSelectionModule module, Provider presenterProvider) {
        return new ClientAccountSelectionModule_PresenterFactory(module, presenterProvider);
    }

    public static ClientAccountPresenter presenter(ClientAccountSelectionModule instance,
            ClientAccountPresenterImpl presenter) {
        return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
    }

    @Override
    public ClientAccountPresenter get() {
        // No caching happens here: each get() asks the provider again, so whether the presenter is
        // shared depends only on that provider.
        return presenter(module, (ClientAccountPresenterImpl) presenterProvider.get());
    }
}
