/*
 * Supplies the qualified Context for the menu screen: get() resolves the MenuFragment and passes
 * it, with the stored module, to the static context helper, which calls MenuModule.context.
 */
package com.taltevio.erste.ui.banking.menu;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_ContextFactory implements Factory<Context> {
  private final MenuModule module;

  private final Provider<MenuFragment> fragmentProvider;

  public MenuModule_ContextFactory(MenuModule module, Provider<MenuFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    return context(module, fragmentProvider.get());
  }

  public static MenuModule_ContextFactory create(MenuModule module,
      Provider<MenuFragment> fragmentProvider) {
    return new MenuModule_ContextFactory(module, fragmentProvider);
  }

  public static Context context(MenuModule instance, MenuFragment fragment) {
    // checkNotNull turns a null context from the module into an immediate NullPointerException.
    return Preconditions.checkNotNull(instance.context(fragment));
  }
}
