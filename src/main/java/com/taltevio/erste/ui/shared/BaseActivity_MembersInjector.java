package com.taltevio.erste.ui.shared;

import ba.MembersInjector;

import dagger.android.e_2;

import mb.Provider;

/**
 * Subclass injectors call injectAndroidInjector themselves, so the base field is set before their
 * own fields.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<e_2> androidInjectorProvider;

  public BaseActivity_MembersInjector(
      Provider<e_2> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<e_2> androidInjectorProvider) {
    return new BaseActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(BaseActivity instance,
      e_2 androidInjector) {
    // Direct field write, so androidInjector must not be made private.
    instance.androidInjector = androidInjector;
  }
}
