/*
 * Injects an OtherAccountDetailsActivity with the android injector and its
 * OtherAccountDetailsMvp.Presenter, both taken from providers kept since construction.
 * injectMembers sets the base activity's injector through BaseActivity_MembersInjector before it
 * assigns the presenter field. It fetches a value from each provider on every call.
 */
package com.taltevio.erste.ui.accounts.details.other;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtherAccountDetailsActivity_MembersInjector implements MembersInjector<OtherAccountDetailsActivity> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  // Supplies the presenter that injectPresenter writes into the activity's presenter field.
  private final Provider<OtherAccountDetailsMvp.Presenter> presenterProvider;

  public OtherAccountDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<OtherAccountDetailsMvp.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OtherAccountDetailsActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<OtherAccountDetailsMvp.Presenter> presenterProvider) {
    return new OtherAccountDetailsActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OtherAccountDetailsActivity instance) {
    // The base class field is filled first, then this activity's own field.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Static setter that writes the given presenter, null included, as-is into the activity's field
  // without touching the providers.
  @InjectedFieldSignature("com.taltevio.erste.ui.accounts.details.other.OtherAccountDetailsActivity.presenter")
  public static void injectPresenter(OtherAccountDetailsActivity instance,
      OtherAccountDetailsMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
