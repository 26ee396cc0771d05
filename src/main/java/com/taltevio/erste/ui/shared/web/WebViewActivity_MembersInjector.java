/*
 * Dagger members injector for WebViewActivity. injectMembers first lets BaseActivity's injector
 * set the Android injector, then assigns the secureWebViewClient field, taking each value fresh
 * from its provider at injection time.
 */
package com.taltevio.erste.ui.shared.web;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider secureWebViewClientProvider;

  public WebViewActivity_MembersInjector(Provider androidInjectorProvider,
      Provider secureWebViewClientProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.secureWebViewClientProvider = secureWebViewClientProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider secureWebViewClientProvider) {
    return new WebViewActivity_MembersInjector(androidInjectorProvider, secureWebViewClientProvider);
  }

  public void injectMembers(Object instance) {
    // The untyped entry point casts the instance; passing anything other than a WebViewActivity
    // throws ClassCastException.
    injectMembers((WebViewActivity) instance);
  }

  public void injectMembers(WebViewActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    // Base-class members are injected before this class's own field, matching the order of the
    // class hierarchy.
    injectSecureWebViewClient(instance, (SecureWebViewClient) secureWebViewClientProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.shared.web.WebViewActivity.secureWebViewClient")
  public static void injectSecureWebViewClient(WebViewActivity instance,
      SecureWebViewClient secureWebViewClient) {
    // Writes the protected field directly, which compiles because this class sits in the same
    // package as the activity.
    instance.secureWebViewClient = secureWebViewClient;
  }
}
