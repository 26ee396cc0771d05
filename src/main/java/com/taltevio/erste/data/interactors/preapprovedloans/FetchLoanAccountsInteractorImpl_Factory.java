/*
 * Dagger factory for FetchLoanAccountsInteractorImpl, which needs no dependencies. create always
 * returns one shared factory, while each get constructs a new interactor.
 */
package com.taltevio.erste.data.interactors.preapprovedloans;

import dagger.internal.Factory;

public final class FetchLoanAccountsInteractorImpl_Factory implements Factory {
  @Override
  public FetchLoanAccountsInteractorImpl get() {
    return newInstance();
  }

  public static FetchLoanAccountsInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FetchLoanAccountsInteractorImpl newInstance() {
    return new FetchLoanAccountsInteractorImpl();
  }

  /**
   * This holder class is initialized only when create first reads INSTANCE, which delays creating
   * the shared factory until then.
   */
  private static final class InstanceHolder {
    private static final FetchLoanAccountsInteractorImpl_Factory INSTANCE = new FetchLoanAccountsInteractorImpl_Factory();
  }
}
