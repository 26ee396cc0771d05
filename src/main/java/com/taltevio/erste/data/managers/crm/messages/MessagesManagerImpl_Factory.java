/*
 * Builds MessagesManagerImpl instances for Dagger from two untyped providers. On each get() call
 * it resolves the fetch interactor and the delete interactor and passes them to the constructor in
 * that order.
 */
package com.taltevio.erste.data.managers.crm.messages;

import com.taltevio.erste.data.interactors.crm.DeleteCrmMessageInteractor;
import com.taltevio.erste.data.interactors.crm.FetchCrmMessagesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesManagerImpl_Factory implements Factory {
  private final Provider fetchInteractorProvider;

  private final Provider deleteInteractorProvider;

  public MessagesManagerImpl_Factory(
      Provider fetchInteractorProvider,
      Provider deleteInteractorProvider) {
    this.fetchInteractorProvider = fetchInteractorProvider;
    this.deleteInteractorProvider = deleteInteractorProvider;
  }

  @Override
  public MessagesManagerImpl get() {
    // Each call asks both providers again and returns a new manager. A provider that yields the
    // wrong type fails here with ClassCastException.
    return newInstance((FetchCrmMessagesInteractor) fetchInteractorProvider.get(),
        (DeleteCrmMessageInteractor) deleteInteractorProvider.get());
  }

  public static MessagesManagerImpl_Factory create(
      Provider fetchInteractorProvider,
      Provider deleteInteractorProvider) {
    return new MessagesManagerImpl_Factory(fetchInteractorProvider, deleteInteractorProvider);
  }

  /**
   * Direct construction path that get() delegates to once the dependencies are resolved.
   */
  public static MessagesManagerImpl newInstance(FetchCrmMessagesInteractor fetchInteractor,
      DeleteCrmMessageInteractor deleteInteractor) {
    return new MessagesManagerImpl(fetchInteractor, deleteInteractor);
  }
}
