/*
 * Dagger factory that exposes ConsentsPresenter as ConsentsMvp.Presenter. get obtains a presenter
 * from its provider and passes it through ConsentsModule.presenter, which returns it unchanged, so
 * how many presenters exist depends on that provider.
 */
package com.taltevio.erste.ui.consents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsentsModule_PresenterFactory implements Factory<ConsentsMvp.Presenter> {
  private final ConsentsModule module;

  private final Provider<ConsentsPresenter> presenterProvider;

  public ConsentsModule_PresenterFactory(
      ConsentsModule module, Provider<ConsentsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ConsentsModule_PresenterFactory create(
      ConsentsModule module, Provider<ConsentsPresenter> presenterProvider) {
    return new ConsentsModule_PresenterFactory(module, presenterProvider);
  }

  public static ConsentsMvp.Presenter presenter(
      ConsentsModule instance, ConsentsPresenter presenter) {
    // Rejects a null result from the module method before it can be injected into the activity.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }

  @Override
  public ConsentsMvp.Presenter get() {
    return presenter(module, presenterProvider.get());
  }
}
