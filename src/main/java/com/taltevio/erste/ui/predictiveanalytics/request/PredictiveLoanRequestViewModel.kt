/*
 * Holds the form state for a predictive loan request and turns it into a PredictiveRequest sent
 * through the interactor. The init block fills the state from the logged-in client's contact data,
 * and the onEnter/onChange methods each update one field and clear its error flag. onSubmit runs
 * validate before sending. Validation also stores the email and phone to send in responseEmail and
 * responsePhoneOrMobile, so it must run before loadPlacementLead. Outcomes reach the UI as
 * PredictiveLoanRequestEvent values, and a UserNotLoggedInException leads to the session-expired
 * path.
 */
package com.taltevio.erste.ui.predictiveanalytics.request

import android.util.Patterns

import co.taltevio.presenters.model.Money

import com.taltevio.erste.data.interactors.predictiveanalytics.PredictiveLoanRequestInteractor
import com.taltevio.erste.data.models.predictiveanalytics.request.PredictiveRequest
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.utils.CurrencyUtils
import com.taltevio.smartbanking.custom.UserNotLoggedInException
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Client

import io.reactivex.Scheduler
import javax.inject.Inject

class PredictiveLoanRequestViewModel @Inject constructor(
    private val interactor: PredictiveLoanRequestInteractor,
    val sessionHandler: SessionHandler,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler,
    val preferences: Preferences
) : BaseViewModel<PredictiveLoanRequestState, PredictiveLoanRequestEvent>() {

    /**
     * Set only by validateEmail and validatePhone; being lateinit, reading them in
     * loadPlacementLead before validate has run would throw.
     */
    private lateinit var responseEmail: String
    private lateinit var responsePhoneOrMobile: String
    private var applicationType = APPLICATION_TYPE_MOBILE
    /**
     * Stays empty unless setLoanProduct is called before submitting; sent as the request's
     * productCode.
     */
    private var productCode = ""

    init {
        try {
            // initState must run first, because both checks copy the existing state, and on a null
            // state they would leave it null.
            withClient(sessionHandler) { client ->
                initState(client)
                checkPreferredContact(client)
                checkHasMobileOrPhone(client)
            }
        } catch (e: UserNotLoggedInException) {
            showSessionExpired()
        }
    }

    /**
     * Prefers the mobile number whenever one exists, falls back to the landline, and clears the
     * field when neither is set; area code and number are joined with a space.
     */
    private fun checkHasMobileOrPhone(client: Client) {
        composeViewState = when {
            client.phoneNumber != null && client.mobileNumber != null -> {
                composeViewState?.copy(phoneOrMobile = client.mobileAreaCode + " " + client.mobileNumber)
            }
            client.phoneNumber != null && client.mobileNumber == null -> {
                composeViewState?.copy(phoneOrMobile = client.phoneAreaCode + " " + client.phoneNumber)
            }
            client.phoneNumber == null && client.mobileNumber != null -> {
                composeViewState?.copy(phoneOrMobile = client.mobileAreaCode + " " + client.mobileNumber)
            }
            else -> composeViewState?.copy(phoneOrMobile = "")
        }
    }

    private fun checkPreferredContact(client: Client) {
        // Email stays the default contact unless the client has no email but does have a phone or
        // mobile number.
        if (client.email == null && (client.phoneNumber != null || client.mobileNumber != null)) {
            composeViewState = composeViewState?.copy(preferredContact = PREFERRED_CONTACT_PHONE)
        }
    }

    private fun initState(client: Client) {
        // The phone field starts from the mobile parts and is then replaced by
        // checkHasMobileOrPhone.
        composeViewState = PredictiveLoanRequestState(
            amount = Money(0.0),
            preferredContact = PREFERRED_CONTACT_EMAIL,
            amountError = false,
            email = client.email,
            emailError = false,
            phoneOrMobile = "${client.mobileAreaCode} ${client.mobileNumber}",
            phoneOrMobileError = false,
            currency = CurrencyUtils.getDefaultCurrency().currencySymbol,
            additionalRemark = ""
        )
    }

    private fun loadPlacementLead(predictiveToken: String, client: Client) {
        composeViewState?.let { state ->

            // Drop thousands separators and use a dot as the decimal separator
            val amount = state.amount.toString()
                .replace(".", "")
                .replace(",", ".")
            // For example, an amount text of "1.234,56" becomes "1234.56" after the two
            // replacements above.
            val currency = state.currency
            val preferredContact = state.preferredContact
            val additionalRemark = state.additionalRemark
            val predictiveRequest = with(client) {
                // Phone and email come from the values validation stored, not from the state
                // directly, so they follow the preferred-contact choice.
                PredictiveRequest(
                    clientName = clientName,
                    fullName = name,
                    phoneNumber = responsePhoneOrMobile,
                    currency = currency,
                    preferredContact = preferredContact,
                    email = responseEmail,
                    clientOIB = clientOib,
                    amount = amount,
                    note = additionalRemark,
                    applicationType = applicationType,
                    productCode = productCode
                )
            }

            // Loading is hidden in both the success and the error callback, so every finished
            // request ends the loading indicator.
            showLoading()
            // The call runs on the IO scheduler, and its result is delivered on the callback
            // scheduler.
            val observable = interactor.execute(predictiveToken, predictiveRequest)
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)

            observable.subscribe(this, {
                hideLoading()
                emitEvent(PredictiveLoanRequestEvent.Success)
            }, onError = {
                hideLoading()
                emitEvent(PredictiveLoanRequestEvent.Error)
            })
        }
    }

    private fun validateAmount(): Boolean {

        // A missing state counts as zero cents, so it also fails; only a positive amount passes.
        return if ((composeViewState?.amount?.cents ?: 0L) <= 0L) {
            composeViewState = composeViewState?.copy(amountError = true)
            emitEvent(PredictiveLoanRequestEvent.AmountValidationError)
            false
        } else {
            true
        }
    }

    /**
     * The first value is true when the trimmed email has text, and the second when it matches the
     * platform email pattern. With phone preferred, both stay true and the client's stored email
     * is sent.
     */
    private fun validateEmail(client: Client): Pair<Boolean, Boolean> {
        var isEmpty = true
        var isValid = true
        val state = composeViewState ?: return Pair(false, false)
        if (state.preferredContact != PREFERRED_CONTACT_PHONE) {
            isEmpty = state.email.trim().isNotEmpty()
            isValid = Patterns.EMAIL_ADDRESS.matcher(state.email.trim()).matches()
            responseEmail = state.email.trim()
        } else {
            responseEmail = client.email
        }

        // An empty email reports the empty error whatever its format; only a non-empty, malformed
        // email reports the format error.
        if (!isEmpty && !isValid) {
            composeViewState = composeViewState?.copy(emailError = true)
            emitEvent(PredictiveLoanRequestEvent.EmailEmptyValidationError)
        } else if (!isEmpty) {
            composeViewState = composeViewState?.copy(emailError = true)
            emitEvent(PredictiveLoanRequestEvent.EmailEmptyValidationError)
        } else if (!isValid) {
            composeViewState = composeViewState?.copy(emailError = true)
            emitEvent(PredictiveLoanRequestEvent.EmailFormatValidationError)
        }
        return Pair(isEmpty, isValid)
    }

    /**
     * When email is preferred the check is skipped, and the client's mobile (area code and number
     * joined without a space) or else the landline is sent.
     */
    private fun validatePhone(client: Client): Boolean {
        var isValid = true
        val state = composeViewState ?: return false
        if (state.preferredContact != PREFERRED_CONTACT_EMAIL) {
            // Example: "091 123" has 7 characters after trimming, below the 8-character minimum,
            // so it fails.
            isValid =
                state.phoneOrMobile.trim().length >= PHONE_MOBILE_MIN_LENGTH
                    && state.phoneOrMobile.trim().isNotEmpty()
            responsePhoneOrMobile = state.phoneOrMobile.trim()
        } else {
            responsePhoneOrMobile =
                if (client.mobileNumber != null)
                    client.mobileAreaCode + client.mobileNumber
                else
                    client.phoneNumber
        }
        if (!isValid) {
            composeViewState = composeViewState?.copy(phoneOrMobileError = true)
            emitEvent(PredictiveLoanRequestEvent.PhoneValidationError)
        }
        return isValid
    }

    fun onChangePreferredContact(preferredContact: Int) {
        composeViewState = composeViewState?.copy(preferredContact = preferredContact)
    }

    fun onEnterAdditionalRemark(additionalRemark: String) {
        composeViewState = composeViewState?.copy(additionalRemark = additionalRemark)
    }

    /**
     * Clearing the error flag on each edit means the flag is set again only by the next
     * validation.
     */
    fun onEnterAmount(amount: String) {
        composeViewState = composeViewState?.copy(amount = Money(amount), amountError = false)
    }

    fun onEnterEmail(email: String) {
        composeViewState = composeViewState?.copy(email = email, emailError = false)
    }

    fun onEnterPhoneNumber(phoneNumber: String) {
        composeViewState = composeViewState?.copy(phoneOrMobile = phoneNumber, phoneOrMobileError = false)
    }

    fun onSubmit() {
        try {
            withClient(sessionHandler) { client ->
                val validInput = validate(client)
                if (validInput) {
                    // Without a stored access token, nothing is sent and no event is emitted.
                    preferences.predictiveLoansAccessToken?.let { predictiveToken ->
                        loadPlacementLead(predictiveToken, client)
                    }
                }
            }
        } catch (e: UserNotLoggedInException) {
            showSessionExpired()
        }
    }

    fun setLoanProduct(productCode: String?) {
        this.productCode = productCode.orEmpty()
    }

    /**
     * All three validators run before their results are combined, so each one sets its own error
     * flag and event even when an earlier one fails.
     */
    fun validate(client: Client): Boolean {
        val validAmount = validateAmount()
        val (validEmailNotEmpty, validEmailFormat) = validateEmail(client)
        val validPhoneNumber = validatePhone(client)
        return validAmount && validEmailNotEmpty && validEmailFormat && validPhoneNumber
    }

    companion object {
        /**
         * These values are passed to onChangePreferredContact and stored in
         * state.preferredContact.
         */
        const val PREFERRED_CONTACT_EMAIL = 0
        const val PREFERRED_CONTACT_PHONE = 1
        private const val APPLICATION_TYPE_MOBILE = 1
        private const val PHONE_MOBILE_MIN_LENGTH = 8
    }
}
