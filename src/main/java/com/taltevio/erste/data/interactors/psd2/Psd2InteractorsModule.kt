/*
 * Dagger module that binds each PSD2 interactor interface to its @Inject-constructed
 * implementation, so code that injects the interface gets the implementation. It is an interface
 * with abstract @Binds methods only, so Dagger never needs an instance of it.
 */
package com.taltevio.erste.data.interactors.psd2

import dagger.Binds
import dagger.Module

@Module
interface Psd2InteractorsModule {

    @Binds
    fun fetchPsd2ClientsInteractor(impl: FetchPsd2ClientsInteractorImpl): FetchPsd2ClientsInteractor

    @Binds
    fun confirmPsd2ClientInteractor(impl: ChoosePsd2ClientInteractorImpl): ChoosePsd2ClientInteractor

    @Binds
    fun fetchPsd2AccountsInteractor(impl: FetchPsd2AccountsInteractorImpl): FetchPsd2AccountsInteractor

    @Binds
    fun confirmPsd2AccountInteractor(impl: ChoosePsd2AccountInteractorImpl): ChoosePsd2AccountInteractor

    @Binds
    fun fetchPsd2ActiveNotificationsInteractor(impl: FetchPsd2ActiveNotificationsInteractorImpl): FetchPsd2ActiveNotificationsInteractor

    @Binds
    fun fetchPsd2TransactionDetailsInteractor(impl: FetchPsd2TransactionDetailsInteractorImpl): FetchPsd2TransactionDetailsInteractor

    /**
     * The bound interface here is FetchPsd2FileTransactionDetails, without the Interactor suffix
     * the other bindings use.
     */
    @Binds
    fun fetchPsd2FileTransactionDetailsInteractor(impl: FetchPsd2FileTransactionDetailsImpl): FetchPsd2FileTransactionDetails

    @Binds
    fun fetchPsd2FileToSignInteractor(impl: FetchPsd2FileToSignInteractorImpl): FetchPsd2FileToSignInteractor

    @Binds
    fun fetchPsd2ExchangeTransactionDetailsInteractor(impl: FetchPsd2ExchangeTransactionDetailsInteractorImpl): FetchPsd2ExchangeTransactionDetailsInteractor

    @Binds
    fun fetchPsd2SingleAccountConsentsInteractor(impl: FetchPsd2SingleAccountConsentsInteractorImpl): FetchPsd2SingleAccountConsentsInteractor
}
