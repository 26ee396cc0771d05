/*
 * Supplies the screen's View. Each get() takes the activity from its provider and returns it
 * through the module's view method, so the View and the activity are the same object.
 */
package com.taltevio.erste.ui.token.activation.credentials;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetTokenCredentialsModule_ViewFactory implements Factory<SetTokenCredentialsMvp.View> {
    private final SetTokenCredentialsModule module;

    private final Provider<SetTokenCredentialsActivity> activityProvider;

    public SetTokenCredentialsModule_ViewFactory(SetTokenCredentialsModule module,
                                                 Provider<SetTokenCredentialsActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public SetTokenCredentialsMvp.View get() {
        // Each call asks the provider again, so no caching happens in this factory.
        return view(module, activityProvider.get());
    }

    public static SetTokenCredentialsModule_ViewFactory create(SetTokenCredentialsModule module,
                                                               Provider<SetTokenCredentialsActivity> activityProvider) {
        return new SetTokenCredentialsModule_ViewFactory(module, activityProvider);
    }

    /**
     * Static form, so the module method can be called without a factory instance. The result
     * passes through Preconditions.e.
     */
    public static SetTokenCredentialsMvp.View view(SetTokenCredentialsModule instance,
                                                   SetTokenCredentialsActivity activity) {
        // A null from the module method is rejected with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.view(activity));
    }
}
