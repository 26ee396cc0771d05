/*
 * Injects the androidInjector field of BaseComposeActivity, fetching a value from the provider on
 * each injectMembers call. The public static injectAndroidInjector lets subclass injectors set
 * this inherited field without creating an instance of this class.
 */
package com.taltevio.erste.ui.shared;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseComposeActivity_MembersInjector implements MembersInjector<BaseComposeActivity> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  public BaseComposeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BaseComposeActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider) {
    return new BaseComposeActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseComposeActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.shared.BaseComposeActivity.androidInjector")
  public static void injectAndroidInjector(BaseComposeActivity instance,
      DispatchingAndroidInjector androidInjector) {
    // This class assigns the field directly, so androidInjector must stay non-private in
    // BaseComposeActivity.
    instance.androidInjector = androidInjector;
  }
}
