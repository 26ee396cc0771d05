/*
 * Tells Dagger to supply NotifyTokenRecoveryInteractorImpl wherever NotifyTokenRecoveryInteractor
 * is injected.
 */
package com.taltevio.erste.data.interactors.token.recovery;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class NotifyTokenRecoveryInteractorModule {

  @Binds
  abstract NotifyTokenRecoveryInteractor interactor(NotifyTokenRecoveryInteractorImpl interactor);

}
