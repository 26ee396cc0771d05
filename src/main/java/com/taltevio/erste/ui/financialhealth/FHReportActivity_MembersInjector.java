/*
 * Fills the injectable fields of an FHReportActivity from three providers: the Android injector,
 * the view model and the SecureWebViewClient. injectMembers pulls one value from each provider per
 * call and hands it to a static setter. The Android injector goes through
 * BaseComposeActivity_MembersInjector, so the base class's field is set by that class's own
 * injector. The static setters assign the fields directly, so those fields must stay visible to
 * this package.
 */
package com.taltevio.erste.ui.financialhealth;

import com.taltevio.erste.ui.shared.BaseComposeActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;
import com.taltevio.erste.ui.shared.web.SecureWebViewClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FHReportActivity_MembersInjector implements MembersInjector<FHReportActivity> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<FHReportViewModel> viewModelProvider;

  private final Provider<SecureWebViewClient> secureWebViewClientProvider;

  public FHReportActivity_MembersInjector(Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<FHReportViewModel> viewModelProvider,
      Provider<SecureWebViewClient> secureWebViewClientProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.secureWebViewClientProvider = secureWebViewClientProvider;
  }

  public static MembersInjector<FHReportActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<FHReportViewModel> viewModelProvider,
      Provider<SecureWebViewClient> secureWebViewClientProvider) {
    return new FHReportActivity_MembersInjector(androidInjectorProvider, viewModelProvider, secureWebViewClientProvider);
  }

  @Override
  public void injectMembers(FHReportActivity instance) {
    // The base class field is set first, then the view model, then the web view client. Each
    // provider's get runs once per injectMembers call.
    BaseComposeActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectSecureWebViewClient(instance, secureWebViewClientProvider.get());
  }

  /**
   * The signature string names the field's class and field. Renaming that field means this string
   * and the assignment below have to change with it.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.financialhealth.FHReportActivity.secureWebViewClient")
  public static void injectSecureWebViewClient(FHReportActivity instance,
      SecureWebViewClient secureWebViewClient) {
    instance.secureWebViewClient = secureWebViewClient;
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.financialhealth.FHReportActivity.viewModel")
  public static void injectViewModel(FHReportActivity instance, FHReportViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
