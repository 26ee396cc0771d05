package com.taltevio.erste.ui.whitelist.add;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Exposes the concrete AddWhitelistedRecipientPresenter as the
 * AddWhitelistedRecipientMvp.Presenter interface, via the module. Nothing is cached here.
 */
public final class AddWhitelistedRecipientModule_PresenterFactory
        implements c_2 {
    private final AddWhitelistedRecipientModule module;

    private final a_2 presenterProvider;

    public AddWhitelistedRecipientModule_PresenterFactory(AddWhitelistedRecipientModule module, a_2 presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public AddWhitelistedRecipientMvp.Presenter get() {
        // The source must yield an AddWhitelistedRecipientPresenter, not just any presenter, or
        // this cast throws ClassCastException.
        return presenter(module, (AddWhitelistedRecipientPresenter) presenterProvider.get());
    }

    public static AddWhitelistedRecipientModule_PresenterFactory create(AddWhitelistedRecipientModule module,
                                                                        a_2 presenterProvider) {
        return new AddWhitelistedRecipientModule_PresenterFactory(module, presenterProvider);
    }

    /**
     * The module's return value is cast to the interface type. Any other type throws
     * ClassCastException.
     */
    public static AddWhitelistedRecipientMvp.Presenter presenter(AddWhitelistedRecipientModule instance, AddWhitelistedRecipientPresenter presenter) {
        return (AddWhitelistedRecipientMvp.Presenter) e_2.e(instance.presenter(presenter));
    }
}
