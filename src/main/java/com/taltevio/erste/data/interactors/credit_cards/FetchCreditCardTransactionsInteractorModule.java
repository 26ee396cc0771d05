/*
 * Dagger module binding the transactions interactor interface to its Impl, so injecting the
 * interface supplies the Impl.
 */
package com.taltevio.erste.data.interactors.credit_cards;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class FetchCreditCardTransactionsInteractorModule {
    @Binds
    abstract FetchCreditCardTransactionsInteractor interacor(final FetchCreditCardTransactionsInteractorImpl interactor);

}
