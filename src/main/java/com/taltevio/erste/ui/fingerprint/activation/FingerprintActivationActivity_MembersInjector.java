/*
 * Sets the two injectable fields of FingerprintActivationActivity: the Android injector held by
 * BaseActivity, and the presenter. injectMembers takes one value from each provider per call and
 * writes it through static setters that assign the fields directly.
 */
package com.taltevio.erste.ui.fingerprint.activation;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FingerprintActivationActivity_MembersInjector implements MembersInjector<FingerprintActivationActivity> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<FingerprintActivationMvp.Presenter> presenterProvider;

  public FingerprintActivationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<FingerprintActivationMvp.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FingerprintActivationActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<FingerprintActivationMvp.Presenter> presenterProvider) {
    return new FingerprintActivationActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FingerprintActivationActivity instance) {
    // The base class's own injector sets its field before the presenter is assigned.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The signature names the presenter field, which must stay visible to this package for the
   * direct assignment below to compile.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.fingerprint.activation.FingerprintActivationActivity.presenter")
  public static void injectPresenter(FingerprintActivationActivity instance,
      FingerprintActivationMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
