package com.taltevio.erste.ui.whitelist.add;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.shared.BaseActivity;

import mb.a_2;

/**
 * Hands out the activity typed as BaseActivity, via the module's baseActivity method. Nothing is
 * cached, so every get() calls into the module again.
 */
public final class AddWhitelistedRecipientModule_BaseActivityFactory implements c_2 {
    private final com.taltevio.erste.ui.whitelist.add.AddWhitelistedRecipientModule module;

    private final a_2 activityProvider;

    public AddWhitelistedRecipientModule_BaseActivityFactory(com.taltevio.erste.ui.whitelist.add.AddWhitelistedRecipientModule module, a_2 activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public BaseActivity get() {
        // The source must yield an AddWhitelistedRecipientActivity, or this cast throws
        // ClassCastException.
        return baseActivity(module, (AddWhitelistedRecipientActivity) activityProvider.get());
    }

    public static AddWhitelistedRecipientModule_BaseActivityFactory create(AddWhitelistedRecipientModule module,
                                                                           a_2 activityProvider) {
        return new AddWhitelistedRecipientModule_BaseActivityFactory(module, activityProvider);
    }

    /**
     * Static so a caller already holding the module and activity can skip the factory object.
     */
    public static BaseActivity baseActivity(com.taltevio.erste.ui.whitelist.add.AddWhitelistedRecipientModule instance, AddWhitelistedRecipientActivity activity) {
        return (BaseActivity) e_2.e(instance.baseActivity(activity));
    }
}
