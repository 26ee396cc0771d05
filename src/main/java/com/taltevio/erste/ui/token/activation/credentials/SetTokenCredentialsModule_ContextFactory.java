/*
 * Supplies the activity as a Context. Each get() fetches the activity from its provider and passes
 * it through the module's context method, with no caching.
 */
package com.taltevio.erste.ui.token.activation.credentials;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetTokenCredentialsModule_ContextFactory implements Factory<Context> {
    private final SetTokenCredentialsModule module;

    private final Provider<SetTokenCredentialsActivity> activityProvider;

    public SetTokenCredentialsModule_ContextFactory(SetTokenCredentialsModule module,
                                                    Provider<SetTokenCredentialsActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public Context get() {
        // Every call goes back to the provider, so caching depends entirely on how
        // activityProvider itself is built.
        return context(module, activityProvider.get());
    }

    public static SetTokenCredentialsModule_ContextFactory create(SetTokenCredentialsModule module,
                                                                  Provider<SetTokenCredentialsActivity> activityProvider) {
        return new SetTokenCredentialsModule_ContextFactory(module, activityProvider);
    }

    /**
     * Static form, so the module method can be called without a factory instance. The result
     * passes through Preconditions.e before it is returned.
     */
    public static Context context(SetTokenCredentialsModule instance,
                                  SetTokenCredentialsActivity activity) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null.
        return Preconditions.checkNotNullFromProvides(instance.context(activity));
    }
}
