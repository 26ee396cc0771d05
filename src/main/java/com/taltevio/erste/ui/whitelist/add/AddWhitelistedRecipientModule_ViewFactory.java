/*
 * Supplies the screen-specific AddWhitelistedRecipientMvp.View by passing the activity from its
 * provider to the module's view method. get() and the static view method follow the same path, and
 * each call asks the provider and the module again.
 */
package com.taltevio.erste.ui.whitelist.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddWhitelistedRecipientModule_ViewFactory
        implements Factory {
    private final AddWhitelistedRecipientModule module;

    private final Provider activityProvider;

    public AddWhitelistedRecipientModule_ViewFactory(AddWhitelistedRecipientModule module, Provider activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public AddWhitelistedRecipientMvp.View get() {
        return view(module, (AddWhitelistedRecipientActivity) activityProvider.get());
    }

    public static AddWhitelistedRecipientModule_ViewFactory create(AddWhitelistedRecipientModule module,
                                                                   Provider activityProvider) {
        return new AddWhitelistedRecipientModule_ViewFactory(module, activityProvider);
    }

    public static AddWhitelistedRecipientMvp.View view(AddWhitelistedRecipientModule instance, AddWhitelistedRecipientActivity activity) {
        // A null view from the module throws here instead of reaching whoever asked for it.
        return Preconditions.checkNotNullFromProvides(instance.view(activity));
    }
}
