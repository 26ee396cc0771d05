/*
 * Constructs BlockUserViewModel from Preferences and a BlockUserSource. Both providers are called
 * on every get(), so each call returns a new view model.
 */
package com.taltevio.erste.ui.login.block;

import dagger.internal.Factory;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.generated.sources.BlockUserSource;

import javax.inject.Provider;

public final class BlockUserViewModel_Factory implements Factory<BlockUserViewModel> {
  private final Provider<Preferences> prefsProvider;

  private final Provider<BlockUserSource> sourceProvider;

  public BlockUserViewModel_Factory(Provider<Preferences> prefsProvider,
      Provider<BlockUserSource> sourceProvider) {
    this.prefsProvider = prefsProvider;
    this.sourceProvider = sourceProvider;
  }

  public static BlockUserViewModel_Factory create(Provider<Preferences> prefsProvider,
      Provider<BlockUserSource> sourceProvider) {
    return new BlockUserViewModel_Factory(prefsProvider, sourceProvider);
  }

  /**
   * Takes ready values. Their order, prefs then source, matches the BlockUserViewModel
   * constructor.
   */
  public static BlockUserViewModel newInstance(Preferences prefs, BlockUserSource source) {
    return new BlockUserViewModel(prefs, source);
  }

  @Override
  public BlockUserViewModel get() {
    return newInstance(prefsProvider.get(), sourceProvider.get());
  }
}
