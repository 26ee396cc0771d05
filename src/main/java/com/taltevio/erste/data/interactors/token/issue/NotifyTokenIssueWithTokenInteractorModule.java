/*
 * Tells Dagger to satisfy requests for NotifyTokenIssueWithTokenInteractor with the injected
 * NotifyTokenIssueWithTokenInteractorImpl.
 */
package com.taltevio.erste.data.interactors.token.issue;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class NotifyTokenIssueWithTokenInteractorModule {

  @Binds
  abstract NotifyTokenIssueWithTokenInteractor interactor(NotifyTokenIssueWithTokenInteractorImpl interactor);

}
