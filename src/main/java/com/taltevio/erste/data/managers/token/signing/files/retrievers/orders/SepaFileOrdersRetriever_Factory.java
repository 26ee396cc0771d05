/*
 * Produces SepaFileOrdersRetriever instances for dependency injection from a TokenManager provider
 * and a FetchFileOrdersInteractor provider. The factory holds no other state: create and the
 * constructor both just store the providers, get pulls one value from each, and newInstance
 * performs the actual construction. Lookups therefore happen at get time, not at create time.
 */
package com.taltevio.erste.data.managers.token.signing.files.retrievers.orders;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.files.FetchFileOrdersInteractor;
import com.taltevio.erste.data.managers.token.TokenManager;

import javax.inject.Provider;

public final class SepaFileOrdersRetriever_Factory
    implements Factory<SepaFileOrdersRetriever> {
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<FetchFileOrdersInteractor> fetchFileOrdersInteractorProvider;

  public SepaFileOrdersRetriever_Factory(
      Provider<TokenManager> tokenManagerProvider,
      Provider<FetchFileOrdersInteractor> fetchFileOrdersInteractorProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.fetchFileOrdersInteractorProvider = fetchFileOrdersInteractorProvider;
  }

  @Override
  public SepaFileOrdersRetriever get() {
    // A fresh retriever is built per call, and a provider that throws makes get throw before any
    // retriever exists.
    return newInstance(
        tokenManagerProvider.get(), fetchFileOrdersInteractorProvider.get());
  }

  public static SepaFileOrdersRetriever_Factory create(
      Provider<TokenManager> tokenManagerProvider,
      Provider<FetchFileOrdersInteractor> fetchFileOrdersInteractorProvider) {
    return new SepaFileOrdersRetriever_Factory(
        tokenManagerProvider, fetchFileOrdersInteractorProvider);
  }

  public static SepaFileOrdersRetriever newInstance(
      TokenManager tokenManager, FetchFileOrdersInteractor fetchFileOrdersInteractor) {
    return new SepaFileOrdersRetriever(tokenManager, fetchFileOrdersInteractor);
  }
}
