package com.taltevio.erste.data.interactors.token.pin;

public abstract class NotifyTokenPinChangeInteractorModule {

  /**
   * This abstract method only declares that the interface is served by
   * NotifyTokenPinChangeInteractorImpl.
   */
  abstract NotifyTokenPinChangeInteractor interactor(NotifyTokenPinChangeInteractorImpl interactor);

}
