package com.taltevio.erste.ui.payments.retail.create;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.utils.altalin.ScanPaymentManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the activity's package-private presenter and altaLinManager fields, plus the base class
 * injector. Making those fields private would break these direct assignments.
 */
public final class CreateRetailPaymentActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider presenterProvider;

  private final Provider altaLinManagerProvider;

  public CreateRetailPaymentActivity_MembersInjector(
      Provider androidInjectorProvider,
      Provider presenterProvider,
      Provider altaLinManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.altaLinManagerProvider = altaLinManagerProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider presenterProvider,
      Provider altaLinManagerProvider) {
    return new CreateRetailPaymentActivity_MembersInjector(androidInjectorProvider, presenterProvider, altaLinManagerProvider);
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.payments.retail.create.CreateRetailPaymentActivity.altaLinManager")
  public static void injectAltaLinManager(CreateRetailPaymentActivity instance,
      ScanPaymentManager altaLinManager) {
    instance.altaLinManager = altaLinManager;
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.payments.retail.create.CreateRetailPaymentActivity.presenter")
  public static void injectPresenter(CreateRetailPaymentActivity instance,
      CreateRetailPaymentMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((CreateRetailPaymentActivity) instance);
  }

  /**
   * Each provider's get() is called once per injection, and the result is cast. A provider
   * yielding another type fails here with ClassCastException. The base injector is set before
   * presenter and altaLinManager.
   */
  public void injectMembers(CreateRetailPaymentActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectPresenter(instance, (CreateRetailPaymentMvp.Presenter) presenterProvider.get());
    injectAltaLinManager(instance, (ScanPaymentManager) altaLinManagerProvider.get());
  }
}
