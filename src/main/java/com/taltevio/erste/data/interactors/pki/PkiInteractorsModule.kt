/*
 * Tells Hilt which implementation to supply for each PKI interactor interface, so callers inject
 * the interface and receive the matching Impl class. Each @Binds method only maps one type to
 * another, and Hilt generates the wiring. The Impl classes themselves are created through their
 * @Inject constructors. Installing in SingletonComponent makes these bindings visible app-wide,
 * and the bindings carry no scope annotation of their own.
 */
package com.taltevio.erste.data.interactors.pki

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PkiInteractorsModule {

    @Binds
    fun fetchPkiContractInteractor(interactor: FetchPkiCertificateContractInteractorImpl):
        FetchPkiCertificateContractInteractor

    @Binds
    fun fetchPkiPasswordsInteractor(interactor: FetchPkiCertificatePasswordKeysInteractorImpl):
        FetchPkiCertificatePasswordKeysInteractor

    @Binds
    fun fetchPkiInfoTextsInteractor(interactor: FetchPkiCertificateInfoTextsInteractorImpl):
        FetchPkiCertificateInfoTextsInteractor

    @Binds
    fun fetchPkiContractPreviewInteractor(interactor: FetchPkiCertificateContractPreviewInteractorImpl):
        FetchPkiCertificateContractPreviewInteractor

    @Binds
    fun fetchPkiClientDataInteractor(interactor: FetchPkiClientDataInteractorImpl):
        FetchPkiClientDataInteractor

    @Binds
    fun signPkiCertInteractor(interactor: SignPkiCertificateContractInteractorImpl):
        SignPkiCertificateContractInteractor

    @Binds
    fun definePkiInteractor(interactor: DefinePkiCertificatePasswordInteractorImpl):
        DefinePkiCertificatePasswordInteractor

    @Binds
    fun activatePkiInteractor(interactor: ActivatePkiCertificateInteractorImpl):
        ActivatePkiCertificateInteractor

    @Binds
    fun revokePkiCertInteractor(interactor: RevokePkiCertificateInteractorImpl):
        RevokePkiCertificateInteractor

    @Binds
    fun cancelPkiInteractor(interactor: CancelPkiCertificateFlowInteractorImpl):
        CancelPkiCertificateFlowInteractor

    @Binds
    fun fetchPkiClientDocumentsInteractor(interactor: FetchPkiClientDocumentsInteractorImpl):
        FetchPkiClientDocumentsInteractor

    @Binds
    fun fetchPkiClientInitiateInteractor(interactor: FetchPkiClientInitiateInteractorImpl):
        FetchPkiClientInitiateInteractor

    @Binds
    fun fetchPkiCertValidInfoInteractor(interactor: FetchPkiCertificateValidInfoInteractorImpl):
        FetchPkiCertificateValidInfoInteractor
}
