package com.taltevio.erste.ui.whitelist.add;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.BaseMvp;

import mb.a_2;

/**
 * Hands out the activity typed as BaseMvp.View, via the module's baseView method. Nothing is
 * cached, so every get() calls into the module again.
 */
public final class AddWhitelistedRecipientModule_BaseViewFactory implements c_2 {
    private final com.taltevio.erste.ui.whitelist.add.AddWhitelistedRecipientModule module;

    private final a_2 activityProvider;

    public AddWhitelistedRecipientModule_BaseViewFactory(com.taltevio.erste.ui.whitelist.add.AddWhitelistedRecipientModule module, a_2 activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public BaseMvp.View get() {
        // The source must yield an AddWhitelistedRecipientActivity, or this cast throws
        // ClassCastException.
        return baseView(module, (AddWhitelistedRecipientActivity) activityProvider.get());
    }

    public static AddWhitelistedRecipientModule_BaseViewFactory create(AddWhitelistedRecipientModule module,
                                                                       a_2 activityProvider) {
        return new AddWhitelistedRecipientModule_BaseViewFactory(module, activityProvider);
    }

    /**
     * The module's return value is cast to BaseMvp.View. Any other type throws ClassCastException.
     */
    public static BaseMvp.View baseView(com.taltevio.erste.ui.whitelist.add.AddWhitelistedRecipientModule instance, AddWhitelistedRecipientActivity activity) {
        return (BaseMvp.View) e_2.e(instance.baseView(activity));
    }
}
