package com.taltevio.erste.ui.whitelist.add;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Hands out the activity typed as AddWhitelistedRecipientMvp.View, via the module's view method.
 * Every get() calls the module again.
 */
public final class AddWhitelistedRecipientModule_ViewFactory
        implements c_2 {
    private final AddWhitelistedRecipientModule module;

    private final a_2 activityProvider;

    public AddWhitelistedRecipientModule_ViewFactory(AddWhitelistedRecipientModule module, a_2 activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public AddWhitelistedRecipientMvp.View get() {
        // The source must yield an AddWhitelistedRecipientActivity, or this cast throws
        // ClassCastException.
        return view(module, (AddWhitelistedRecipientActivity) activityProvider.get());
    }

    public static AddWhitelistedRecipientModule_ViewFactory create(AddWhitelistedRecipientModule module,
                                                                   a_2 activityProvider) {
        return new AddWhitelistedRecipientModule_ViewFactory(module, activityProvider);
    }

    /**
     * The module's return value is cast to AddWhitelistedRecipientMvp.View. Any other type throws
     * ClassCastException.
     */
    public static AddWhitelistedRecipientMvp.View view(AddWhitelistedRecipientModule instance, AddWhitelistedRecipientActivity activity) {
        return (AddWhitelistedRecipientMvp.View) e_2.e(instance.view(activity));
    }
}
