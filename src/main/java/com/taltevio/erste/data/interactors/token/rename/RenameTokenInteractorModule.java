package com.taltevio.erste.data.interactors.token.rename;

public abstract class RenameTokenInteractorModule {

  /**
   * This abstract method only declares that RenameTokenInteractor is served by
   * RenameTokenInteractorImpl.
   */
  abstract RenameTokenInteractor interactor(RenameTokenInteractorImpl interactor);

}
