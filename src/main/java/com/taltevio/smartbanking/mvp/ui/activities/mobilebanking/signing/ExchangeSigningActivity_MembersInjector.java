/*
 * Fills an ExchangeSigningActivity's injected members: the Android injector, then the inherited
 * SigningPresenter through AbstractSigningActivity_MembersInjector, then the activity's own
 * ExchangeSigningPresenter. Because the subclass field shadows the base field named presenter,
 * each one needs its own provider and its own setter.
 */
package com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.smartbanking.mvp.presenters.ExchangeSigningPresenter;
import com.taltevio.smartbanking.mvp.presenters.SigningPresenter;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ExchangeSigningActivity_MembersInjector implements MembersInjector<ExchangeSigningActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SigningPresenter> presenterProvider;

  /**
   * Provider for the ExchangeSigningPresenter field that shadows
   * AbstractSigningActivity.presenter.
   */
  private final Provider<ExchangeSigningPresenter> presenterProvider2;

  public ExchangeSigningActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SigningPresenter> presenterProvider,
      Provider<ExchangeSigningPresenter> presenterProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.presenterProvider2 = presenterProvider2;
  }

  public static MembersInjector<ExchangeSigningActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SigningPresenter> presenterProvider,
      Provider<ExchangeSigningPresenter> presenterProvider2) {
    return new ExchangeSigningActivity_MembersInjector(androidInjectorProvider, presenterProvider, presenterProvider2);
  }

  @Override
  public void injectMembers(ExchangeSigningActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Delegates to the base injector's static setter, whose AbstractSigningActivity parameter type
    // makes the write land on the superclass field.
    AbstractSigningActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider2.get());
  }

  @InjectedFieldSignature("com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.ExchangeSigningActivity.presenter")
  public static void injectPresenter(ExchangeSigningActivity instance,
      ExchangeSigningPresenter presenter) {
    // Field access is resolved by static type, so this writes ExchangeSigningActivity.presenter
    // and leaves the inherited SigningPresenter as set above.
    instance.presenter = presenter;
  }
}
