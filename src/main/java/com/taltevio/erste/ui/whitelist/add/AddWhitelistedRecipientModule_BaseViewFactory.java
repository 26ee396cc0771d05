/*
 * Supplies the BaseMvp.View for the screen. get() fetches the AddWhitelistedRecipientActivity from
 * its provider and passes it, with the stored module, to the static baseView method. No result is
 * cached, so each get() asks both the provider and the module again.
 */
package com.taltevio.erste.ui.whitelist.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class AddWhitelistedRecipientModule_BaseViewFactory implements Factory {
    private final com.taltevio.erste.ui.whitelist.add.AddWhitelistedRecipientModule module;

    private final Provider activityProvider;

    public AddWhitelistedRecipientModule_BaseViewFactory(com.taltevio.erste.ui.whitelist.add.AddWhitelistedRecipientModule module, Provider activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public BaseMvp.View get() {
        // The raw Provider is cast here, so a provider that yields another type throws
        // ClassCastException on this line.
        return baseView(module, (AddWhitelistedRecipientActivity) activityProvider.get());
    }

    public static AddWhitelistedRecipientModule_BaseViewFactory create(AddWhitelistedRecipientModule module,
                                                                       Provider activityProvider) {
        return new AddWhitelistedRecipientModule_BaseViewFactory(module, activityProvider);
    }

    public static BaseMvp.View baseView(com.taltevio.erste.ui.whitelist.add.AddWhitelistedRecipientModule instance, AddWhitelistedRecipientActivity activity) {
        // Throws if the module's baseView returns null.
        return Preconditions.checkNotNullFromProvides(instance.baseView(activity));
    }
}
