/*
 * Injects the androidInjector field of BaseActivity, fetching a value from the provider on each
 * injectMembers call. injectAndroidInjector is public and static, so subclass injectors such as
 * the one for AnalyticsConstentActivity can set this inherited field without an instance of this
 * class.
 */
package com.taltevio.erste.ui.shared;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider) {
    return new BaseActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.shared.BaseActivity.androidInjector")
  public static void injectAndroidInjector(BaseActivity instance,
      DispatchingAndroidInjector androidInjector) {
    // The field is written directly from outside BaseActivity, so androidInjector cannot be
    // private there.
    instance.androidInjector = androidInjector;
  }
}
