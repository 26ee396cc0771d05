/*
 * Fills the three injected fields of NationalPaymentSigningActivity: the Android injector declared
 * in the base activity, the SigningPresenter declared by AbstractSigningActivity and this
 * activity's own NationalPaymentSigningPresenter. Each injectMembers call takes a value from each
 * provider.
 */
package com.taltevio.erste.ui.payments.signing.payment.national;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.smartbanking.mvp.presenters.SigningPresenter;
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.AbstractSigningActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NationalPaymentSigningActivity_MembersInjector implements MembersInjector<NationalPaymentSigningActivity> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<SigningPresenter> presenterProvider;

  /**
   * Supplies the subclass field, which is separate from the base-class presenter that
   * presenterProvider fills.
   */
  private final Provider<NationalPaymentSigningPresenter> presenterProvider2;

  public NationalPaymentSigningActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider, Provider<SigningPresenter> presenterProvider,
      Provider<NationalPaymentSigningPresenter> presenterProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.presenterProvider2 = presenterProvider2;
  }

  public static MembersInjector create(Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<SigningPresenter> presenterProvider,
      Provider<NationalPaymentSigningPresenter> presenterProvider2) {
    return new NationalPaymentSigningActivity_MembersInjector(androidInjectorProvider, presenterProvider, presenterProvider2);
  }

  @Override
  public void injectMembers(NationalPaymentSigningActivity instance) {
    // Superclass fields are injected before this class's own field.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    AbstractSigningActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider2.get());
  }

  /**
   * The annotation records the fully qualified field this method assigns.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.payments.signing.payment.national.NationalPaymentSigningActivity.presenter")
  public static void injectPresenter(NationalPaymentSigningActivity instance,
      NationalPaymentSigningPresenter presenter) {
    // A direct assignment works because the field is package-private and this class shares its
    // package.
    instance.presenter = presenter;
  }
}
