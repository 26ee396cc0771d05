/*
 * Fills the injectable fields of a TradeInvestmentFundActivity from two suppliers stored at
 * construction. The untyped injectMembers casts its argument and forwards it to the typed
 * overload. The typed overload first sets the Android injector that the base activity holds,
 * through BaseActivity_MembersInjector, and then sets the view model through the static
 * injectViewModel. Both suppliers are asked for a value on every injection.
 */
package com.taltevio.erste.ui.funds.trade;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TradeInvestmentFundActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider viewModelProvider;

  public TradeInvestmentFundActivity_MembersInjector(
      Provider androidInjectorProvider,
      Provider viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider viewModelProvider) {
    return new TradeInvestmentFundActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Any object that is not a TradeInvestmentFundActivity fails here with ClassCastException
    // before any field is touched.
    injectMembers((TradeInvestmentFundActivity) instance);
  }

  public void injectMembers(TradeInvestmentFundActivity instance) {
    // The base-class field is filled before the subclass field, and each value comes from a fresh
    // get() on its supplier.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectViewModel(instance, (TradeInvestmentFundViewModel) viewModelProvider.get());
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.funds.trade.TradeInvestmentFundActivity.viewModel")
  public static void injectViewModel(TradeInvestmentFundActivity instance,
      TradeInvestmentFundViewModel viewModel) {
    // This is a plain field write, so calling it a second time replaces the view model the
    // activity already holds.
    instance.viewModel = viewModel;
  }
}
