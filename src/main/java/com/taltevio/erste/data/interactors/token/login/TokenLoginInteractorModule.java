package com.taltevio.erste.data.interactors.token.login;

public abstract class TokenLoginInteractorModule {

  /**
   * This abstract method only declares that TokenLoginInteractor is served by
   * TokenLoginInteractorImpl.
   */
  abstract TokenLoginInteractor interactor(TokenLoginInteractorImpl interactor);

}
