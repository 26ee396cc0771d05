/*
 * Turns the concrete AddWhitelistedRecipientPresenter into the
 * AddWhitelistedRecipientMvp.Presenter binding by passing it through the module's presenter
 * method. Unlike the other module factories in this package, its provider yields the presenter
 * rather than the activity.
 */
package com.taltevio.erste.ui.whitelist.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddWhitelistedRecipientModule_PresenterFactory
        implements Factory {
    private final AddWhitelistedRecipientModule module;

    private final Provider presenterProvider;

    public AddWhitelistedRecipientModule_PresenterFactory(AddWhitelistedRecipientModule module, Provider presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public AddWhitelistedRecipientMvp.Presenter get() {
        // Whether the same presenter comes back on each call depends on presenterProvider and the
        // module, since this factory keeps no copy.
        return presenter(module, (AddWhitelistedRecipientPresenter) presenterProvider.get());
    }

    public static AddWhitelistedRecipientModule_PresenterFactory create(AddWhitelistedRecipientModule module,
                                                                        Provider presenterProvider) {
        return new AddWhitelistedRecipientModule_PresenterFactory(module, presenterProvider);
    }

    public static AddWhitelistedRecipientMvp.Presenter presenter(AddWhitelistedRecipientModule instance, AddWhitelistedRecipientPresenter presenter) {
        // A null result from the module method throws here.
        return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
    }
}
