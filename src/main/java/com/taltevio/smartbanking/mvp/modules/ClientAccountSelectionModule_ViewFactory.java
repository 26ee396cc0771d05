/*
 * Dagger Factory for ClientAccountSelectionView from ClientAccountSelectionModule.view. get()
 * takes the activity from the held provider, casts it to ClientAccountSelectionActivity and passes
 * it to the static view. That method returns the same activity as the view through the module and
 * throws a NullPointerException through Preconditions.checkNotNullFromProvides on a null result.
 */
package com.taltevio.smartbanking.mvp.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.login.ClientAccountSelectionActivity;
import com.taltevio.smartbanking.mvp.views.ClientAccountSelectionView;

import javax.inject.Provider;

public final class ClientAccountSelectionModule_ViewFactory implements Factory {
    private final ClientAccountSelectionModule module;

    /**
     * This is a raw Provider, so the cast in get() is checked only at run time and fails with
     * ClassCastException on any other type.
     */
    private final Provider activityProvider;

    public ClientAccountSelectionModule_ViewFactory(ClientAccountSelectionModule module,
            Provider activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static ClientAccountSelectionModule_ViewFactory create(ClientAccountSelectionModule module,
            Provider activityProvider) {
        return new ClientAccountSelectionModule_ViewFactory(module, activityProvider);
    }

    public static ClientAccountSelectionView view(ClientAccountSelectionModule instance,
            ClientAccountSelectionActivity activity) {
        return Preconditions.checkNotNullFromProvides(instance.view(activity));
    }

    @Override
    public ClientAccountSelectionView get() {
        return view(module, (ClientAccountSelectionActivity) activityProvider.get());
    }
}
