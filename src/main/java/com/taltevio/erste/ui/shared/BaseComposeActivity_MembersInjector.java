package com.taltevio.erste.ui.shared;

import ba.MembersInjector;

import dagger.android.e_2;

import mb.Provider;

/**
 * Same contract as the BaseActivity injector: subclass injectors call the static method to fill
 * the base field first.
 */
public final class BaseComposeActivity_MembersInjector implements MembersInjector<BaseComposeActivity> {
  private final Provider<e_2> androidInjectorProvider;

  public BaseComposeActivity_MembersInjector(
      Provider<e_2> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BaseComposeActivity> create(
      Provider<e_2> androidInjectorProvider) {
    return new BaseComposeActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseComposeActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(BaseComposeActivity instance,
      e_2 androidInjector) {
    // Direct field write, so androidInjector must remain accessible from this package.
    instance.androidInjector = androidInjector;
  }
}
