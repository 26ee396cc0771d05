/*
 * Sets the presenter field of an InboxMessagesService. injectMembers takes one value from the
 * presenter provider and assigns it through injectPresenter. The assignment works only because the
 * field has package access and this class shares its package.
 */
package com.taltevio.erste.ui.shared.services.messages;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class InboxMessagesService_MembersInjector implements MembersInjector<InboxMessagesService> {
  private final Provider<InboxMessagesServiceMvp.Presenter> presenterProvider;

  public InboxMessagesService_MembersInjector(
      Provider<InboxMessagesServiceMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InboxMessagesService> create(
      Provider<InboxMessagesServiceMvp.Presenter> presenterProvider) {
    return new InboxMessagesService_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.shared.services.messages.InboxMessagesService.presenter")
  public static void injectPresenter(InboxMessagesService instance,
      InboxMessagesServiceMvp.Presenter presenter) {
    // Overwrites any earlier value; no null check is made here, so a null from the provider is
    // stored as is.
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(InboxMessagesService instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
