/*
 * Supplies the MenuInteractor binding: each get pulls a MenuInteractorImpl from its provider and
 * hands it to MenuModule.interactor, whose result is checked for null before being returned.
 */
package com.taltevio.erste.ui.banking.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.data.interactors.menu.MenuInteractor;
import com.taltevio.erste.data.interactors.menu.MenuInteractorImpl;

import javax.inject.Provider;

public final class MenuModule_InteractorFactory implements Factory<MenuInteractor> {
    private final MenuModule module;

    private final Provider<MenuInteractorImpl> interactorProvider;

    public MenuModule_InteractorFactory(MenuModule module,
            Provider<MenuInteractorImpl> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public MenuInteractor get() {
        // The provider is asked anew on every call; whether the same implementation comes back
        // depends on that binding's scope, not on this factory.
        return interactor(module, interactorProvider.get());
    }

    public static MenuModule_InteractorFactory create(MenuModule module,
            Provider<MenuInteractorImpl> interactorProvider) {
        return new MenuModule_InteractorFactory(module, interactorProvider);
    }

    public static MenuInteractor interactor(MenuModule instance, MenuInteractorImpl interactor) {
        return Preconditions.checkNotNullFromProvides(instance.interactor(interactor));
    }
}
