/*
 * Supplies SepaFileGroupsRetriever instances to the Dagger graph from two held providers, one for
 * TokenManager and one for FetchSignFileInteractor. create only wraps the providers, and no
 * dependency is resolved until get runs. newInstance lets callers that already hold both objects
 * skip the providers entirely.
 */
package com.taltevio.erste.data.managers.token.signing.files.retrievers.groups;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.token.signing.FetchSignFileInteractor;
import com.taltevio.erste.data.managers.token.TokenManager;

import javax.inject.Provider;

public final class SepaFileGroupsRetriever_Factory
    implements Factory<SepaFileGroupsRetriever> {
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<FetchSignFileInteractor> fetchSignFileInteractorProvider;

  public SepaFileGroupsRetriever_Factory(
      Provider<TokenManager> tokenManagerProvider,
      Provider<FetchSignFileInteractor> fetchSignFileInteractorProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.fetchSignFileInteractorProvider = fetchSignFileInteractorProvider;
  }

  @Override
  public SepaFileGroupsRetriever get() {
    // Resolves both providers on every call, so repeated calls yield distinct retrievers unless
    // the providers themselves cache.
    return newInstance(
        tokenManagerProvider.get(), fetchSignFileInteractorProvider.get());
  }

  public static SepaFileGroupsRetriever_Factory create(
      Provider<TokenManager> tokenManagerProvider,
      Provider<FetchSignFileInteractor> fetchSignFileInteractorProvider) {
    return new SepaFileGroupsRetriever_Factory(
        tokenManagerProvider, fetchSignFileInteractorProvider);
  }

  public static SepaFileGroupsRetriever newInstance(
      TokenManager tokenManager, FetchSignFileInteractor fetchSignFileInteractor) {
    return new SepaFileGroupsRetriever(tokenManager, fetchSignFileInteractor);
  }
}
