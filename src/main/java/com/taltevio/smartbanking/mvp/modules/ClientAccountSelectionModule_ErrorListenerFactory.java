/*
 * Dagger Factory for the error listener from ClientAccountSelectionModule.errorListener. get()
 * takes the activity from the held provider, casts it to ClientAccountSelectionActivity and passes
 * it to the static errorListener. Because that method calls the module method, each get() yields a
 * new ErrorHandlerDelegate, and a null result throws a NullPointerException through
 * Preconditions.checkNotNullFromProvides.
 */
package com.taltevio.smartbanking.mvp.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.login.ClientAccountSelectionActivity;

import javax.inject.Provider;

public final class ClientAccountSelectionModule_ErrorListenerFactory implements Factory {
    private final ClientAccountSelectionModule module;

    private final Provider activityProvider;

    public ClientAccountSelectionModule_ErrorListenerFactory(ClientAccountSelectionModule module,
            Provider activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static ClientAccountSelectionModule_ErrorListenerFactory create(
            ClientAccountSelectionModule module, Provider activityProvider) {
        return new ClientAccountSelectionModule_ErrorListenerFactory(module, activityProvider);
    }

    public static BaseMvp.ErrorListener errorListener(ClientAccountSelectionModule instance,
            ClientAccountSelectionActivity activity) {
        return Preconditions.checkNotNullFromProvides(instance.errorListener(activity));
    }

    @Override
    public BaseMvp.ErrorListener get() {
        // The cast is needed because the provider is raw, and an object that is not the activity
        // fails here with ClassCastException.
        return errorListener(module, (ClientAccountSelectionActivity) activityProvider.get());
    }
}
