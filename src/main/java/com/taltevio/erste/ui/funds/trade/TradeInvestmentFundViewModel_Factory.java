package com.taltevio.erste.ui.funds.trade;

import ca.c_2;

import com.taltevio.smartbanking.handlers.SessionHandler;

import mb.a_2;

/**
 * Builds a new TradeInvestmentFundViewModel on each get(). The SessionHandler is read from its
 * supplier every time.
 */
public final class TradeInvestmentFundViewModel_Factory implements c_2 {
  private final a_2 sessionHandlerProvider;

  public TradeInvestmentFundViewModel_Factory(a_2 sessionHandlerProvider) {
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  @Override
  public TradeInvestmentFundViewModel get() {
    return newInstance((SessionHandler) sessionHandlerProvider.get());
  }

  public static TradeInvestmentFundViewModel_Factory create(
      a_2 sessionHandlerProvider) {
    return new TradeInvestmentFundViewModel_Factory(sessionHandlerProvider);
  }

  /**
   * This is static, so a view model can be built from an explicit SessionHandler without a factory
   * instance.
   */
  public static TradeInvestmentFundViewModel newInstance(SessionHandler sessionHandler) {
    return new TradeInvestmentFundViewModel(sessionHandler);
  }
}
