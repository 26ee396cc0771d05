/*
 * Supplies the MenuMvp.View binding by taking a MenuFragment from its provider and returning it
 * through MenuModule.view, with a null check on the result.
 */
package com.taltevio.erste.ui.banking.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_ViewFactory implements Factory<MenuMvp.View> {
    private final MenuModule module;

    private final Provider<MenuFragment> fragmentProvider;

    public MenuModule_ViewFactory(MenuModule module, Provider<MenuFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public MenuMvp.View get() {
        // The presenter receives whatever this returns as its view, so it is the MenuFragment
        // after MenuModule.view has mapped it.
        return view(module, fragmentProvider.get());
    }

    public static MenuModule_ViewFactory create(MenuModule module,
            Provider<MenuFragment> fragmentProvider) {
        return new MenuModule_ViewFactory(module, fragmentProvider);
    }

    public static MenuMvp.View view(MenuModule instance, MenuFragment fragment) {
        return Preconditions.checkNotNullFromProvides(instance.view(fragment));
    }
}
