package com.taltevio.erste.ui.georgego.enrolment;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;
import com.taltevio.erste.ui.shared.web.SecureWebViewClient;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class GeorgeEnrolmentActivity_MembersInjector
    implements MembersInjector<GeorgeEnrolmentActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SecureWebViewClient> webViewClientProvider;

  private final Provider<GeorgeEnrolmentViewModel> viewModelProvider;

  public GeorgeEnrolmentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SecureWebViewClient> webViewClientProvider,
      Provider<GeorgeEnrolmentViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.webViewClientProvider = webViewClientProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<GeorgeEnrolmentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SecureWebViewClient> webViewClientProvider,
      Provider<GeorgeEnrolmentViewModel> viewModelProvider) {
    return new GeorgeEnrolmentActivity_MembersInjector(androidInjectorProvider, webViewClientProvider, viewModelProvider);
  }

  /**
   * Writes the field directly, so webViewClient must stay visible from this package.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.georgego.enrolment.GeorgeEnrolmentActivity.webViewClient")
  public static void injectWebViewClient(GeorgeEnrolmentActivity instance,
      SecureWebViewClient webViewClient) {
    instance.webViewClient = webViewClient;
  }

  @Override
  public void injectMembers(GeorgeEnrolmentActivity instance) {
    // Order: base activity member first, then the web view client, then the view model. Every call
    // takes fresh values from all three providers.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectWebViewClient(instance, webViewClientProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Same pattern as the other injectors: the viewModel field is assigned directly and must not be
   * private.
   */
  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.georgego.enrolment.GeorgeEnrolmentActivity.viewModel")
  public static void injectViewModel(GeorgeEnrolmentActivity instance,
      GeorgeEnrolmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
