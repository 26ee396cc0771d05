/*
 * Binds TokenLoginInteractor to TokenLoginInteractorImpl for Dagger.
 */
package com.taltevio.erste.data.interactors.token.login;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class TokenLoginInteractorModule {

  @Binds
  abstract TokenLoginInteractor interactor(TokenLoginInteractorImpl interactor);

}
