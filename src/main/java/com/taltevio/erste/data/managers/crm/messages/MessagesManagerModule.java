/*
 * Makes Dagger supply MessagesManagerImpl wherever MessagesManager is injected.
 */
package com.taltevio.erste.data.managers.crm.messages;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MessagesManagerModule {

  @Binds
  abstract MessagesManager messagesManager(MessagesManagerImpl manager);
}
