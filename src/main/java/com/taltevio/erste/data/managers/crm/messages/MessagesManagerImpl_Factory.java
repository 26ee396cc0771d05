package com.taltevio.erste.data.managers.crm.messages;

import com.taltevio.erste.data.interactors.crm.DeleteCrmMessageInteractor;
import com.taltevio.erste.data.interactors.crm.FetchCrmMessagesInteractor;

import ca.c_2;

import mb.a_2;

/**
 * Builds a new MessagesManagerImpl on every get(), resolving both interactors from their providers
 * at that moment.
 */
public final class MessagesManagerImpl_Factory implements c_2 {
  private final a_2 fetchInteractorProvider;

  private final a_2 deleteInteractorProvider;

  public MessagesManagerImpl_Factory(
      a_2 fetchInteractorProvider,
      a_2 deleteInteractorProvider) {
    this.fetchInteractorProvider = fetchInteractorProvider;
    this.deleteInteractorProvider = deleteInteractorProvider;
  }

  @Override
  public MessagesManagerImpl get() {
    // A provider that yields another type fails here with a ClassCastException.
    return newInstance((FetchCrmMessagesInteractor) fetchInteractorProvider.get(),
        (DeleteCrmMessageInteractor) deleteInteractorProvider.get());
  }

  public static MessagesManagerImpl_Factory create(
      a_2 fetchInteractorProvider,
      a_2 deleteInteractorProvider) {
    return new MessagesManagerImpl_Factory(fetchInteractorProvider, deleteInteractorProvider);
  }

  public static MessagesManagerImpl newInstance(FetchCrmMessagesInteractor fetchInteractor,
      DeleteCrmMessageInteractor deleteInteractor) {
    return new MessagesManagerImpl(fetchInteractor, deleteInteractor);
  }
}
