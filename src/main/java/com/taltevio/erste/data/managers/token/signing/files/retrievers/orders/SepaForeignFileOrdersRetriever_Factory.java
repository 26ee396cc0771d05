/*
 * Creates SepaForeignFileOrdersRetriever objects for injection using a TokenManager and a
 * FetchForeignFileOrdersInteractor. The two providers are kept in final fields set by the
 * constructor, which create calls. get resolves them at request time and passes the results to
 * newInstance, which directly invokes the retriever constructor.
 */
package com.taltevio.erste.data.managers.token.signing.files.retrievers.orders;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.files.FetchForeignFileOrdersInteractor;
import com.taltevio.erste.data.managers.token.TokenManager;

import javax.inject.Provider;

public final class SepaForeignFileOrdersRetriever_Factory
    implements Factory<SepaForeignFileOrdersRetriever> {
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<FetchForeignFileOrdersInteractor>
      fetchForeignFileOrdersInteractorProvider;

  public SepaForeignFileOrdersRetriever_Factory(
      Provider<TokenManager> tokenManagerProvider,
      Provider<FetchForeignFileOrdersInteractor> fetchForeignFileOrdersInteractorProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.fetchForeignFileOrdersInteractorProvider =
        fetchForeignFileOrdersInteractorProvider;
  }

  @Override
  public SepaForeignFileOrdersRetriever get() {
    // Both providers are consulted on every call, so each call returns a separate retriever.
    // newInstance can be used instead when the two dependencies are already at hand.
    return newInstance(
        tokenManagerProvider.get(), fetchForeignFileOrdersInteractorProvider.get());
  }

  public static SepaForeignFileOrdersRetriever_Factory create(
      Provider<TokenManager> tokenManagerProvider,
      Provider<FetchForeignFileOrdersInteractor> fetchForeignFileOrdersInteractorProvider) {
    return new SepaForeignFileOrdersRetriever_Factory(
        tokenManagerProvider, fetchForeignFileOrdersInteractorProvider);
  }

  public static SepaForeignFileOrdersRetriever newInstance(
      TokenManager tokenManager,
      FetchForeignFileOrdersInteractor fetchForeignFileOrdersInteractor) {
    return new SepaForeignFileOrdersRetriever(
        tokenManager, fetchForeignFileOrdersInteractor);
  }
}
