/*
 * Builds SepaDirectDebitFileGroupsRetriever objects for dependency injection by pairing a
 * TokenManager with a FetchSepaDirectDebitFilesInteractor. The providers passed in at construction
 * are held and queried on each get call. Their results feed the static newInstance method, which
 * calls the retriever's constructor.
 */
package com.taltevio.erste.data.managers.token.signing.files.retrievers.groups;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.files.FetchSepaDirectDebitFilesInteractor;
import com.taltevio.erste.data.managers.token.TokenManager;

import javax.inject.Provider;

public final class SepaDirectDebitFileGroupsRetriever_Factory
    implements Factory<SepaDirectDebitFileGroupsRetriever> {
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<FetchSepaDirectDebitFilesInteractor>
      fetchSepaDirectDebitFilesInteractorProvider;

  public SepaDirectDebitFileGroupsRetriever_Factory(
      Provider<TokenManager> tokenManagerProvider,
      Provider<FetchSepaDirectDebitFilesInteractor> fetchSepaDirectDebitFilesInteractorProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.fetchSepaDirectDebitFilesInteractorProvider =
        fetchSepaDirectDebitFilesInteractorProvider;
  }

  @Override
  public SepaDirectDebitFileGroupsRetriever get() {
    // Each call asks both providers again and builds a new retriever, so whether the dependencies
    // are shared depends on how those providers are scoped. The token manager is passed first to
    // match the constructor's parameter order.
    return newInstance(
        tokenManagerProvider.get(), fetchSepaDirectDebitFilesInteractorProvider.get());
  }

  public static SepaDirectDebitFileGroupsRetriever_Factory create(
      Provider<TokenManager> tokenManagerProvider,
      Provider<FetchSepaDirectDebitFilesInteractor> fetchSepaDirectDebitFilesInteractorProvider) {
    return new SepaDirectDebitFileGroupsRetriever_Factory(
        tokenManagerProvider, fetchSepaDirectDebitFilesInteractorProvider);
  }

  public static SepaDirectDebitFileGroupsRetriever newInstance(
      TokenManager tokenManager,
      FetchSepaDirectDebitFilesInteractor fetchSepaDirectDebitFilesInteractor) {
    return new SepaDirectDebitFileGroupsRetriever(
        tokenManager, fetchSepaDirectDebitFilesInteractor);
  }
}
