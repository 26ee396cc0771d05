/*
 * Supplies a BaseActivity by asking the module to adapt an AddWhitelistedRecipientActivity. get()
 * takes the activity from its provider and passes it, with the stored module, to the static
 * baseActivity method, which can also be called without a factory instance. Every get() call
 * repeats both the provider lookup and the module call, and nothing is kept between calls.
 */
package com.taltevio.erste.ui.whitelist.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.BaseActivity;

import javax.inject.Provider;

public final class AddWhitelistedRecipientModule_BaseActivityFactory implements Factory {
    private final com.taltevio.erste.ui.whitelist.add.AddWhitelistedRecipientModule module;

    private final Provider activityProvider;

    public AddWhitelistedRecipientModule_BaseActivityFactory(com.taltevio.erste.ui.whitelist.add.AddWhitelistedRecipientModule module, Provider activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public BaseActivity get() {
        return baseActivity(module, (AddWhitelistedRecipientActivity) activityProvider.get());
    }

    public static AddWhitelistedRecipientModule_BaseActivityFactory create(AddWhitelistedRecipientModule module,
                                                                           Provider activityProvider) {
        return new AddWhitelistedRecipientModule_BaseActivityFactory(module, activityProvider);
    }

    public static BaseActivity baseActivity(com.taltevio.erste.ui.whitelist.add.AddWhitelistedRecipientModule instance, AddWhitelistedRecipientActivity activity) {
        // A null returned by the module method is rejected here with an exception instead of being
        // passed on.
        return Preconditions.checkNotNullFromProvides(instance.baseActivity(activity));
    }
}
