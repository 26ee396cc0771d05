/*
 * Loads the user's signing certificate details and password keys, then drives the contract signing
 * screen: the agreement checkbox, password input, document read tracking and whether Continue is
 * enabled. Loading starts at construction and zips two interactors. The results are stored in
 * mutable fields that later handlers read. Signing encrypts the password with the loaded keys,
 * submits the request, then polls the job status and reports success or a known error code.
 * Signing needs the initial load to have succeeded and a password to have been entered.
 */
package com.taltevio.erste.ui.dsi.signings.contractsignings

import com.taltevio.erste.data.interactors.dsi.DsiRevokeCertificateInteractor
import com.taltevio.erste.data.interactors.dsi.signing.DsiCertificateInteractor
import com.taltevio.erste.data.interactors.dsi.signing.DsiCertificatePasswordKeysInteractor
import com.taltevio.erste.data.interactors.dsi.signing.DsiSigningDocumentInteractor
import com.taltevio.erste.data.interactors.dsi.signing.DsiSigningStatusInteractor
import com.taltevio.erste.data.models.dsi.request.DsiRevokeCertificateRequest
import com.taltevio.erste.data.models.dsi.request.DsiSigningDocumentRequest
import com.taltevio.erste.data.models.dsi.response.DNameItem
import com.taltevio.erste.data.models.dsi.response.IssuerNameItem
import com.taltevio.erste.data.models.dsi.response.passwordkeys.DsiCertificatePasswordKeysResponse
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.dsi.DocumentUI
import com.taltevio.erste.ui.dsi.DsiErrorCodes
import com.taltevio.erste.ui.dsi.signings.DsiCertificateDetailsMapper
import com.taltevio.erste.ui.dsi.signings.DsiClientInitialData
import com.taltevio.erste.ui.dsi.signings.password.DsiPasswordEncryptor
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import timber.log.Timber
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

/**
 * Each network call subscribes on ioScheduler and delivers results on callbackScheduler, so
 * handlers that touch fields and viewState run on the callback scheduler.
 */
