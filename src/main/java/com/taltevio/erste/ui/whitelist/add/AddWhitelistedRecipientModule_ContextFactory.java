/*
 * Supplies an Android Context for the screen by handing the activity from its provider to the
 * module's context method. get() and the static context method share that one path. The static
 * form lets callers pass a module and an activity directly, without building a factory. Every call
 * repeats the module call, so no Context is held here.
 */
package com.taltevio.erste.ui.whitelist.add;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddWhitelistedRecipientModule_ContextFactory implements Factory {
    private final com.taltevio.erste.ui.whitelist.add.AddWhitelistedRecipientModule module;

    private final Provider activityProvider;

    public AddWhitelistedRecipientModule_ContextFactory(com.taltevio.erste.ui.whitelist.add.AddWhitelistedRecipientModule module, Provider activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public Context get() {
        return context(module, (AddWhitelistedRecipientActivity) activityProvider.get());
    }

    public static AddWhitelistedRecipientModule_ContextFactory create(AddWhitelistedRecipientModule module,
                                                                      Provider activityProvider) {
        return new AddWhitelistedRecipientModule_ContextFactory(module, activityProvider);
    }

    public static Context context(com.taltevio.erste.ui.whitelist.add.AddWhitelistedRecipientModule instance, AddWhitelistedRecipientActivity activity) {
        // Throws if the module's context method returns null.
        return Preconditions.checkNotNullFromProvides(instance.context(activity));
    }
}
