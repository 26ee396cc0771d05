package com.taltevio.erste.ui.shared.web;

import ba.b_2;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.e_2;

import mb.a_2;

public final class WebViewActivity_MembersInjector implements b_2 {
  private final a_2 androidInjectorProvider;

  private final a_2 secureWebViewClientProvider;

  public WebViewActivity_MembersInjector(a_2 androidInjectorProvider,
      a_2 secureWebViewClientProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.secureWebViewClientProvider = secureWebViewClientProvider;
  }

  public static b_2 create(
      a_2 androidInjectorProvider,
      a_2 secureWebViewClientProvider) {
    return new WebViewActivity_MembersInjector(androidInjectorProvider, secureWebViewClientProvider);
  }

  /**
   * A non-WebViewActivity argument throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((WebViewActivity) instance);
  }

  /**
   * Base activity members are injected first, then the secure client.
   */
  public void injectMembers(WebViewActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (e_2) androidInjectorProvider.get());
    injectSecureWebViewClient(instance, (SecureWebViewClient) secureWebViewClientProvider.get());
  }

  /**
   * The field is protected, so this same-package static setter can assign it directly.
   */
  public static void injectSecureWebViewClient(WebViewActivity instance,
      SecureWebViewClient secureWebViewClient) {
    instance.secureWebViewClient = secureWebViewClient;
  }
}
