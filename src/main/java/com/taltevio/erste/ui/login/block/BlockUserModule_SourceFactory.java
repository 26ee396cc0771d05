/*
 * Obtains a BlockUserSource from BlockUserModule.source, passing the activity that its provider
 * returns on each get() call.
 */
package com.taltevio.erste.ui.login.block;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.smartbanking.generated.sources.BlockUserSource;

import javax.inject.Provider;

public final class BlockUserModule_SourceFactory implements Factory<BlockUserSource> {
  private final BlockUserModule module;

  private final Provider<BlockUserActivity> activityProvider;

  public BlockUserModule_SourceFactory(BlockUserModule module,
      Provider<BlockUserActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static BlockUserModule_SourceFactory create(BlockUserModule module,
      Provider<BlockUserActivity> activityProvider) {
    return new BlockUserModule_SourceFactory(module, activityProvider);
  }

  /**
   * checkNotNullFromProvides throws when the module method returns null. A null source therefore
   * fails here instead of being handed on to whatever depends on it.
   */
  public static BlockUserSource source(BlockUserModule instance, BlockUserActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.source(activity));
  }

  @Override
  public BlockUserSource get() {
    return source(module, activityProvider.get());
  }
}
