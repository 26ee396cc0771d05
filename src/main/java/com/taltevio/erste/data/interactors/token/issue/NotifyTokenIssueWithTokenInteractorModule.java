package com.taltevio.erste.data.interactors.token.issue;

public abstract class NotifyTokenIssueWithTokenInteractorModule {

  /**
   * This abstract method only declares that the interface is served by
   * NotifyTokenIssueWithTokenInteractorImpl.
   */
  abstract NotifyTokenIssueWithTokenInteractor interactor(NotifyTokenIssueWithTokenInteractorImpl interactor);

}
