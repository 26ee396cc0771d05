/*
 * Tells Dagger to supply RenameTokenInteractorImpl wherever RenameTokenInteractor is injected.
 */
package com.taltevio.erste.data.interactors.token.rename;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class RenameTokenInteractorModule {

  @Binds
  abstract RenameTokenInteractor interactor(RenameTokenInteractorImpl interactor);

}
