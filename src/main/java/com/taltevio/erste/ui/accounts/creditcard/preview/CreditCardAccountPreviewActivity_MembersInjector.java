/*
 * Fills the injected fields of CreditCardAccountPreviewActivity from two providers: the base
 * activity's android injector and the screen's MVP presenter. Each injectMembers call pulls a
 * value from each provider and writes it straight into the instance, so the presenter field must
 * be reachable from this package.
 */
package com.taltevio.erste.ui.accounts.creditcard.preview;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CreditCardAccountPreviewActivity_MembersInjector
    implements MembersInjector<CreditCardAccountPreviewActivity> {
  /**
   * Feeds a field declared on the base activity, which BaseActivity_MembersInjector sets instead
   * of this class.
   */
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<CreditCardAccountPreviewMvp.Presenter> presenterProvider;

  public CreditCardAccountPreviewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<CreditCardAccountPreviewMvp.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreditCardAccountPreviewActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<CreditCardAccountPreviewMvp.Presenter> presenterProvider) {
    return new CreditCardAccountPreviewActivity_MembersInjector(
        androidInjectorProvider, presenterProvider);}

  @Override
  public void injectMembers(CreditCardAccountPreviewActivity instance) {
    // The base-class field is set first, then the subclass's own presenter field.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.accounts.creditcard.preview.CreditCardAccountPreviewActivity.presenter")
  public static void injectPresenter(
      CreditCardAccountPreviewActivity instance, CreditCardAccountPreviewMvp.Presenter presenter) {
    // The static form lets other code inject one instance without building a MembersInjector.
    instance.presenter = presenter;
  }
}
