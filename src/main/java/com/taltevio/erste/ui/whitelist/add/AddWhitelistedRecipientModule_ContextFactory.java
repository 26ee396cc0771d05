package com.taltevio.erste.ui.whitelist.add;

import android.content.Context;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Hands out a Context obtained from the activity through the module's context method. Nothing is
 * kept between calls, so each get() asks the module again.
 */
public final class AddWhitelistedRecipientModule_ContextFactory implements c_2 {
    private final com.taltevio.erste.ui.whitelist.add.AddWhitelistedRecipientModule module;

    private final a_2 activityProvider;

    public AddWhitelistedRecipientModule_ContextFactory(com.taltevio.erste.ui.whitelist.add.AddWhitelistedRecipientModule module, a_2 activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public Context get() {
        // The source must yield an AddWhitelistedRecipientActivity, or this cast throws
        // ClassCastException.
        return context(module, (AddWhitelistedRecipientActivity) activityProvider.get());
    }

    public static AddWhitelistedRecipientModule_ContextFactory create(AddWhitelistedRecipientModule module,
                                                                      a_2 activityProvider) {
        return new AddWhitelistedRecipientModule_ContextFactory(module, activityProvider);
    }

    /**
     * The module's return value is cast to Context. Any other type throws ClassCastException.
     */
    public static Context context(com.taltevio.erste.ui.whitelist.add.AddWhitelistedRecipientModule instance, AddWhitelistedRecipientActivity activity) {
        return (Context) e_2.e(instance.context(activity));
    }
}
