package com.taltevio.smartbanking.mvp.modules;

import ca.c_2;
import ca.e_2;

import com.taltevio.smartbanking.mvp.presenters.ClientAccountPresenter;
import com.taltevio.smartbanking.mvp.presenters.impl.ClientAccountPresenterImpl;

import mb.a_2;

public final class ClientAccountSelectionModule_PresenterFactory implements c_2 {
    private final ClientAccountSelectionModule module;

    private final a_2 presenterProvider;

    public ClientAccountSelectionModule_PresenterFactory(ClientAccountSelectionModule module,
            a_2 presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static ClientAccountSelectionModule_PresenterFactory create(
            ClientAccountSelectionModule module, a_2 presenterProvider) {
        return new ClientAccountSelectionModule_PresenterFactory(module, presenterProvider);
    }

    /**
     * Exposes the concrete ClientAccountPresenterImpl through the ClientAccountPresenter interface
     * chosen by the module.
     */
    public static ClientAccountPresenter presenter(ClientAccountSelectionModule instance,
            ClientAccountPresenterImpl presenter) {
        return (ClientAccountPresenter) e_2.e(instance.presenter(presenter));
    }

    /**
     * The object from presenterProvider.get() is cast to ClientAccountPresenterImpl. Any other
     * type throws ClassCastException.
     */
    @Override
    public ClientAccountPresenter get() {
        return presenter(module, (ClientAccountPresenterImpl) presenterProvider.get());
    }
}
