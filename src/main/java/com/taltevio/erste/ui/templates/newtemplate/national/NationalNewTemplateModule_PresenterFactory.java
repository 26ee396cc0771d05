/*
 * Dagger factory that supplies the presenter interface. It takes an implementation from its
 * provider and passes it through the module, which returns it unchanged. The provider is consulted
 * on every get, so whether one presenter is shared depends on how that provider is scoped.
 */
package com.taltevio.erste.ui.templates.newtemplate.national;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NationalNewTemplateModule_PresenterFactory implements Factory<NationalNewTemplateDetailsPresenter> {
  private final NationalNewTemplateModule module;

  private final Provider<NationalNewTemplatePresenterImpl> presenterProvider;

  public NationalNewTemplateModule_PresenterFactory(NationalNewTemplateModule module,
      Provider<NationalNewTemplatePresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NationalNewTemplateDetailsPresenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static NationalNewTemplateModule_PresenterFactory create(
      NationalNewTemplateModule module,
      Provider<NationalNewTemplatePresenterImpl> presenterProvider) {
    return new NationalNewTemplateModule_PresenterFactory(module, presenterProvider);
  }

  public static NationalNewTemplateDetailsPresenter presenter(NationalNewTemplateModule instance,
      NationalNewTemplatePresenterImpl presenter) {
    // Fails with an exception if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
