/*
 * Yields the inbox presenter interface by taking an InboxMessagesServicePresenter from its
 * provider and passing it through InboxMessagesServiceModule.presenter. The static presenter
 * method fails with a NullPointerException, via checkNotNullFromProvides, if the module method
 * returns null. create and the constructor only store the module and provider.
 */
package com.taltevio.erste.ui.shared.services.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InboxMessagesServiceModule_PresenterFactory implements Factory<InboxMessagesServiceMvp.Presenter> {
  private final InboxMessagesServiceModule module;

  private final Provider<InboxMessagesServicePresenter> presenterProvider;

  public InboxMessagesServiceModule_PresenterFactory(
      InboxMessagesServiceModule module,
      Provider<InboxMessagesServicePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static InboxMessagesServiceModule_PresenterFactory create(
      InboxMessagesServiceModule module,
      Provider<InboxMessagesServicePresenter> presenterProvider) {
    return new InboxMessagesServiceModule_PresenterFactory(module, presenterProvider);
  }

  public static InboxMessagesServiceMvp.Presenter presenter(InboxMessagesServiceModule instance,
      InboxMessagesServicePresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }

  @Override
  public InboxMessagesServiceMvp.Presenter get() {
    // Each call asks the provider again, so results are new instances unless that provider caches
    // them.
    return presenter(module, presenterProvider.get());
  }
}
