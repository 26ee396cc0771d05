/*
 * Builds a TradeInvestmentFundViewModel by calling its constructor with a SessionHandler read from
 * one supplier. get() asks that supplier again on each call and passes the value to the static
 * newInstance.
 */
package com.taltevio.erste.ui.funds.trade;

import dagger.internal.Factory;

import com.taltevio.smartbanking.handlers.SessionHandler;

import javax.inject.Provider;

public final class TradeInvestmentFundViewModel_Factory implements Factory {
  private final Provider sessionHandlerProvider;

  public TradeInvestmentFundViewModel_Factory(Provider sessionHandlerProvider) {
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  @Override
  public TradeInvestmentFundViewModel get() {
    // A new view model is constructed on every get(), while the SessionHandler may be shared
    // depending on its supplier.
    return newInstance((SessionHandler) sessionHandlerProvider.get());
  }

  public static TradeInvestmentFundViewModel_Factory create(
      Provider sessionHandlerProvider) {
    return new TradeInvestmentFundViewModel_Factory(sessionHandlerProvider);
  }

  public static TradeInvestmentFundViewModel newInstance(SessionHandler sessionHandler) {
    // newInstance is the only place in this class where the constructor is called.
    return new TradeInvestmentFundViewModel(sessionHandler);
  }
}
