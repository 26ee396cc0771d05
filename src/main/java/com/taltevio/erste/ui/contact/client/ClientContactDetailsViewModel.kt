/*
 * Backs the client contact details screen: it loads the client's contact data together with the
 * list of international dialing codes, keeps the editable form in composeViewState, validates it
 * and sends it back to the server. On start, fetchInitialData zips both requests, stores the
 * dialing codes and builds the first state in initState. After that, the view calls updateState
 * for each keystroke, uses the picker methods for the mail option and the mobile country, and
 * calls onSubmit to validate and send. The selected mail option, the selected dialing code and the
 * mobile input limits live in private fields beside the view state, and the request is built from
 * both.
 */
package com.taltevio.erste.ui.contact.client

import android.text.TextUtils
import android.util.Patterns
import com.taltevio.erste.data.interactors.contact.FetchClientContactDetailsInteractor
import com.taltevio.erste.data.interactors.contact.FetchInternationalDialingCodesInteractor
import com.taltevio.erste.data.interactors.contact.UpdateClientContactDetailsInteractor
import com.taltevio.erste.data.interactors.verifyemail.VerifyEmailInteractor
import com.taltevio.erste.data.models.Language
import com.taltevio.erste.data.models.Optional
import com.taltevio.erste.data.models.contact.AnnualFeeReportMethod
import com.taltevio.erste.data.models.contact.AnnualReport
import com.taltevio.erste.data.models.contact.InternationalDialingCode
import com.taltevio.erste.data.models.contact.InternationalDialingCodesRequest
import com.taltevio.erste.data.models.contact.InternationalDialingCodesResponse
import com.taltevio.erste.data.models.contact.SendMailOption
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.handlers.login.LoginMethod
import com.taltevio.smartbanking.retrofit.model.requests.ContactDetailsRequest
import com.taltevio.smartbanking.retrofit.model.requests.VerifyEmailRequest
import com.taltevio.smartbanking.retrofit.model.response.ContactDetailsResponse
import com.taltevio.smartbanking.retrofit.model.response.EmptyVerifyEmailResponse
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class ClientContactDetailsViewModel @Inject constructor(
    private val sessionHandler: SessionHandler,
    private val fetchClientContactDetailsInteractor: FetchClientContactDetailsInteractor,
    private val updateClientContactDetailsInteractor: UpdateClientContactDetailsInteractor,
    private val fetchInternationalDialingCodesInteractor: FetchInternationalDialingCodesInteractor,
    private val verifyEmailInteractor: VerifyEmailInteractor,
    private val preferences: Preferences,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler
) : BaseViewModel<ClientContactDetailsState, ClientContactDetailsEvent>() {

    /**
     * Length limits for the phone fields; the HR limits apply when the selected dialing code
     * equals HR_DIALING_CODE, and the foreign ones apply otherwise.
     */
    companion object {
        private const val DIALING_CODE_LIMIT_HR = 3
        private const val PHONE_NUMBER_LIMIT_HR = 7
        private const val MOBILE_PHONE_NUMBER_LIMIT_FOREIGN = 11
        private const val MOBILE_PHONE_DIALING_CODE_LIMIT_FOREIGN = 4
        private const val HR_DIALING_CODE = "385"

        /**
         * Keys that the view passes to updateState; values without a branch there fall to its else
         * case and leave the state unchanged.
         */
        enum class ClientContactDetailsFormFieldName {
            SERVICES,
            CLIENT_NAME,
            CLIENT_OIB,
            USERNAME,
            USER_OIB,
            FIXED_INFO_ADDRESS,
            FIXED_INFO_CITY,
            FIXED_INFO_ZIP_CODE,
            COUNTRY,
            ENTER_ADDRESS_CONTACT_ADDRESS,
            ENTER_ADDRESS_CONTACT_CITY,
            ENTER_ADDRESS_ZIP_CODE,
            FIXED_PHONE_AREA_CODE,
            FIXED_PHONE_NUMBER,
            MOBILE_AREA_CODE,
            MOBILE_NUMBER,
            FAX_AREA_CODE,
            FAX_NUMBER,
            CONTACT_EMAIL,
        }
    }

    /**
     * Choices shown by the main mail picker; onMainSendingOptionSelected indexes this list, so the
     * order must match what the picker displays.
     */
    private val mainSendingOptions: List<SendMailOption> = listOf(
        SendMailOption.DONT_SEND_EMAIL,
        SendMailOption.AFTER_ENTRY_AND_EXECUTION,
        SendMailOption.AFTER_EXECUTION
    )
    /**
     * Choices shown by the extended mail picker, indexed the same way by
     * onExtendedSendingOptionSelected.
     */
    private val extendedSendingOptions: List<SendMailOption> = listOf(
        SendMailOption.SEND_EMAIL_IMMEDIATELY,
        SendMailOption.SEND_EMAIL_DAILY
    )
    /**
     * The option actually sent on submit; the sendMailOption shown in the state can differ from
     * it, see handleMailSendingOption.
     */
    private var selectedMailSendingOption: SendMailOption = SendMailOption.DONT_SEND_EMAIL
    /**
     * Sent as is with every update request.
     */
    private var selectedAnnualReport: AnnualReport = AnnualReport.NONE
    private var selectedAnnualFeeReport: AnnualFeeReportMethod = AnnualFeeReportMethod.NOT_SELECTED

    /**
     * Input limits for the mobile area code and number, set by
     * setMobileLimitsDependedOnDialingCode. Both stay 0 until a dialing code is selected, and
     * filtering with a limit of 0 gives an empty string.
     */
    private var dialingCodeMaxLen = 0
    private var phoneNumberMaxLen = 0

    /**
     * Null when the dialing code request failed or returned no list; in that case the country
     * picker is not offered.
     */
    private var internationalDialingCodes: List<InternationalDialingCode>? = null
    private var selectedInternationalDialingCode: InternationalDialingCode? = null

    init {
        fetchInitialData()
    }

    /**
     * Clears a shown error once the user types something and otherwise keeps it, treating null as
     * no error. For example, (true, "9") gives false, (true, "") gives true and (null, "9") gives
     * false. It tests the raw text, not the filtered value.
     */
    private fun checkClearError(error: Boolean?, value: String): Boolean =
        if (error == true && value.isNotEmpty()) false else error ?: false

    /**
     * Decides whether the delete button is shown in the initial state.
     */
    private fun checkIsTokenLogin(): Boolean = sessionHandler.loginMethod == LoginMethod.MOBILE_TOKEN

    /**
     * Runs from init and again from verifyEmailWithLink; each run rebuilds the whole state from
     * the server response, so unsaved form edits are replaced.
     */
    private fun fetchInitialData() {
        // Contact details paired with the optional dialing codes, loaded together
        data class InitialDataWrapper(
            val contactDetailsResponse: ContactDetailsResponse,
            val dialingCodesResponse: Optional<InternationalDialingCodesResponse>
        )

        showLoading()
        val clientDetails = fetchClientContactDetailsInteractor
            .execute(Unit)
            .subscribeOn(ioScheduler)
        // A failure here is turned into Optional.empty below, so the screen still loads without
        // dialing codes; only a failure of the contact details request reaches the error handler.
        val dialingCodesRaw = fetchInternationalDialingCodesInteractor
            .execute(InternationalDialingCodesRequest())
        val dialingCodesOptional = dialingCodesRaw
            .map { response -> Optional.of(response) }
            .onErrorReturn { Optional.empty() }
            .subscribeOn(ioScheduler)
        val initialData = Single.zip(clientDetails, dialingCodesOptional) { contactDetails, dialingCodes ->
            InitialDataWrapper(contactDetails, dialingCodes)
        }
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)

        // The dialing codes must be stored before initState, because initState looks up the
        // client's mobile dialing code in that list.
        initialData
            .subscribe(object : ErrorHandlingSingleObserver<InitialDataWrapper>(ErrorHandlerDelegate(), compositeDisposable) {
                override fun onSuccess(wrapper: InitialDataWrapper) {
                    this@ClientContactDetailsViewModel.internationalDialingCodes = wrapper.dialingCodesResponse.get()?.dialingCodes
                    this@ClientContactDetailsViewModel.initState(wrapper.contactDetailsResponse)
                    this@ClientContactDetailsViewModel.hideLoading()
                }
            })
    }

    /**
     * Cuts to the limit first and then drops non-digits, so non-digit characters count toward the
     * limit. For example, "3a85" with limit 3 becomes "3a8", then "38".
     */
    private fun filterDialingCode(dialingCode: String, lengthLimit: Int = dialingCodeMaxLen): String =
        dialingCode
            .take(lengthLimit)
            .filter { it.isDigit() }

    /**
     * Same cut-then-filter order as filterDialingCode, with the mobile number limit as the
     * default.
     */
    private fun filterPhoneNumber(mobileNumber: String, lengthLimit: Int = phoneNumberMaxLen): String =
        mobileNumber
            .take(lengthLimit)
            .filter { it.isDigit() }

    /**
     * Builds the label shown for a country, in English or Croatian depending on the current
     * language. For example, a code named "X" with dialing code "385" gives "X (385)".
     */
    private fun getCountryNameWithCode(code: InternationalDialingCode): String =
        "${
            if (preferences.currentLanguage == Language.ENGLISH) {
                code.nameEnglish
            } else {
                code.nameCroatian
            }
        } (${code.dialingCode})"

    /**
     * Splits one option into the main and extended parts of the view. Picking
     * SEND_EMAIL_IMMEDIATELY or SEND_EMAIL_DAILY shows AFTER_EXECUTION as the main choice with the
     * picked one as extended. Picking AFTER_EXECUTION shows SEND_EMAIL_IMMEDIATELY as the default
     * extended choice, while the stored option stays AFTER_EXECUTION until an extended one is
     * picked. The state is only updated when composeViewState already exists.
     */
    private fun handleMailSendingOption(option: SendMailOption) {
        selectedMailSendingOption = option

        when (option.name) {
            SendMailOption.SEND_EMAIL_IMMEDIATELY.name -> composeViewState = composeViewState?.copy(
                sendMailOptionExtended = option,
                sendMailOption = SendMailOption.AFTER_EXECUTION,
                shouldShowExtendedMailOption = true
            )
            SendMailOption.SEND_EMAIL_DAILY.name -> composeViewState = composeViewState?.copy(
                sendMailOptionExtended = option,
                sendMailOption = SendMailOption.AFTER_EXECUTION,
                shouldShowExtendedMailOption = true
            )
            SendMailOption.AFTER_EXECUTION.name -> composeViewState = composeViewState?.copy(
                sendMailOption = option,
                sendMailOptionExtended = SendMailOption.SEND_EMAIL_IMMEDIATELY,
                shouldShowExtendedMailOption = true
            )
            SendMailOption.AFTER_ENTRY_AND_EXECUTION.name,
            SendMailOption.DONT_SEND_EMAIL.name -> composeViewState = composeViewState?.copy(
                sendMailOption = option,
                shouldShowExtendedMailOption = false
            )
        }
    }

    /**
     * Username and user OIB are kept only for corporate clients. The email verification option
     * follows the craft flag.
     */
    private fun initState(response: ContactDetailsResponse) {
        val isTokenLogin = checkIsTokenLogin()
        val isCorporate = sessionHandler.getClientInfo()?.isCorporate ?: false
        val isCraft = sessionHandler.getClientInfo()?.isCraft ?: false
        val contactEmailStatus = response.emailStatus
        val contactAddress = response.contactAddress
        val contactCity = response.contactCity
        val contactPostCode = response.postContact
        val fixedPhoneAreaCode = response.phoneAreaCode
        val fixedPhoneNumber = response.phoneNumber
        val mobilePhoneAreaCode = response.mobileAreaCode
        val mobilePhoneNumber = response.mobileNumber
        val faxNumberAreaCode = response.faxAreaCode
        val faxNumber = response.faxNumber
        val contactEmail = response.email
        val services = response.contractedServices
        val clientName = response.clientName
        val clientOib = response.clientOib
        val username = if (isCorporate) { response.userName } else { null }
        val userOib = if (isCorporate) { response.userOib } else { null }
        val country = response.country
        val address = response.address
        val city = response.city
        val zipCode = response.zipCode
        val nonEditableInfo = NonEditableInfo(
            services,
            clientName,
            clientOib,
            username,
            userOib,
            address,
            city,
            zipCode,
            country
        )
        val selectedMainSendMailParsed = response.sendMailOption
        val emailContactId = response.contactId
        // The country label starts empty and the error flags start false; the selection steps
        // below may then change the mail fields and the label.
        composeViewState = ClientContactDetailsState(
            enterAddressContactAddress = contactAddress,
            enterAddressCity = contactCity,
            enterAddressZipCode = contactPostCode,
            fixedPhoneAreaCode = fixedPhoneAreaCode,
            fixedPhoneNumber = fixedPhoneNumber,
            mobileAreaCode = mobilePhoneAreaCode,
            mobileNumber = mobilePhoneNumber,
            faxAreaCode = faxNumberAreaCode,
            faxNumber = faxNumber,
            contactEmail = contactEmail,
            verificationEmailStatus = contactEmailStatus,
            contactId = emailContactId,
            nonEditableInfo = nonEditableInfo,
            mobilePhoneCountryWithDialingCode = "",
            sendMailOption = selectedMainSendMailParsed,
            sendMailOptionExtended = null,
            dialingCodeError = false,
            phoneNumberError = false,
            emailError = false,
            shouldShowDeleteButton = isTokenLogin,
            shouldShowExtendedMailOption = false,
            shouldVerifyEmailOption = isCraft
        )

        // Must run after the state is built, since it copies composeViewState. It also sets
        // selectedMailSendingOption, so a response with SEND_EMAIL_DAILY ends up shown as
        // AFTER_EXECUTION plus DAILY.
        handleMailSendingOption(response.sendMailOption)

        // Matches by id. If nothing matches, or the codes failed to load, no country is selected
        // and the mobile limits and selectedInternationalDialingCode keep their previous values.
        internationalDialingCodes?.firstOrNull {
            it.id == response.mobileInternationalDialingCode
        }?.let { selectMobilePhoneCountryDialingCode(it) }
    }

    /**
     * An empty string fails here, so an emptied email field counts as invalid.
     */
    private fun isValidEmail(email: String): Boolean =
        !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    private fun onExtendedSendingOptionSelected(index: Int) = handleMailSendingOption(extendedSendingOptions[index])

    private fun onMainSendingOptionSelected(index: Int) = handleMailSendingOption(mainSendingOptions[index])

    /**
     * Sets the limits before the label so later input is filtered by the new country's limits.
     */
    private fun selectMobilePhoneCountryDialingCode(dialingCode: InternationalDialingCode) {
        selectedInternationalDialingCode = dialingCode
        setMobileLimitsDependedOnDialingCode(dialingCode)
        composeViewState = composeViewState?.copy(
            mobilePhoneCountryWithDialingCode = getCountryNameWithCode(dialingCode)
        )
    }

    /**
     * A null dialing code does not equal "385", so it gets the foreign limits of 4 and 11.
     */
    private fun setMobileLimitsDependedOnDialingCode(dialingCode: InternationalDialingCode?) {
        if (dialingCode?.dialingCode.equals(HR_DIALING_CODE)) {
            dialingCodeMaxLen = DIALING_CODE_LIMIT_HR
            phoneNumberMaxLen = PHONE_NUMBER_LIMIT_HR
        } else {
            dialingCodeMaxLen = MOBILE_PHONE_DIALING_CODE_LIMIT_FOREIGN
            phoneNumberMaxLen = MOBILE_PHONE_NUMBER_LIMIT_FOREIGN
        }
    }

    /**
     * The annual report values come from the class fields, not from parameters.
     */
    private fun updateClientContactDetails(
        contactAddress: String?,
        contactCity: String?,
        contactPostCode: String?,
        internationalMobileDialingCode: InternationalDialingCode?,
        mobileAreaCode: String?,
        mobileNumber: String?,
        fixedPhoneAreaCode: String?,
        fixedPhoneNumber: String?,
        faxNumberAreaCode: String?,
        faxNumber: String?,
        contactEmail: String?,
        sendEmailOption: SendMailOption
    ) {
        val request = ContactDetailsRequest().apply {
            setContactAddress(contactAddress)
            setContactCity(contactCity)
            setContactZipCode(contactPostCode)
            setMobileInternationalDialingCode(internationalMobileDialingCode?.id)
            setMobileAreaCode(mobileAreaCode)
            setMobileNumber(mobileNumber)
            setPhoneAreaCode(fixedPhoneAreaCode)
            setPhoneNumber(fixedPhoneNumber)
            setFaxAreaCode(faxNumberAreaCode)
            setFaxNumber(faxNumber)
            setEmail(contactEmail)
            setSendEmailOption(sendEmailOption)
            setAnnualReport(selectedAnnualReport)
            setAnnualFeeReport(selectedAnnualFeeReport)
        }

        updateClientContactDetailsInteractor
            .execute(request)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                object : ErrorHandlingSingleObserver<ContactDetailsResponse>(
                    ErrorHandlerDelegate(),
                    compositeDisposable
                ) {
                    // Only an error code of 0 counts as success; a missing code also shows the
                    // message without finishing. On success, the session's cached client info gets
                    // the saved email and the option key, so other screens see the new values.
                    override fun onSuccess(response: ContactDetailsResponse) {
                        hideLoading()
                        if (response.head.errorCode?.toInt() == 0) {
                            val clientInfo = sessionHandler.getClientInfo()
                            clientInfo?.let {
                                clientInfo.email = response.email
                                clientInfo.sendMailOptions = response.sendMailOption.key.toString()
                            }
                            emitEvent(ClientContactDetailsEvent.ShowMessageAndFinish(response.head.message))
                        } else {
                            emitEvent(ClientContactDetailsEvent.ShowMessage(response.head.message))
                        }
                    }
                }
            )
    }

    /**
     * The dialing code and the mail option are taken from the private fields, while everything
     * else is read from the current state.
     */
    private fun updateData() {
        if (!sessionHandler.isSessionInProgress()) {
            showSessionExpired()
        } else {
            showLoading()
            composeViewState?.apply {
                updateClientContactDetails(
                    enterAddressContactAddress,
                    enterAddressCity,
                    enterAddressZipCode,
                    selectedInternationalDialingCode,
                    mobileAreaCode,
                    mobileNumber,
                    fixedPhoneAreaCode,
                    fixedPhoneNumber,
                    faxAreaCode,
                    faxNumber,
                    contactEmail,
                    selectedMailSendingOption
                )
            }
        }
    }

    /**
     * Each validator returns true when there is an error, and the flags are written to the state
     * so the view can show them. The method returns true only when none of the three flags is set.
     */
    private fun validate(): Boolean {
        composeViewState = composeViewState?.copy(
            dialingCodeError = validateMobilePhoneDialingCodeNumber()
        )

        composeViewState = composeViewState?.copy(
            phoneNumberError = validateMobilePhoneNumber()
        )

        composeViewState = composeViewState?.copy(
            emailError = validateEmail()
        )

        return !(composeViewState?.dialingCodeError == true ||
            composeViewState?.phoneNumberError == true ||
            composeViewState?.emailError == true)
    }

    /**
     * A null email yields no error, while an empty or malformed one yields an error.
     */
    private fun validateEmail(): Boolean {
        composeViewState?.contactEmail?.let { contactEmail ->
            return !isValidEmail(contactEmail)
        }

        return false
    }

    /**
     * Only an empty string is an error here; a null area code passes.
     */
    private fun validateMobilePhoneDialingCodeNumber(): Boolean = composeViewState?.mobileAreaCode?.isEmpty() == true

    private fun validateMobilePhoneNumber(): Boolean = composeViewState?.mobileNumber?.isEmpty() == true

    fun onAccTokenDelete() {
        emitEvent(ClientContactDetailsEvent.ShowAlertDialogAccountTokenDelete)
    }

    /**
     * The index comes from the picker list built in onSelectMobileNumberCountry, which maps
     * internationalDialingCodes in the same order, so the two line up.
     */
    fun onMobileNumberCountrySelected(index: Int) {
        val dialingCode = internationalDialingCodes?.get(index)
        dialingCode?.let {
            selectMobilePhoneCountryDialingCode(dialingCode)
        }
        // clear field since limits are changed
        composeViewState = composeViewState?.copy(mobileAreaCode = "", mobileNumber = "")
    }

    fun onSelectExtendedSendingOption() {
        if (!sessionHandler.isSessionInProgress()) {
            showSessionExpired()
        } else {
            // The picker reports the chosen index back through the passed function reference.
            emitEvent(ClientContactDetailsEvent.ShowMailSendingOptionPicker(extendedSendingOptions, ::onExtendedSendingOptionSelected))
        }
    }

    fun onSelectMainSendingOption() {
        if (!sessionHandler.isSessionInProgress()) {
            showSessionExpired()
        } else {
            emitEvent(ClientContactDetailsEvent.ShowMailSendingOptionPicker(mainSendingOptions, ::onMainSendingOptionSelected))
        }
    }

    /**
     * Emits nothing when the dialing codes are unavailable.
     */
    fun onSelectMobileNumberCountry() {
        internationalDialingCodes?.let {
            emitEvent(ClientContactDetailsEvent.ShowForeignNumberCountryPicker(it.map { dialingCode -> getCountryNameWithCode(dialingCode) }))
        }
    }

    /**
     * The request is sent only if all three validation flags are clear.
     */
    fun onSubmit() {
        if (!validate()) {
            return
        }

        updateData()
    }

    /**
     * The request carries the client and user identifiers from the session's client info.
     */
    fun onVerifyEmail(email: String, contactId: Int) {
        showLoading()

        val clientInfo = sessionHandler.getClientInfo()
        val request = VerifyEmailRequest().apply {
            this.contactId = contactId
            this.email = email
            clientSocialNumber = clientInfo.matNumberClient
            clientType = clientInfo.clientType
            userMatNumber = clientInfo.matNumberUser
            userType = clientInfo.userType
        }

        verifyEmailInteractor.execute(request)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                object : ErrorHandlingSingleObserver<EmptyVerifyEmailResponse>(ErrorHandlerDelegate(), compositeDisposable) {
                    override fun onSuccess(t: EmptyVerifyEmailResponse) {
                        hideLoading()

                        // An error code of 0 means verification has started; any other code shows
                        // the server message as an error.
                        if (t.head.errorCode?.toInt() == 0) {
                            emitEvent(ClientContactDetailsEvent.ShowAlertDialogVerifyEmailInProgress(t.head.message))
                        } else {
                            emitEvent(ClientContactDetailsEvent.ShowErrorAlertDialogVerifyEmail(t.head.message))
                        }
                    }

                    // Overrides the shared error handling: any failure hides loading and shows the
                    // verify error dialog with an empty message.
                    override fun onError(e: Throwable) {
                        hideLoading()
                        emitEvent(ClientContactDetailsEvent.ShowErrorAlertDialogVerifyEmail(""))
                    }
                }
            )
    }

    /**
     * Each branch copies one field from the current state. Fixed phone and fax fields use fixed
     * limits of 3 and 7 whatever the country is, while the mobile fields use the selected
     * country's limits. Only mobile area code, mobile number and email clear their error flag as
     * the user types.
     */
    fun updateState(fieldAndValuePair: Pair<ClientContactDetailsFormFieldName, String>) {
        composeViewState = when (fieldAndValuePair.first) {
            ClientContactDetailsFormFieldName.ENTER_ADDRESS_CONTACT_ADDRESS -> {
                composeViewState?.copy(
                    enterAddressContactAddress = fieldAndValuePair.second
                )
            }
            ClientContactDetailsFormFieldName.ENTER_ADDRESS_CONTACT_CITY -> {
                composeViewState?.copy(
                    enterAddressCity = fieldAndValuePair.second
                )
            }
            ClientContactDetailsFormFieldName.ENTER_ADDRESS_ZIP_CODE -> {
                composeViewState?.copy(
                    enterAddressZipCode = fieldAndValuePair.second
                )
            }
            ClientContactDetailsFormFieldName.FIXED_PHONE_AREA_CODE -> {
                composeViewState?.copy(
                    fixedPhoneAreaCode = filterDialingCode(fieldAndValuePair.second, 3)
                )
            }
            ClientContactDetailsFormFieldName.FIXED_PHONE_NUMBER -> {
                composeViewState?.copy(
                    fixedPhoneNumber = filterPhoneNumber(fieldAndValuePair.second, 7)
                )
            }
            ClientContactDetailsFormFieldName.MOBILE_AREA_CODE -> {
                composeViewState?.copy(
                    mobileAreaCode = filterDialingCode(fieldAndValuePair.second),
                    dialingCodeError = checkClearError(composeViewState?.dialingCodeError, fieldAndValuePair.second)
                )
            }
            ClientContactDetailsFormFieldName.MOBILE_NUMBER -> {
                composeViewState?.copy(
                    mobileNumber = filterPhoneNumber(fieldAndValuePair.second),
                    phoneNumberError = checkClearError(composeViewState?.phoneNumberError, fieldAndValuePair.second)
                )
            }
            ClientContactDetailsFormFieldName.FAX_AREA_CODE -> {
                composeViewState?.copy(
                    faxAreaCode = filterDialingCode(fieldAndValuePair.second, 3)
                )
            }
            ClientContactDetailsFormFieldName.FAX_NUMBER -> {
                composeViewState?.copy(
                    faxNumber = filterPhoneNumber(fieldAndValuePair.second, 7)
                )
            }
            ClientContactDetailsFormFieldName.CONTACT_EMAIL -> {
                composeViewState?.copy(
                    contactEmail = fieldAndValuePair.second,
                    emailError = checkClearError(composeViewState?.emailError, fieldAndValuePair.second)
                )
            }
            else -> composeViewState
        }
    }

    /**
     * Reloads the contact details so the verification status from the server is shown again, and
     * it also resets the form to the server values.
     */
    fun verifyEmailWithLink() {
        fetchInitialData()
    }
}
