package com.taltevio.erste.ui.pki.steps.contractsigning

import com.taltevio.erste.data.interactors.files.FetchPdfDocumentInteractor
import com.taltevio.erste.data.interactors.pki.FetchPkiCertificateInfoTextsInteractor
import com.taltevio.erste.data.interactors.pki.FetchPkiCertificatePasswordKeysInteractor
import com.taltevio.erste.data.interactors.pki.FetchPkiCertificateValidInfoInteractor
import com.taltevio.erste.data.interactors.pki.FetchPkiClientDocumentsInteractor
import com.taltevio.erste.data.interactors.pki.RevokePkiCertificateInteractor
import com.taltevio.erste.data.interactors.pki.SignPkiCertificateContractInteractor
import com.taltevio.erste.data.models.MessageResponse
import com.taltevio.erste.data.models.files.PdfDocumentRequest
import com.taltevio.erste.data.models.pki.PkiCertificateInitiateInput
import com.taltevio.erste.data.models.pki.PkiClientContractRequest
import com.taltevio.erste.data.models.pki.PkiServiceType
import com.taltevio.erste.data.models.pki.certificate.info.PkiInfoTextResponse
import com.taltevio.erste.data.models.pki.certificate.passwordkeys.PkiCertificatePasswordKeysResponse
import com.taltevio.erste.data.models.pki.certificate.validinfo.PkiCertificateInfoDataMember
import com.taltevio.erste.data.models.pki.certificate.validinfo.PkiCertificateValidInfoResponse
import com.taltevio.erste.data.models.pki.personaldata.PkiClientDocumentsRequest
import com.taltevio.erste.data.models.pki.personaldata.PkiClientDocumentsResponse
import com.taltevio.erste.data.models.pki.personaldata.PkiClientDocumentsType
import com.taltevio.erste.data.rx.DsiShouldRevokeCertificateException
import com.taltevio.erste.data.rx.ErrorHandlingCompletableObserver
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.pki.PkiCertificateDetailsMapper
import com.taltevio.erste.ui.pki.PkiContractViewModel
import com.taltevio.erste.ui.pki.steps.password.PkiPasswordEncryptor
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.helpers.DateHelper
import io.reactivex.Scheduler
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

/**
 * View model for the contract signing step, backed by a shared PkiContractViewModel that receives
 * the cancel, reset and signed outcomes. Startup data is loaded once in init and kept in the
 * private fields below. The UI handlers then read those fields, so handlers that use the lateinit
 * fields expect the initial load to have succeeded.
 */
