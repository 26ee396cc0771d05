/*
 * Supplies the BaseActivity that FragmentModule.baseActivity derives from the BaseFragment given
 * by the provider. Each get() resolves the fragment again and asks the module again.
 */
package com.taltevio.erste.di.modules;

import dagger.internal.Factory;

import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.BaseFragment;

import javax.inject.Provider;

public final class FragmentModule_BaseActivityFactory implements Factory<BaseActivity> {
  private final FragmentModule module;

  private final Provider<BaseFragment> fragmentProvider;

  /**
   * The constructor only stores the module and the provider, so no fragment is needed until get()
   * runs.
   */
  public FragmentModule_BaseActivityFactory(FragmentModule module,
      Provider<BaseFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseActivity get() {
    // The fragment is resolved on each call, so the activity returned follows whichever fragment
    // the provider yields at that moment.
    return baseActivity(module, fragmentProvider.get());
  }

  public static FragmentModule_BaseActivityFactory create(FragmentModule module,
      Provider<BaseFragment> fragmentProvider) {
    return new FragmentModule_BaseActivityFactory(module, fragmentProvider);
  }

  public static BaseActivity baseActivity(FragmentModule instance, BaseFragment fragment) {
    // Returned as is, without the Preconditions.checkNotNullFromProvides call that every other
    // factory here wraps its result in.
    return instance.baseActivity(fragment);
  }
}