class DsiSigningsViewModel @Inject constructor(
    private val certificateDetailsInteractor: DsiCertificateInteractor,
    private val certificatePasswordInteractor: DsiCertificatePasswordKeysInteractor,
    private val signingDocumentInteractor: DsiSigningDocumentInteractor,
    private val signingStatusInteractor: DsiSigningStatusInteractor,
    private val revokeCertificateInteractor: DsiRevokeCertificateInteractor,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler
) : BaseViewModel<DsiSigningsState, DsiSigningsEvent>() {

    companion object {
        /**
         * Used as the polling period in seconds for the status checks, not as a count of attempts.
         */
        private const val NUMBER_OF_ATTEMPTS = 5L

        /**
         * Caps the number of status polls; with the 5 second period, polling spans at most 12 × 5
         * = 60 seconds.
         */
        private const val MAXIMUM_TIMES = 12L
    }

    /**
     * Assigned only when the initial load succeeds; onSignContract reads it, so signing before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var passwordKeysResponse: DsiCertificatePasswordKeysResponse
    private var password: String? = null

    private var serialNumber: String? = null
    private var issuerDetailsList: List<IssuerNameItem>? = null
    /**
     * onShowCertificateDetails maps this list, so it has the same precondition as
     * passwordKeysResponse.
     */
    private lateinit var contractDetailsList: List<DNameItem>

    private var dateNotBefore: String? = null
    private var dateNotAfter: String? = null

    private var clientAlternativeEmail: String? = null
    private var clientInitialData: DsiClientInitialData? = null

    /**
     * These flags combine in isButtonEnabled and showDocumentValidationDialog to decide whether
     * Continue is enabled.
     */
    private var isAgreementChecked = false
    private var hasUnreadBankingDocuments = false
    private var shouldValidateAndReadFinaDocuments = false

    private var userReadBankingDocuments = false
    private var userReadFinaDocuments = false

    /**
     * Grows as documents are reported read; contains() keeps out entries equal to ones already
     * stored.
     */
    private var readDocumentList = mutableListOf<DocumentUI>()

    init {
        getInitialData()
    }

    private fun getInitialData() {
        showLoading()
        getInitialDataObservable()
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler).subscribe(
                this,
                { data ->
                    hideLoading()
                    clientAlternativeEmail = data.certValidInfo.userData.email
                    contractDetailsList = data.certValidInfo.dNameItems

                    dateNotBefore = data.certValidInfo.certificateInfo?.notBefore
                    dateNotAfter = data.certValidInfo.certificateInfo?.notAfter

                    serialNumber = data.certValidInfo.certificateInfo?.serialNumber
                    issuerDetailsList = data.certValidInfo.certificateInfo?.issuerNameItems

                    passwordKeysResponse = data.passwordKeysResponse
                    // Stored so that later state copies can carry it forward, since several
                    // handlers rebuild or copy viewState.
                    clientInitialData = DsiCertificateDetailsMapper.prepareCertificateInfo(
                        data.certValidInfo,
                        data.certValidInfo.dName
                    )

                    val newState = DsiSigningsState(
                        certificateExpireDate = data.certValidInfo.certificateInfo?.notAfter ?: "",
                        clientInitialData = clientInitialData
                    )

                    viewState = newState
                },
                {
                    // On failure the fields stay unset, so later calls that read lateinit fields
                    // would throw.
                    hideLoading()
                    Timber.e(it.message)
                    emitEvent(DsiSigningsEvent.ShowTryAgainLaterError)
                },
                onInternalServerError = {
                    hideLoading()
                    emitEvent(DsiSigningsEvent.ShowTryAgainLaterError)
                }
            )
    }

    private fun getInitialDataObservable(): Single<Wrapper> {
        // zip emits only after both calls succeed; if either fails, the whole Single fails and
        // goes to the error handler.
        return Single.zip(
            certificateDetailsInteractor.execute(Unit),
            certificatePasswordInteractor.execute(Unit),
        ) { certValidInfo, passwordKeysResponse ->
            Wrapper(certValidInfo, passwordKeysResponse)
        }
    }

    // Polls the signing job status until it completes or the attempts run out.
    @Suppress("MagicNumber")
    private fun getSigningStatus(jobId: String) {
        // Counts emitted statuses, so the final allowed poll can be detected.
        val attempt = AtomicInteger(0)
        showLoading()

        val disposable =
            Observable.interval(NUMBER_OF_ATTEMPTS, TimeUnit.SECONDS).take(MAXIMUM_TIMES)
                .flatMapSingle {
                    signingStatusInteractor.execute(jobId)
                }
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .takeUntil {
                    // The predicate form of takeUntil still passes the completed status downstream
                    // before stopping, so the subscriber sees it.
                    it.completed
                }.doOnNext {
                    val currentAttempt = attempt.incrementAndGet()
                    // On the 12th status the max-checks dialog is emitted; this runs before the
                    // subscriber sees that status.
                    if (currentAttempt == MAXIMUM_TIMES.toInt()) {
                        emitEvent(DsiSigningsEvent.ShowMaxStatusChecksDialog)
                    }
                }.subscribe(
                    {
                        // Statuses that are not yet complete are ignored here, and loading stays
                        // shown.
                        if (it.completed) {
                            hideLoading()

                            if (it.completionInfo.hasErrors) {
                                // Collects error codes from every signature of every document; for
                                // example, signatures with codes [null, "A"] and ["B"] give ["A",
                                // "B"].
                                val errorCodes =
                                    it.completionInfo.signingInfo.documents.map { document -> document.signatures }.flatten()
                                    .mapNotNull { response -> response.errorCode }

                                // Keeps only the first code that matches a DsiErrorCodes entry; if
                                // none match, errorCode is null and no event is emitted.
                                val errorCode = errorCodes.firstOrNull { code ->
                                    DsiErrorCodes.entries.any { entry -> entry.errorCode == code }
                                }

                                if (errorCode != null && errorCode.isNotEmpty()) {
                                    emitEvent(DsiSigningsEvent.ShowSigningError(errorCode))
                                }
                            } else {
                                emitEvent(DsiSigningsEvent.ShowSigningSuccess)
                            }
                            // clear() disposes every subscription in compositeDisposable, which
                            // also stops this polling chain.
                            compositeDisposable.clear()
                        }
                    },
                    {
                        hideLoading()
                        Timber.e(it)
                        compositeDisposable.clear()
                    }
                )
        // Registered so that the clear() calls in the handlers above can stop the poll.
        compositeDisposable.add(disposable)
    }

    private fun isButtonEnabled(): Boolean {
        // All three conditions must hold: agreement checked, no unread required documents, and a
        // valid password.
        return isAgreementChecked &&
            !showDocumentValidationDialog() &&
            isPasswordValid()
    }

    @Suppress("MagicNumber")
    private fun isPasswordValid(): Boolean {
        // Requires exactly 6 characters; a null password compares as not equal to 6 and gives
        // false.
        return password?.length == 6
    }

    private fun showDocumentValidationDialog(): Boolean {
        // True when either category requires reading and the user has not finished reading it.
        return (hasUnreadBankingDocuments && !userReadBankingDocuments) || (shouldValidateAndReadFinaDocuments && !userReadFinaDocuments)
    }

    fun documentsMustShowAndRead(mustRead: Boolean) {
        // Only stores the flag; the state is not refreshed until another handler recomputes
        // continueEnabled.
        hasUnreadBankingDocuments = mustRead
    }

    fun finaDocumentsMustShowAndRead(finaDocumentsMustShowAndRead: Boolean) {
        shouldValidateAndReadFinaDocuments = finaDocumentsMustShowAndRead
        // Builds a fresh state with only clientInitialData set, so any other fields, such as
        // certificateExpireDate, take the constructor defaults.
        viewState = DsiSigningsState(
                clientInitialData = clientInitialData
            )
    }

    fun onDisclaimerChecked(isChecked: Boolean) {
        isAgreementChecked = isChecked

        // The read-documents dialog is prompted only when the box is being checked, not when it is
        // unchecked.
        if (isAgreementChecked && showDocumentValidationDialog()) {
            emitEvent(DsiSigningsEvent.ShowCheckReadDocumentsDialog)
        }

        // If viewState is still null, copy is skipped and the state stays null.
        val newState = viewState?.copy(
            clientInitialData = clientInitialData,
            continueEnabled = isButtonEnabled()
        )
        viewState = newState
    }

    fun onForgotPassword() {
        emitEvent(DsiSigningsEvent.ShowForgottenPasswordDialog)
    }

    fun onPasswordChanged(input: String) {
        password = input
        // Recomputes continueEnabled on every keystroke, so the button follows the 6 character
        // rule.
        val newState = viewState?.copy(
            clientInitialData = clientInitialData,
            continueEnabled = isButtonEnabled()
        )
        viewState = newState
    }

    fun onRevokeContractSelected() {
        showLoading()

        // The request uses a fixed comment and revoke reason for every revocation.
        val request = DsiRevokeCertificateRequest(
            comment = "Akcija inicirana na zahtjev korisnika",
            revokeReason = "Superseded"
        )

        revokeCertificateInteractor.execute(request)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler).subscribe(
                this,
                {
                    hideLoading()
                    // On success the screen is asked to start issuing a new certificate.
                    emitEvent(DsiSigningsEvent.IssueNewCertificate)
                }
            )
    }

    fun onShowCertificateDetails() {
        // Each distinguished name entry is shown as a key=value string.
        val contractList = contractDetailsList.map { "${it.key}=${it.value}" }
        val email = clientAlternativeEmail.orEmpty()

        val issuerList = issuerDetailsList?.map { "${it.key}=${it.value}" }

        emitEvent(
            DsiSigningsEvent.ShowCertificateDetails(
                contractList,
                email,
                dateNotBefore,
                dateNotAfter,
                issuerList,
                serialNumber
            )
        )
    }

    fun onSignContract(signingId: Int) {
        showLoading()
        // password!! throws if nothing was entered; the Continue button is gated by
        // isPasswordValid.
        val encryptedPassword = DsiPasswordEncryptor.encryptPassword(
            password!!,
            passwordKeysResponse
        )

        val signDocumentRequest =
            DsiSigningDocumentRequest(passwordForPrivateKey = encryptedPassword.trim().replace("\n", ""))

        signingDocumentInteractor.execute(
            signingId,
            signDocumentRequest
        ).subscribeOn(ioScheduler).observeOn(callbackScheduler).subscribe(
            this,
            {
                hideLoading()
                // The returned jobId starts the status polling loop.
                getSigningStatus(it.jobId)
            },
            {
                hideLoading()
                emitEvent(DsiSigningsEvent.ShowTryAgainLaterError)
            },
            onInternalServerError = { response ->
                hideLoading()
                Timber.e(response.message)
                emitEvent(DsiSigningsEvent.ShowTryAgainLaterError)
            }
        )
    }

    fun updateFinaItemReadStatus(isFinaDocumentRead: Boolean) {
        userReadFinaDocuments = isFinaDocumentRead
        // Updates only the read flag, leaving the other state fields as they were.
        val newState = viewState?.copy(
            userReadFinaDocuments = isFinaDocumentRead
        )
        viewState = newState
    }

    fun updateItemReadStatus(
        document: DocumentUI?,
        documents: List<DocumentUI>?
    ) {
        // Documents signed only by the bank are not tracked as read documents.
        if (document?.signatures.isNullOrEmpty() || document?.signatures?.all { it.isBankSigner } == false) {
            // Overwrites the flag with this document's read state, or false when document is null.
            // A null document passes the check above, but the let block then adds nothing.
            hasUnreadBankingDocuments = document?.isDocumentRead ?: false
            document?.let {
                if (!readDocumentList.contains(it)) {
                    readDocumentList.add(it)
                }
            }
        }

        // Keeps only tracked documents with no signatures or with at least one signer that is not
        // the bank.
        val readList = readDocumentList.filter {
            it.signatures.isNullOrEmpty() || !it.signatures.all { signature ->
                signature.isBankSigner
            }
        }
        // Applies the same filter to the full list; a null documents argument leaves filteredList
        // null.
        val filteredList = documents?.filter {
            it.signatures.isEmpty() || !it.signatures.all { signature ->
                signature.isBankSigner
            }
        }

        // True only when the count of relevant documents equals the tracked count and every
        // tracked document is read. For example, 3 relevant documents and 3 tracked ones that are
        // all read gives true, while 2 tracked gives false.
        userReadBankingDocuments = filteredList != null && filteredList.size == readDocumentList.size && readList.all {
            it.isDocumentRead
        }

        // The same mutable list instance is placed into the state, along with the recomputed read
        // flag.
        val newState = viewState?.copy(
            readDocumentList = readDocumentList,
            userReadDocuments = userReadBankingDocuments
        )
        viewState = newState
    }
}
