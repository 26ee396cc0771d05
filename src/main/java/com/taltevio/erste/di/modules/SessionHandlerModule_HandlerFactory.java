/*
 * Supplies a SessionHandler by resolving a Context and passing it to SessionHandlerModule.handler,
 * which calls SessionHandler.getInstance(context). The factory keeps nothing, so whether callers
 * share one handler depends on getInstance.
 */
package com.taltevio.erste.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.smartbanking.handlers.SessionHandler;

import javax.inject.Provider;

public final class SessionHandlerModule_HandlerFactory implements Factory<SessionHandler> {
  private final SessionHandlerModule module;

  private final Provider<Context> contextProvider;

  public SessionHandlerModule_HandlerFactory(SessionHandlerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionHandler get() {
    // The Context is resolved on every call before the module is asked.
    return handler(module, contextProvider.get());
  }

  public static SessionHandlerModule_HandlerFactory create(SessionHandlerModule module,
      Provider<Context> contextProvider) {
    return new SessionHandlerModule_HandlerFactory(module, contextProvider);
  }

  public static SessionHandler handler(SessionHandlerModule instance, Context context) {
    // If getInstance returns null, this throws NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.handler(context));
  }
}
