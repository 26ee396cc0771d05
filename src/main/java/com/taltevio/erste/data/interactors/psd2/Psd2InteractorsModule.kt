package com.taltevio.erste.data.interactors.psd2

/**
 * Each method pairs an implementation with the interface it satisfies, so callers depend only on
 * the interface type.
 */
interface Psd2InteractorsModule {

    fun fetchPsd2ClientsInteractor(impl: FetchPsd2ClientsInteractorImpl): FetchPsd2ClientsInteractor

    fun confirmPsd2ClientInteractor(impl: ChoosePsd2ClientInteractorImpl): ChoosePsd2ClientInteractor

    fun fetchPsd2AccountsInteractor(impl: FetchPsd2AccountsInteractorImpl): FetchPsd2AccountsInteractor

    fun confirmPsd2AccountInteractor(impl: ChoosePsd2AccountInteractorImpl): ChoosePsd2AccountInteractor

    fun fetchPsd2ActiveNotificationsInteractor(impl: FetchPsd2ActiveNotificationsInteractorImpl): FetchPsd2ActiveNotificationsInteractor

    fun fetchPsd2TransactionDetailsInteractor(impl: FetchPsd2TransactionDetailsInteractorImpl): FetchPsd2TransactionDetailsInteractor

    /**
     * The bound implementation is FetchPsd2FileTransactionDetailsImpl, and the exposed type has no
     * Interactor suffix.
     */
    fun fetchPsd2FileTransactionDetailsInteractor(impl: FetchPsd2FileTransactionDetailsImpl): FetchPsd2FileTransactionDetails

    fun fetchPsd2FileToSignInteractor(impl: FetchPsd2FileToSignInteractorImpl): FetchPsd2FileToSignInteractor

    fun fetchPsd2ExchangeTransactionDetailsInteractor(impl: FetchPsd2ExchangeTransactionDetailsInteractorImpl): FetchPsd2ExchangeTransactionDetailsInteractor

    fun fetchPsd2SingleAccountConsentsInteractor(impl: FetchPsd2SingleAccountConsentsInteractorImpl): FetchPsd2SingleAccountConsentsInteractor
}
