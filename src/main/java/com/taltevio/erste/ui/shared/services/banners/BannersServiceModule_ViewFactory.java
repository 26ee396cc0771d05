/*
 * Hands out the view held by a BannersServiceModule, which is the BannersService the module was
 * built with. Every get returns that same object, and a null view fails the not-null check.
 */
package com.taltevio.erste.ui.shared.services.banners;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BannersServiceModule_ViewFactory implements Factory<BannersServiceMvp.View> {
  private final BannersServiceModule module;

  public BannersServiceModule_ViewFactory(BannersServiceModule module) {
    this.module = module;
  }

  public static BannersServiceModule_ViewFactory create(BannersServiceModule module) {
    return new BannersServiceModule_ViewFactory(module);
  }

  public static BannersServiceMvp.View view(BannersServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.view());
  }

  @Override
  public BannersServiceMvp.View get() {
    return view(module);
  }
}
