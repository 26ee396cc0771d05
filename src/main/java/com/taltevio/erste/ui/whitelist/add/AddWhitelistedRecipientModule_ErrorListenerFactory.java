/*
 * Supplies the BaseMvp.ErrorListener, built by the module from the activity that its provider
 * returns. get() routes through the static errorListener method, which callers may also use
 * directly with their own module and activity.
 */
package com.taltevio.erste.ui.whitelist.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class AddWhitelistedRecipientModule_ErrorListenerFactory
        implements Factory {
    private final AddWhitelistedRecipientModule module;

    private final Provider activityProvider;

    public AddWhitelistedRecipientModule_ErrorListenerFactory(AddWhitelistedRecipientModule module, Provider activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public BaseMvp.ErrorListener get() {
        return errorListener(module, (AddWhitelistedRecipientActivity) activityProvider.get());
    }

    public static AddWhitelistedRecipientModule_ErrorListenerFactory create(AddWhitelistedRecipientModule module,
                                                                            Provider activityProvider) {
        return new AddWhitelistedRecipientModule_ErrorListenerFactory(module, activityProvider);
    }

    public static BaseMvp.ErrorListener errorListener(AddWhitelistedRecipientModule instance, AddWhitelistedRecipientActivity activity) {
        // A null from the module becomes an exception here, so anything receiving this binding
        // gets a non-null listener.
        return Preconditions.checkNotNullFromProvides(instance.errorListener(activity));
    }
}
