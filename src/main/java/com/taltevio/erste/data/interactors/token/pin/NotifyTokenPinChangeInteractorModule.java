/*
 * Tells Dagger to supply NotifyTokenPinChangeInteractorImpl wherever
 * NotifyTokenPinChangeInteractor is injected.
 */
package com.taltevio.erste.data.interactors.token.pin;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class NotifyTokenPinChangeInteractorModule {

  @Binds
  abstract NotifyTokenPinChangeInteractor interactor(NotifyTokenPinChangeInteractorImpl interactor);

}
