/*
 * Fills an AbstractSigningActivity's injected members: first the Android injector through
 * BaseActivity_MembersInjector, then the SigningPresenter field. Each injectMembers call asks both
 * providers for a fresh value, and the static injectPresenter is also called by the subclass
 * injectors.
 */
package com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.smartbanking.mvp.presenters.SigningPresenter;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AbstractSigningActivity_MembersInjector implements MembersInjector<AbstractSigningActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SigningPresenter> presenterProvider;

  public AbstractSigningActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SigningPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AbstractSigningActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SigningPresenter> presenterProvider) {
    return new AbstractSigningActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AbstractSigningActivity instance) {
    // Superclass member first, then this class's field; the subclass injectors keep the same
    // base-to-subclass order.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.AbstractSigningActivity.presenter")
  public static void injectPresenter(AbstractSigningActivity instance, SigningPresenter presenter) {
    // Assigns the package-private presenter field directly, which compiles only because this class
    // is in the activity's package.
    instance.presenter = presenter;
  }
}