class PkiContractSigningViewModel @Inject constructor(
    @ViewModelInjection private val pkiContractViewModel: PkiContractViewModel,
    private val fetchPkiCertificateInfoTextsInteractor: FetchPkiCertificateInfoTextsInteractor,
    private val fetchPkiClientDocumentsInteractor: FetchPkiClientDocumentsInteractor,
    private val fetchPkiCertificateValidInfoInteractor: FetchPkiCertificateValidInfoInteractor,
    private val revokePkiCertificateInteractor: RevokePkiCertificateInteractor,
    private val fetchPkiCertificatePasswordKeysInteractor: FetchPkiCertificatePasswordKeysInteractor,
    private val signPkiCertificateContractInteractor: SignPkiCertificateContractInteractor,
    private val fetchPdfDocumentInteractor: FetchPdfDocumentInteractor,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler,
    private val sessionHandler: SessionHandler
) : BaseViewModel<PkiContractSigningState, PkiContractSigningEvent>() {

    private companion object {

        /**
         * Name of the certificate detail entry whose value becomes serialNumber; the match is
         * exact and case-sensitive.
         */
        private const val SERIAL_NUMBER_KEY = "SERIALNUMBER"
    }

    /**
     * Set only by a successful initial load; onShowCertificateDetails does nothing while this or
     * certMoreInfoUrl is null.
     */
    private var clientAlternativeEmail: String? = null
    private var certMoreInfoUrl: String? = null
    /**
     * Assigned in the same success block right after clientAlternativeEmail and certMoreInfoUrl,
     * so reading it before that block runs throws UninitializedPropertyAccessException.
     */
    private lateinit var contractDetailsList: List<PkiCertificateInfoDataMember>
    /**
     * Needed by onSignContract to encrypt the password, so signing before a successful initial
     * load throws on access.
     */
    private lateinit var passwordKeysResponse: PkiCertificatePasswordKeysResponse

    /**
     * Holds the certificate start date in the "dd.MM.yyyy HH:mm" pattern for the details screen,
     * unlike the date in the view state, which uses DateHelper's default format.
     */
    private var dateNotBefore: String? = null
    private var dateNotAfter: String? = null
    private var issuerDetailsList: List<PkiCertificateInfoDataMember>? = null
    private var serialNumber: String? = null

    /**
     * Together with password, drives validate() and so the continueEnabled flag.
     */
    private var isAgreementChecked = false
    private var password: String? = null

    /**
     * Cache of fetched PDFs keyed by document name only, so a later request with the same name but
     * a different URL gets the first file back.
     */
    private val downloadedDocuments = mutableMapOf<String, File>()

    init {
        // Loading is shown before the request and hidden on both success and error.
        showNonBlockingLoading()

        // All four requests are zipped, so a failure in any one of them ends the load with a
        // single try-again error and no view state.
        getInitialDataObservable()
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                onSuccess = { wrapper ->
                    hideLoading()

                    clientAlternativeEmail = wrapper.certValidInfo.subjectAlternativeNameEmail
                    certMoreInfoUrl = wrapper.texts.certificateInfoUrl
                    contractDetailsList = wrapper.certValidInfo.certificateDetailsList

                    dateNotBefore =
                        DateHelper.toString(wrapper.certValidInfo.dateNotBefore, "dd.MM.yyyy HH:mm")
                    dateNotAfter =
                        DateHelper.toString(wrapper.certValidInfo.dateNotAfter, "dd.MM.yyyy HH:mm")

                    val serialNumber =
                        wrapper.certValidInfo.certificateDetailsList.first {
                            (it.name == SERIAL_NUMBER_KEY)
                        }
                    this.serialNumber = serialNumber.value
                    this.issuerDetailsList = wrapper.certValidInfo.issuerDetailsList
                    this.passwordKeysResponse = wrapper.passwordKeysResponse

                    viewState = PkiContractSigningState(
                        wrapper.documents.documents,
                        wrapper.texts.disclaimerSignText,
                        DateHelper.toString(wrapper.certValidInfo.dateNotAfter),
                        PkiCertificateDetailsMapper.prepareCertificateInfo(
                            certificateInfo = wrapper.certValidInfo.certificateInfo,
                            email = wrapper.certValidInfo.subjectAlternativeNameEmail,
                            certificateValidInfo = wrapper.certValidInfo
                        )
                    )
                },
                onError = {
                    hideLoading()
                    emitEvent(PkiContractSigningEvent.ShowTryAgainLaterError)
                }
            )
    }

    /**
     * Runs the texts, certificate info, contract-signing documents for investment funds and
     * password key requests, then packs their four results into one Wrapper once all have emitted.
     */
    private fun getInitialDataObservable(): Single<Wrapper> = Single.zip(
        fetchPkiCertificateInfoTextsInteractor.execute(Unit),
        fetchPkiCertificateValidInfoInteractor.execute(Unit),
        fetchPkiClientDocumentsInteractor.execute(
            PkiClientDocumentsRequest(
                PkiClientDocumentsType.CONTRACT_SIGNING,
                PkiServiceType.INVESTMENT_FUNDS
            )
        ),
        fetchPkiCertificatePasswordKeysInteractor.execute(Unit),
        { texts: PkiInfoTextResponse,
          certValidInfo: PkiCertificateValidInfoResponse,
          documents: PkiClientDocumentsResponse,
          passwordKeysResponse: PkiCertificatePasswordKeysResponse ->
            Wrapper(
                texts = texts,
                documents = documents,
                certValidInfo = certValidInfo,
                passwordKeysResponse = passwordKeysResponse
            )
        }
    )

    /**
     * Cancel is handled by the shared flow view model, not locally.
     */
    fun onCancelFlow() {
        pkiContractViewModel.onCancelFlow()
    }

    fun onDisclaimerChecked(isChecked: Boolean) {
        this.isAgreementChecked = isChecked

        // The state is copied only if it already exists, so changes before the initial load leave
        // viewState null.
        viewState = viewState?.copy(continueEnabled = validate())
    }

    /**
     * Shows a document, fetching it on the first request for a name and reusing the cached File
     * afterwards.
     */
    fun onDownloadAndShowDocument(documentName: String, documentUrl: String) {
        if (downloadedDocuments.containsKey(documentName)) {
            // Safe to assert non-null only because the key was just checked and no null values are
            // ever stored.
            val file = downloadedDocuments[documentName]!!

            emitEvent(PkiContractSigningEvent.ShowDownloadedDocument(file))
            // Returns early so a cached document never triggers loading or a second fetch.
            return
        }

        showNonBlockingLoading()

        fetchPdfDocumentInteractor
            .execute(PdfDocumentRequest(documentName, documentUrl))
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                onSuccess = { file ->
                    hideLoading()

                    downloadedDocuments[documentName] = file
                    emitEvent(PkiContractSigningEvent.ShowDownloadedDocument(file))
                },
                onError = {
                    hideLoading()
                    emitEvent(PkiContractSigningEvent.ShowTryAgainLaterError)
                }
            )
    }

    fun onForgotPassword() {
        emitEvent(PkiContractSigningEvent.ShowForgottenPasswordDialog)
    }

    fun onPasswordChanged(input: String) {
        // The raw input is kept as typed and is only encrypted when the contract is signed.
        password = input

        viewState = viewState?.copy(continueEnabled = validate())
    }

    /**
     * Asks the server to revoke the certificate and, on completion, resets the whole flow through
     * the shared view model.
     */
    fun onRevokeContractSelected() {
        showNonBlockingLoading()

        revokePkiCertificateInteractor
            .execute(Unit)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                onComplete = {
                    hideLoading()
                    pkiContractViewModel.onResetFlow()
                },
                onError = {
                    hideLoading()
                    emitEvent(PkiContractSigningEvent.ShowTryAgainLaterError)
                }
            )
    }

    /**
     * Emits the certificate details event, but first shows the session-expired state and stops if
     * no session is in progress.
     */
    fun onShowCertificateDetails() {
        if (!sessionHandler.isSessionInProgress()) {
            showSessionExpired()
            return
        }

        // Both values are non-null only after the initial load reached contractDetailsList's
        // assignment, so this check also ensures that lateinit list is set; otherwise the call
        // silently does nothing.
        if (clientAlternativeEmail != null && certMoreInfoUrl != null) {
            emitEvent(
                PkiContractSigningEvent.ShowCertificateDetails(
                    contractList = contractDetailsList.map { certificateInfoDataMember ->
                        "${certificateInfoDataMember.name}=${certificateInfoDataMember.value}"
                    },
                    email = clientAlternativeEmail!!,
                    url = certMoreInfoUrl!!,
                    isCorporate = sessionHandler.getClientInfo().isCorporate,
                    dateNotBefore = dateNotBefore,
                    dateNotAfter = dateNotAfter,
                    issuerList = issuerDetailsList?.map { issuerDetails ->
                        "${issuerDetails.name}=${issuerDetails.value}"
                    },
                    serialNumber = serialNumber
                )
            )
        }
    }

    /**
     * Signs the investment funds contract with the encrypted password and reports success to the
     * shared flow view model.
     */
    fun onSignContract() {
        showNonBlockingLoading()

        signPkiCertificateContractInteractor
            .execute(
                PkiClientContractRequest(
                    PkiServiceType.INVESTMENT_FUNDS,
                    PkiCertificateInitiateInput(
                        true,
                        PkiPasswordEncryptor.encryptPassword(password!!, passwordKeysResponse)
                    )
                )
            )
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                object : ErrorHandlingCompletableObserver(errorHandler, compositeDisposable) {
                    override fun onComplete() {
                        hideLoading()

                        pkiContractViewModel.onContractSigned()
                    }

                    // A DsiShouldRevokeCertificateException gets its own dialog instead of generic
                    // handling; every other error is passed to the base observer.
                    override fun onError(error: Throwable) {
                        if (error is DsiShouldRevokeCertificateException) {
                            hideLoading()
                            emitEvent(PkiContractSigningEvent.ShowCertificateRevokedDialog)
                            return
                        }

                        super.onError(error)
                    }

                    // Overrides the base observer's handling of internal server error responses,
                    // hiding loading and showing the try-again message.
                    override fun onInternalServerError(messageResponse: MessageResponse) {
                        hideLoading()
                        emitEvent(PkiContractSigningEvent.ShowTryAgainLaterError)
                    }
                }
            )
    }

    /**
     * True only when the agreement is checked and the password has exactly six characters, for
     * example "12345" gives false, "123456" gives true and null gives false because null == 6 is
     * false.
     */
    private fun validate() = isAgreementChecked && (password?.length == 6)
}
