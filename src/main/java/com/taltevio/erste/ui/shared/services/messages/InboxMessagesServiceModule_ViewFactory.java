/*
 * Hands out the view held by an InboxMessagesServiceModule, which is the InboxMessagesService the
 * module was built with. Every get returns that same object, and a null view fails the not-null
 * check.
 */
package com.taltevio.erste.ui.shared.services.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InboxMessagesServiceModule_ViewFactory implements Factory<InboxMessagesServiceMvp.View> {
  private final InboxMessagesServiceModule module;

  public InboxMessagesServiceModule_ViewFactory(InboxMessagesServiceModule module) {
    this.module = module;
  }

  public static InboxMessagesServiceModule_ViewFactory create(InboxMessagesServiceModule module) {
    return new InboxMessagesServiceModule_ViewFactory(module);
  }

  public static InboxMessagesServiceMvp.View view(InboxMessagesServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.view());
  }

  @Override
  public InboxMessagesServiceMvp.View get() {
    return view(module);
  }
}
