package com.taltevio.erste.ui.whitelist.add;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.BaseMvp;

import mb.a_2;

/**
 * Hands out the screen's BaseMvp.ErrorListener, obtained from the activity through the module.
 * Each get() calls the module afresh.
 */
public final class AddWhitelistedRecipientModule_ErrorListenerFactory
        implements c_2 {
    private final AddWhitelistedRecipientModule module;

    private final a_2 activityProvider;

    public AddWhitelistedRecipientModule_ErrorListenerFactory(AddWhitelistedRecipientModule module, a_2 activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public BaseMvp.ErrorListener get() {
        // The source must yield an AddWhitelistedRecipientActivity, or this cast throws
        // ClassCastException.
        return errorListener(module, (AddWhitelistedRecipientActivity) activityProvider.get());
    }

    public static AddWhitelistedRecipientModule_ErrorListenerFactory create(AddWhitelistedRecipientModule module,
                                                                            a_2 activityProvider) {
        return new AddWhitelistedRecipientModule_ErrorListenerFactory(module, activityProvider);
    }

    /**
     * The module's return value is cast to BaseMvp.ErrorListener. Any other type throws
     * ClassCastException.
     */
    public static BaseMvp.ErrorListener errorListener(AddWhitelistedRecipientModule instance, AddWhitelistedRecipientActivity activity) {
        return (BaseMvp.ErrorListener) e_2.e(instance.errorListener(activity));
    }
}
