/*
 * Constructs SepaDirectDebitFileOrdersRetriever objects for injection, combining a TokenManager
 * with a FetchSepaDirectDebitFileOrdersInteractor. Providers are stored once at construction and
 * only read in get, which hands the freshly obtained pair to newInstance. newInstance is the only
 * place here that calls the retriever constructor, so a change to its parameters needs matching
 * edits there and in get, create and the constructor.
 */
package com.taltevio.erste.data.managers.token.signing.files.retrievers.orders;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.files.FetchSepaDirectDebitFileOrdersInteractor;
import com.taltevio.erste.data.managers.token.TokenManager;

import javax.inject.Provider;

public final class SepaDirectDebitFileOrdersRetriever_Factory
    implements Factory<SepaDirectDebitFileOrdersRetriever> {
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<FetchSepaDirectDebitFileOrdersInteractor>
      fetchSepaDirectDebitFileOrdersInteractorProvider;

  public SepaDirectDebitFileOrdersRetriever_Factory(
      Provider<TokenManager> tokenManagerProvider,
      Provider<FetchSepaDirectDebitFileOrdersInteractor>
          fetchSepaDirectDebitFileOrdersInteractorProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.fetchSepaDirectDebitFileOrdersInteractorProvider =
        fetchSepaDirectDebitFileOrdersInteractorProvider;
  }

  @Override
  public SepaDirectDebitFileOrdersRetriever get() {
    // No caching happens here: each get call fetches from both providers and returns a new
    // retriever, with the token manager evaluated before the interactor.
    return newInstance(
        tokenManagerProvider.get(),
        fetchSepaDirectDebitFileOrdersInteractorProvider.get());
  }

  public static SepaDirectDebitFileOrdersRetriever_Factory create(
      Provider<TokenManager> tokenManagerProvider,
      Provider<FetchSepaDirectDebitFileOrdersInteractor>
          fetchSepaDirectDebitFileOrdersInteractorProvider) {
    return new SepaDirectDebitFileOrdersRetriever_Factory(
        tokenManagerProvider, fetchSepaDirectDebitFileOrdersInteractorProvider);
  }

  public static SepaDirectDebitFileOrdersRetriever newInstance(
      TokenManager tokenManager,
      FetchSepaDirectDebitFileOrdersInteractor fetchSepaDirectDebitFileOrdersInteractor) {
    return new SepaDirectDebitFileOrdersRetriever(
        tokenManager, fetchSepaDirectDebitFileOrdersInteractor);
  }
}
