package com.taltevio.erste.ui.deeplink.sign;

import ba.b_2;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.e_2;

import mb.a_2;

/**
 * The presenter is cast to the concrete SignDeepLinkPresenter. A binding that supplies only some
 * other SignDeepLinkMvp.Presenter fails at injection.
 */
public final class SignDeepLinkActivity_MembersInjector implements b_2 {
  private final a_2 androidInjectorProvider;

  private final a_2 presenterProvider;

  /**
   * Both parameters have the same type, so swapped arguments compile and fail only at the casts in
   * injectMembers.
   */
  public SignDeepLinkActivity_MembersInjector(
      a_2 androidInjectorProvider,
      a_2 presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static b_2 create(
      a_2 androidInjectorProvider,
      a_2 presenterProvider) {
    return new SignDeepLinkActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((SignDeepLinkActivity) instance);
  }

  public void injectMembers(SignDeepLinkActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (e_2) androidInjectorProvider.get());
    injectPresenter(instance, (SignDeepLinkPresenter) presenterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must stay visible to this package.
   */
  public static void injectPresenter(SignDeepLinkActivity instance,
      SignDeepLinkPresenter presenter) {
    instance.presenter = presenter;
  }
}
