package com.taltevio.erste.data.interactors.token.recovery;

public abstract class NotifyTokenRecoveryInteractorModule {

  /**
   * This abstract method only declares that the interface is served by
   * NotifyTokenRecoveryInteractorImpl.
   */
  abstract NotifyTokenRecoveryInteractor interactor(NotifyTokenRecoveryInteractorImpl interactor);

}
