/*
 * Dagger Factory for the ActivityContext Context of ClientAccountSelectionModule. get() takes the
 * activity from the held provider, casts it to ClientAccountSelectionActivity and passes it to the
 * static context. That method calls the module method and throws a NullPointerException through
 * Preconditions.checkNotNullFromProvides if the module returns null.
 */
package com.taltevio.smartbanking.mvp.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.login.ClientAccountSelectionActivity;

import javax.inject.Provider;

public final class ClientAccountSelectionModule_ContextFactory implements Factory {
    private final ClientAccountSelectionModule module;

    /**
     * This is a raw Provider, hence the cast in get(), and any other object type fails there with
     * ClassCastException.
     */
    private final Provider activityProvider;

    public ClientAccountSelectionModule_ContextFactory(ClientAccountSelectionModule module,
            Provider activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static Context context(ClientAccountSelectionModule instance,
            ClientAccountSelectionActivity activity) {
        return Preconditions.checkNotNullFromProvides(instance.context(activity));
    }

    public static ClientAccountSelectionModule_ContextFactory create(
            ClientAccountSelectionModule module, Provider activityProvider) {
        return new ClientAccountSelectionModule_ContextFactory(module, activityProvider);
    }

    @Override
    public Context get() {
        return context(module, (ClientAccountSelectionActivity) activityProvider.get());
    }
}
