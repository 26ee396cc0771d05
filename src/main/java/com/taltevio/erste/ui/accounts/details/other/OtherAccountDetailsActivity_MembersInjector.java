package com.taltevio.erste.ui.accounts.details.other;

import ba.b_2;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.e_2;

import mb.a_2;

/**
 * Members injector for OtherAccountDetailsActivity. It sets the base activity's injector first,
 * then the presenter field.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtherAccountDetailsActivity_MembersInjector implements b_2<OtherAccountDetailsActivity> {
  private final a_2<e_2> androidInjectorProvider;

  private final a_2<OtherAccountDetailsMvp.Presenter> presenterProvider;

  public OtherAccountDetailsActivity_MembersInjector(
      a_2<e_2> androidInjectorProvider,
      a_2<OtherAccountDetailsMvp.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static b_2<OtherAccountDetailsActivity> create(
      a_2<e_2> androidInjectorProvider,
      a_2<OtherAccountDetailsMvp.Presenter> presenterProvider) {
    return new OtherAccountDetailsActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OtherAccountDetailsActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Assigns the field directly, so presenter in OtherAccountDetailsActivity must not be private.
  public static void injectPresenter(OtherAccountDetailsActivity instance,
      OtherAccountDetailsMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
