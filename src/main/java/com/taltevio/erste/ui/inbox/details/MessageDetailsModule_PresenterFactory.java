/*
 * Dagger Factory that exposes MessageDetailsPresenter under the MessageDetailsMvp.Presenter
 * interface. get() asks its provider for the concrete presenter and returns it unchanged through
 * MessageDetailsModule.presenter.
 */
package com.taltevio.erste.ui.inbox.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageDetailsModule_PresenterFactory implements Factory {
  private final MessageDetailsModule module;

  private final Provider presenterProvider;

  public MessageDetailsModule_PresenterFactory(MessageDetailsModule module,
      Provider presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static MessageDetailsModule_PresenterFactory create(MessageDetailsModule module,
      Provider presenterProvider) {
    return new MessageDetailsModule_PresenterFactory(module, presenterProvider);
  }

  public static MessageDetailsMvp.Presenter presenter(MessageDetailsModule instance,
      MessageDetailsPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }

  @Override
  public MessageDetailsMvp.Presenter get() {
    // Whether each call yields a new presenter depends on the provider passed in, since this class
    // caches nothing.
    return presenter(module, (MessageDetailsPresenter) presenterProvider.get());
  }
}
