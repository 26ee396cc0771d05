/*
 * Fills a CorporateFileSigningActivity's three injected members in base-to-subclass order: the
 * Android injector, the SigningPresenter declared in AbstractSigningActivity, and the
 * CorporateFileSigningPresenter declared in the activity itself. Both presenter fields are named
 * presenter, so their providers are kept apart as presenterProvider and presenterProvider2.
 */
package com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing;

import dagger.MembersInjector;

import com.taltevio.erste.ui.files.details.CorporateFileSigningPresenter;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.smartbanking.mvp.presenters.SigningPresenter;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CorporateFileSigningActivity_MembersInjector implements MembersInjector<CorporateFileSigningActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SigningPresenter> presenterProvider;

  /**
   * Supplies the activity's own presenter field, which hides the inherited field of the same name.
   */
  private final Provider<CorporateFileSigningPresenter> presenterProvider2;

  public CorporateFileSigningActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SigningPresenter> presenterProvider,
      Provider<CorporateFileSigningPresenter> presenterProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.presenterProvider2 = presenterProvider2;
  }

  public static MembersInjector<CorporateFileSigningActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SigningPresenter> presenterProvider,
      Provider<CorporateFileSigningPresenter> presenterProvider2) {
    return new CorporateFileSigningActivity_MembersInjector(androidInjectorProvider, presenterProvider, presenterProvider2);
  }

  @Override
  public void injectMembers(CorporateFileSigningActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Passing the instance as AbstractSigningActivity makes instance.presenter resolve to the
    // superclass field, so the base SigningPresenter is set here.
    AbstractSigningActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider2.get());
  }

  @InjectedFieldSignature("com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.CorporateFileSigningActivity.presenter")
  public static void injectPresenter(CorporateFileSigningActivity instance,
      CorporateFileSigningPresenter presenter) {
    // With CorporateFileSigningActivity as the static type, this assignment targets the hiding
    // field, not the inherited one.
    instance.presenter = presenter;
  }
}
