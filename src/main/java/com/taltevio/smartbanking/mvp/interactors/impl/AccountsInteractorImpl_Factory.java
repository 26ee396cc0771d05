/*
 * Supplies AccountsInteractorImpl objects to Dagger. The interactor needs no dependencies, so
 * create() hands out one shared factory from a lazily loaded holder class, while each get() still
 * builds a new interactor.
 */
package com.taltevio.smartbanking.mvp.interactors.impl;

import dagger.internal.Factory;

public final class AccountsInteractorImpl_Factory implements Factory<AccountsInteractorImpl> {
  @Override
  public AccountsInteractorImpl get() {
    return newInstance();
  }

  public static AccountsInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountsInteractorImpl newInstance() {
    return new AccountsInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final AccountsInteractorImpl_Factory INSTANCE = new AccountsInteractorImpl_Factory();
  }
}
