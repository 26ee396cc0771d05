/*
 * Dagger Factory for the screen's BaseMvp.ErrorListener. Each get() fetches the activity and calls
 * MessageDetailsModule.errorListener, so every request yields a new ErrorHandlerDelegate wrapping
 * that activity.
 */
package com.taltevio.erste.ui.inbox.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class MessageDetailsModule_ErrorListenerFactory implements Factory {
  private final MessageDetailsModule module;

  private final Provider activityProvider;

  public MessageDetailsModule_ErrorListenerFactory(MessageDetailsModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static MessageDetailsModule_ErrorListenerFactory create(MessageDetailsModule module,
      Provider activityProvider) {
    return new MessageDetailsModule_ErrorListenerFactory(module, activityProvider);
  }

  public static BaseMvp.ErrorListener errorListener(MessageDetailsModule instance,
      MessageDetailsActivity activity) {
    // A null result from the module is rejected with a NullPointerException rather than handed to
    // the presenter.
    return Preconditions.checkNotNullFromProvides(instance.errorListener(activity));
  }

  @Override
  public BaseMvp.ErrorListener get() {
    return errorListener(module, (MessageDetailsActivity) activityProvider.get());
  }
}
