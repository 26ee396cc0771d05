/*
 * Dagger members injector for the token single-signing activity. It holds one provider per
 * injected field. On injectMembers it first sets the base activity's Android injector and then the
 * tokenSigningHandler field. create and the constructor only store the providers, and each
 * injectMembers call asks them for a value at that moment.
 */
package com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing;

import com.taltevio.erste.data.managers.token.signing.TokenSigningHandler;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MTokenExchangeSingleSigntransactionActivity_MembersInjector
    implements MembersInjector<MTokenExchangeSingleSigntransactionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TokenSigningHandler> tokenSigningHandlerProvider;

  public MTokenExchangeSingleSigntransactionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TokenSigningHandler> tokenSigningHandlerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.tokenSigningHandlerProvider = tokenSigningHandlerProvider;
  }

  public static MembersInjector<MTokenExchangeSingleSigntransactionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TokenSigningHandler> tokenSigningHandlerProvider) {
    return new MTokenExchangeSingleSigntransactionActivity_MembersInjector(androidInjectorProvider, tokenSigningHandlerProvider);
  }

  @Override
  public void injectMembers(MTokenExchangeSingleSigntransactionActivity instance) {
    // The base-class field is injected before the subclass field.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectTokenSigningHandler(instance, tokenSigningHandlerProvider.get());
  }

  /**
   * Static setter Dagger uses to write the package-visible field; the annotation names the field
   * it targets.
   */
  @InjectedFieldSignature("com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.MTokenExchangeSingleSigntransactionActivity.tokenSigningHandler")
  public static void injectTokenSigningHandler(
      MTokenExchangeSingleSigntransactionActivity instance, TokenSigningHandler tokenSigningHandler) {
    instance.tokenSigningHandler = tokenSigningHandler;
  }
}
