package com.taltevio.erste.data.managers.crm.messages;

public abstract class MessagesManagerModule {

  /**
   * Declares MessagesManagerImpl as the source for MessagesManager.
   */
  abstract MessagesManager messagesManager(MessagesManagerImpl manager);
}
