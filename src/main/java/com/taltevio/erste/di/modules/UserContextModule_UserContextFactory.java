/*
 * Supplies UserContext values for injection by delegating to UserContextModule.userContext().
 * get() and the static userContext method share one path, so a null from the module is rejected
 * the same way whichever entry point is used.
 */
package com.taltevio.erste.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.data.models.UserContext;

public final class UserContextModule_UserContextFactory implements Factory {
  private final UserContextModule module;

  public UserContextModule_UserContextFactory(UserContextModule module) {
    this.module = module;
  }

  public static UserContextModule_UserContextFactory create(UserContextModule module) {
    return new UserContextModule_UserContextFactory(module);
  }

  /**
   * Static form of get(). The module's result passes through Preconditions.checkNotNullFromProvides before it
   * is returned.
   */
  public static UserContext userContext(UserContextModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.userContext());
  }

  /**
   * Each call asks the module again, and no result is cached here.
   */
  @Override
  public UserContext get() {
    return userContext(module);
  }
}
