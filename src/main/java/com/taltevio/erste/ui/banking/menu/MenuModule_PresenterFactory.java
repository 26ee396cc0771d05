/*
 * Supplies the MenuMvp.Presenter binding by taking a MenuPresenter from its provider and returning
 * it through MenuModule.presenter, with a null check on the module's result.
 */
package com.taltevio.erste.ui.banking.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_PresenterFactory implements Factory<MenuMvp.Presenter> {
    private final MenuModule module;

    private final Provider<MenuPresenter> presenterProvider;

    public MenuModule_PresenterFactory(MenuModule module,
            Provider<MenuPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public MenuMvp.Presenter get() {
        return presenter(module, presenterProvider.get());
    }

    public static MenuModule_PresenterFactory create(MenuModule module,
            Provider<MenuPresenter> presenterProvider) {
        return new MenuModule_PresenterFactory(module, presenterProvider);
    }

    public static MenuMvp.Presenter presenter(MenuModule instance, MenuPresenter presenter) {
        // A null from the module method throws here, naming the provides method instead of
        // surfacing later as a failed call on the presenter.
        return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
    }
}
