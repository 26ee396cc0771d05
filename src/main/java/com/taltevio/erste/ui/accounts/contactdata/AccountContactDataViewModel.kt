package com.taltevio.erste.ui.accounts.contactdata

import android.util.Patterns
import com.taltevio.erste.data.interactors.accounts.contactdata.GetAccountContactDataCountriesInteractor
import com.taltevio.erste.data.interactors.accounts.contactdata.GetAccountContactDataInteractor
import com.taltevio.erste.data.interactors.accounts.contactdata.GetAccountContactDataPlacesInteractor
import com.taltevio.erste.data.interactors.accounts.contactdata.SaveAccountContactDataInteractor
import com.taltevio.erste.data.interactors.accounts.contactdata.SsoTokenInteractor
import com.taltevio.erste.data.models.accounts.contactdata.AccountContactDataCountriesResponse
import com.taltevio.erste.data.models.accounts.contactdata.AccountContactDataPlacesResponse
import com.taltevio.erste.data.models.accounts.contactdata.AccountContactDataResponse
import com.taltevio.erste.data.models.accounts.contactdata.Address
import com.taltevio.erste.data.models.accounts.contactdata.GetAccountContactDataCountriesRequest
import com.taltevio.erste.data.models.accounts.contactdata.GetAccountContactDataPlacesRequest
import com.taltevio.erste.data.models.accounts.contactdata.GetAccountContactDataRequest
import com.taltevio.erste.data.models.accounts.contactdata.Mobile
import com.taltevio.erste.data.models.accounts.contactdata.Phone
import com.taltevio.erste.data.models.accounts.contactdata.SaveAccountContactDataRequest
import com.taltevio.erste.data.models.predictiveanalytics.response.PredictiveTokenResponse
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.models.Client
import io.reactivex.Scheduler
import io.reactivex.Single
import retrofit2.HttpException
import timber.log.Timber
import javax.inject.Inject

/**
 * ViewModel for the Account "Contact data" screen.
 *
 * Responsibilities:
 * - Fetch and maintain contact data for a specific account (by IBAN).
 * - Handle user-editable fields (contact address, phones, e-mail, place/country).
 * - Validate and keep the UI [AccountContactDataState] in sync.
 * - Emit one-off UI events (e.g., error/success messages) via BaseViewModel.
 *
 * Threading:
 * - All IO is executed on [ioScheduler]; callbacks (including success/error handlers) are scheduled
 *   on [callbackScheduler].
 */
class AccountContactDataViewModel @Inject constructor(
    private val preferences: Preferences,
    private val sessionHandler: SessionHandler,
    private val tokenInteractor: SsoTokenInteractor,
    private val getContactDataInteractor: GetAccountContactDataInteractor,
    private val saveContactDataInteractor: SaveAccountContactDataInteractor,
    private val getCountriesInteractor: GetAccountContactDataCountriesInteractor,
    private val getPlacesInteractor: GetAccountContactDataPlacesInteractor,
    @IO
    private val ioScheduler: Scheduler,
    @Callback
    private val callbackScheduler: Scheduler,
) : BaseViewModel<AccountContactDataState, AccountContactDataEvent>() {
    /**
     * Session id used for token requests; taken from [SessionHandler] on construction.
     */
    private var sessionID: String = sessionHandler.sessionId

    /**
     * Last SSO token obtained, either from [Preferences] or via [tokenInteractor].
     */
    private var ssoToken: String = ""

    /**
     * Client descriptor from [SessionHandler] used to determine whether contact data may be edited.
     */
    private var client: Client? = null

    /** Map of country name → country id (used when a country is selected). */
    private var countryIdByName: Map<String, String> = emptyMap()

    /** Map of postal code → place name built from the places response. */
    private var cityZipByName: Map<String, String> = emptyMap()

    /** Display list of country names (used to open the country picker). */
    private var countryList: List<String> = emptyList()

    /** Display list of places in form "zip - name" (used to open the places picker). */
    private var places: List<String> = emptyList()

    /**
     * Guards concurrent token refreshes so only one in-flight refresh is shared by all callers.
     * @see ensureToken
     */
    @Volatile
    private var refreshingSingle: Single<String>? = null

    @Volatile
    private var placesRequestInFlight: Boolean = false

    /**
     * Recomputes the [AccountContactDataState.canSubmit] flag according to minimal form rules
     * and (when [AccountContactDataState.attemptedSubmit] is true) e-mail validation status.
     *
     * @param state Input state snapshot to evaluate.
     * @return `true` if the form can be submitted.
     */
    private fun computeCanSubmit(state: AccountContactDataState): Boolean {
        // For example, Croatia with a street, number "12", zip "21000" and a blank city is valid.
        // Any other country with a blank city is not.
        val isAccessValid = state.contactAddress.isNotBlank() &&
            (state.houseNumber.isNotBlank() || state.additionalHouseNumber.isNotBlank()) &&
            state.country.isNotBlank() &&
            (isCroatia(state.country) || state.city.isNotBlank()) &&
            state.zipCode.isNotBlank()
        // Before the first submit attempt, e-mails are not considered, so the form can be
        // submittable with no e-mail at all.
        if (!state.attemptedSubmit) return isAccessValid

        // After a submit attempt, the first e-mail must be non-blank and no displayed e-mail error
        // may remain.
        val hasFirstEmail = state.emails.firstOrNull()?.isNotBlank() == true
        val emailHasNoErrors = state.emailErrorTypes.isEmpty()
        return isAccessValid && hasFirstEmail && emailHasNoErrors
    }

    /** Filters any char that is not a digit and caps to [maxLen]. */
    private fun digits(text: String, maxLen: Int) = text.filter(Char::isDigit).take(maxLen)

    /**
     * Ensures a usable SSO token is present (unless [force] is `true`) or refreshes it.
     *
     * If a refresh is already in flight, returns the shared single, otherwise creates a new one,
     * caches it, and on success persists the token to [Preferences].
     *
     * @param force Whether to bypass the cached token and force obtaining a fresh one.
     * @return Single emitting the token string.
     */
    private fun ensureToken(force: Boolean = false): Single<String> {
        // A missing preference is treated as blank, and a blank token always leads to a refresh.
        val savedToken = preferences.predictiveLoansAccessToken ?: ""
        // A saved token is returned without a network call. If it has expired, the resulting 401
        // makes withTokenRetry force a refresh.
        if (!force && savedToken.isNotBlank()) {
            ssoToken = savedToken
            return Single.just(savedToken)
        }
        // Locking on this makes checking and setting refreshingSingle one step, so two callers
        // with no saved token cannot both start a token request.
        synchronized(this) {
            // A forced refresh also joins a refresh that is already running instead of starting
            // another one.
            refreshingSingle?.let { return it }
            val newRefreshingSingle = tokenInteractor
                .execute(sessionID)
                .map(PredictiveTokenResponse::token)
                .doOnSuccess { new ->
                    ssoToken = new
                    // Persisting the token lets later ensureToken calls skip the network.
                    preferences.predictiveLoansAccessToken = new
                }
                // Clear the reference to avoid stale results for future calls.
                .doFinally { refreshingSingle = null }
                // Share result among multiple subscribers without re-triggering network.
                .cache()
            // The reference is stored before returning so callers arriving during the refresh
            // share it. It is cleared again when the refresh ends.
            refreshingSingle = newRefreshingSingle
            return newRefreshingSingle
        }
    }

    /** True when the thrown error represents an HTTP 401 from Retrofit. */
    private fun Throwable.isHttp401() = (this as? HttpException)?.code() == 401

    /**
     * Executes a network operation with token injection and a single 401-triggered retry.
     *
     * Pattern:
     * 1) Acquire/refresh token via [ensureToken].
     * 2) Execute [build] with the token.
     * 3) If a 401 is observed, force a fresh token and retry once.
     *
     * @param build Lambda that creates the request given a token.
     * @return Single with the response type [T].
     */
    private fun <T> withTokenRetry(build: (String) -> Single<T>): Single<T> {
        // Only the first request's error is inspected, so a 401 from the retried request reaches
        // the subscriber's error handler instead of looping. Errors other than 401 pass through
        // without a token refresh.
        return ensureToken().flatMap { token ->
            build(token).onErrorResumeNext { err: Throwable ->
                if (err.isHttp401()) ensureToken(force = true).flatMap(build)
                else Single.error(err)
            }
        }
    }

    /**
     * Initializes the screen: loads contact data, countries, and places.
     *
     * Side effects:
     * - Reads the client info used to decide whether the data is read-only.
     * - Performs three separate API calls (contact data, countries, places).
     *
     * @param account The account to show contact data for.
     */
    fun init(account: Account) {
        // This is read before the fetches start because the contact data success handler uses
        // client to decide readOnly. A null client, or any value other than 1, makes the screen
        // read-only.
        client = sessionHandler.getClientInfo()
        // All three fetches ask for a token when they are built. With no saved token, the first
        // one starts the refresh and the other two reuse it, so only one token request is sent.
        fetchContactData(account)
        fetchCountries()
        fetchPlaces()
    }

    /** Adds a new (blank) e-mail entry if not exceeding [MAX_EMAIL_NR]. */
    fun onAddEmailClick() {
        // This is a no-op while there is no state yet.
        val composeViewState = this.composeViewState ?: return
        // The list is capped at MAX_EMAIL_NR entries, which is 4.
        if (composeViewState.emails.size >= MAX_EMAIL_NR) return

        // The new blank entry is not an error, because only index 0 is mandatory.
        val updatedEmails = composeViewState.emails + ""
        val nowEmailErrors = if (composeViewState.attemptedSubmit)
            validateEmailsForUi(updatedEmails, requireAtLeastOne = true)
        else
            emptyMap()

        val noEmailsLeft = composeViewState.attemptedSubmit && updatedEmails.all { it.isBlank() }

        this.composeViewState = softRecompute(
            composeViewState.copy(
                emails = updatedEmails,
                emailErrorIndices = nowEmailErrors.keys,
                emailErrorTypes = nowEmailErrors,
                emailsRequiredError = noEmailsLeft
            )
        )
    }

    /**
     * Handles country selection (from picker).
     *
     * Clears zip code and city, resets the zip code and country errors and resolves the country id.
     * For countries other than Croatia the city error is reset as well.
     *
     * @param value Selected country name.
     */
    fun onCountrySelected(value: String) {
        val composeViewState = this.composeViewState ?: return
        // The id comes from the map filled by fetchCountries.
        val agencyId = countryIdByName[value] ?: ""
        // Zip and city are cleared because they belonged to the previous country. The city error
        // is cleared only for countries other than Croatia.
        val updatedState = if (value.equals("Republika Hrvatska", true)) {
            composeViewState.copy(
                country = value,
                zipCode = "",
                city = "",
                zipError = false,
                countryError = false,
                countryId = agencyId.toInt()
            )
        } else {
            composeViewState.copy(
                country = value,
                zipCode = "",
                city = "",
                cityError = false,
                zipError = false,
                countryError = false,
                countryId = agencyId.toInt()
            )
        }
        this.composeViewState = softRecompute(updatedState)
    }

    /**
     * Updates a specific e-mail by index and revalidates (if user already attempted submit).
     *
     * @param index Index of the e-mail in [AccountContactDataState.emails].
     * @param value New raw value.
     */
    fun onEmailChangedAt(index: Int, value: String) {
        val composeViewState = this.composeViewState ?: return
        // An index outside the list, for example from a stale UI row, is ignored.
        if (index !in composeViewState.emails.indices) return
        val newEmail = sanitizeEmail(value)
        val updatedEmails = composeViewState.emails.toMutableList().apply { this[index] = newEmail }
        val active = if (composeViewState.attemptedSubmit)
            validateEmailsForUi(updatedEmails, requireAtLeastOne = true)
        else
            emptyMap()
        // After a submit attempt, the edited index is added to the suppressed set so its own error
        // stays hidden while the user types. Errors at other indices still show. The set is
        // cleared only by onSubmit.
        val suppressed = if (composeViewState.attemptedSubmit)
            composeViewState.suppressedEmailErrorIndices + index else composeViewState.suppressedEmailErrorIndices
        // emailErrorTypes holds only the shown errors, so a suppressed invalid entry does not
        // block canSubmit. onSubmit clears suppression and validates again before saving.
        val shown = if (composeViewState.attemptedSubmit)
            active.filterKeys { it !in suppressed }
        else
            emptyMap()
        val allBlank = composeViewState.attemptedSubmit && updatedEmails.all { it.isBlank() }

        this.composeViewState = softRecompute(
            composeViewState.copy(
                emails = updatedEmails,
                emailErrorIndices = shown.keys,
                emailErrorTypes = shown,
                suppressedEmailErrorIndices = suppressed,
                emailsRequiredError = allBlank
            )
        )
    }

    /**
     * Removes an e-mail at the given [index], keeping at least one entry and revalidating.
     *
     * @param index Index to remove.
     */
    fun onRemoveEmailAt(index: Int) {
        val composeViewState = this.composeViewState ?: return
        // The last remaining entry is never removed, since it is the mandatory first e-mail.
        if (composeViewState.emails.size <= 1) return
        if (index !in composeViewState.emails.indices) return
        val updatedEmails = composeViewState.emails.toMutableList().apply { removeAt(index) }
        val nowEmailErrors = if (composeViewState.attemptedSubmit)
            validateEmailsForUi(updatedEmails, requireAtLeastOne = true)
        else
            emptyMap()
        val noEmailsLeft = composeViewState.attemptedSubmit && updatedEmails.all { it.isBlank() }

        this.composeViewState = softRecompute(
            composeViewState.copy(
                emails = updatedEmails,
                emailErrorIndices = nowEmailErrors.keys,
                emailErrorTypes = nowEmailErrors,
                emailsRequiredError = noEmailsLeft
            )
        )
    }

    /**
     * Removes existing fax by clearing both fax fields and setting [AccountContactDataState.faxRemoved].
     */
    fun onRemoveFax() {
        // The faxRemoved flag stored here is not what the save request reads. onSubmit computes
        // removal from initialFaxProvided and the blank fax fields.
        val composeViewState = this.composeViewState ?: return
        this.composeViewState = softRecompute(
            composeViewState.copy(faxAreaCode = "", faxNumber = "", faxRemoved = true)
        )
    }

    /** Emits UI event to display the country picker with the current [countryList]. */
    fun onSelectCountryClick() {
        emitEvent(AccountContactDataEvent.ShowCountryPicker(countryList))
    }

    /** Emits UI event to display the place picker with the current [places]. */
    fun onSelectZipCodeClick() {
        emitEvent(AccountContactDataEvent.ShowPlacesPicker(places))
    }

    /**
     * Attempts to submit the form.
     *
     * Steps:
     * - Marks [AccountContactDataState.attemptedSubmit] to enable full validation.
     * - Validates mandatory fields and recomputes `canSubmit`.
     * - If valid → triggers [saveChangedContactData] with normalized values.
     */
    fun onSubmit() {
        val composeViewState = this.composeViewState ?: return
        // Clearing suppression makes every e-mail error visible on submit, including errors for
        // the entry being edited.
        val attempting = composeViewState.copy(
            attemptedSubmit = true,
            suppressedEmailErrorIndices = emptySet()
        )
        val validated = validateMandatory(attempting)
        val state = validated.copy(canSubmit = computeCanSubmit(validated))
        this.composeViewState = state

        if (!state.canSubmit) return

        val address = Address(
            additionalHouseNumber = state.additionalHouseNumber,
            city = state.city,
            countryId = state.countryId,
            houseNumber = state.houseNumber,
            postalCode = state.zipCode.filter { it.isDigit() },
            street = state.contactAddress
        )

        // Blank extra entries are dropped and the order of the rest is kept.
        val emails = state.emails.filter { it.isNotBlank() }

        val iban = state.account?.getIban() ?: ""

        // Both phones carry the address country id, not a separate phone country.
        val mobile = Mobile(state.countryId, state.mobileAreaCode, state.mobileNumber)
        val phone = Phone(state.countryId, state.fixedPhoneAreaCode, state.fixedPhoneNumber)

        saveChangedContactData(
            address = address,
            emails = emails,
            iban = iban,
            mobile = mobile,
            phone = phone,
            // An originally present fax that was cleared completely is removed
            removeFax = state.initialFaxProvided && state.faxAreaCode.isBlank() && state.faxNumber.isBlank()
        )
    }

    /**
     * Handles place selection from picker.
     *
     * Expected input format: `"zip - name"` (e.g., `"21000 - Split"`).
     * Splits into zip and city, updates fields, resets their errors and recomputes validity.
     *
     * @param value The combined place string from the picker.
     */
    fun onZipCodeSelected(value: String) {
        val composeViewState = this.composeViewState ?: return
        // limit = 2 keeps a name that itself contains " - " intact. For example, "10000 - Zagreb -
        // Centar" gives zip "10000" and city "Zagreb - Centar". Without a separator, city becomes
        // empty.
        val parts = value.split(" - ", limit = 2)
        val zipCode = parts.getOrNull(0)?.trim().orEmpty()
        val city = parts.getOrNull(1)?.trim().orEmpty()

        this.composeViewState = softRecompute(
            composeViewState.copy(
                zipCode = zipCode,
                city = city,
                cityError = false,
                zipError = false
            )
        )
    }

    /**
     * Central reducer for user-edited form fields.
     *
     * Contract:
     * - Ignored while the state is read-only.
     * - Normalizes values (digits, max length) and basic formatting (sanitize email).
     * - Sets or resets the error flag of the edited field where it has one.
     * - An originally present fax can only be cleared, not edited.
     * - Updates e-mail collection (index 0 replaces first item or adds it).
     * - Recomputes `canSubmit` via [softRecompute].
     *
     * @param pair Pair of [AccountContactDataFormFieldName] and the raw String value from input.
     */
    fun updateField(pair: Pair<AccountContactDataFormFieldName, String>) {
        // Edits are ignored in a read-only state.
        val isReadOnly = composeViewState?.readOnly == true
        if (isReadOnly) return
        val (field, value) = pair
        val composeViewStateCopy = this.composeViewState ?: return
        var updatedContactDataFullState: AccountContactDataState = composeViewStateCopy
        when (field) {
            AccountContactDataFormFieldName.CONTACT_ADDRESS -> {
                updatedContactDataFullState = composeViewStateCopy.copy(
                    contactAddress = value.limitLength(160),
                    contactAddressError = value.isBlank()
                )
            }

            AccountContactDataFormFieldName.HOUSE_NUMBER -> {
                updatedContactDataFullState = composeViewStateCopy.copy(
                    houseNumber = digits(value, 3),
                    houseNumberError = value.isBlank()
                )
            }

            AccountContactDataFormFieldName.ADDITIONAL_HOUSE_NUMBER -> {
                updatedContactDataFullState = composeViewStateCopy.copy(
                    additionalHouseNumber = value.limitLength(3),
                    additionalNumberError = false
                )
            }

            AccountContactDataFormFieldName.COUNTRY -> {
                updatedContactDataFullState = composeViewStateCopy.copy(
                    country = value.limitLength(100),
                    countryError = false
                )
            }

            // For Croatia the zip comes from the place picker, so typing never sets its error.
            AccountContactDataFormFieldName.ZIP_CODE_HR -> {
                updatedContactDataFullState = composeViewStateCopy.copy(
                    zipCode = digits(value, 10),
                    zipError = false
                )
            }

            // For other countries, a blank zip is flagged immediately.
            AccountContactDataFormFieldName.ZIP_CODE_NON_HR -> {
                updatedContactDataFullState = composeViewStateCopy.copy(
                    zipCode = digits(value, 10),
                    zipError = value.isBlank()
                )
            }

            AccountContactDataFormFieldName.CITY -> {
                updatedContactDataFullState = composeViewStateCopy.copy(
                    city = value.limitLength(40),
                    cityError = value.isBlank()
                )
            }

            AccountContactDataFormFieldName.FIXED_PHONE_AREA_CODE -> {
                updatedContactDataFullState =
                    composeViewStateCopy.copy(fixedPhoneAreaCode = digits(value, 4))
            }

            AccountContactDataFormFieldName.FIXED_PHONE_NUMBER -> {
                updatedContactDataFullState =
                    composeViewStateCopy.copy(fixedPhoneNumber = digits(value, 10))
            }

            AccountContactDataFormFieldName.MOBILE_AREA_CODE -> {
                updatedContactDataFullState =
                    composeViewStateCopy.copy(mobileAreaCode = digits(value, 3))
            }

            AccountContactDataFormFieldName.MOBILE_NUMBER -> {
                updatedContactDataFullState =
                    composeViewStateCopy.copy(mobileNumber = digits(value, 10))
            }

            AccountContactDataFormFieldName.FAX_AREA_CODE -> {
                // An existing fax cannot be edited. Any non-blank input leaves the state
                // unchanged, for example deleting one digit of "1234" to give "123". Only a
                // completely blank value clears the field.
                updatedContactDataFullState = if (composeViewStateCopy.initialFaxProvided) {
                    // An existing fax block can only be cleared
                    if (value.isBlank()) composeViewStateCopy.copy(faxAreaCode = "") else composeViewStateCopy
                } else {
                    // Creating a new fax block
                    val trimmed = digits(value, 4)
                    composeViewStateCopy.copy(faxAreaCode = trimmed)
                }
            }

            AccountContactDataFormFieldName.FAX_NUMBER -> {
                updatedContactDataFullState = if (composeViewStateCopy.initialFaxProvided) {
                    if (value.isBlank()) composeViewStateCopy.copy(faxNumber = "") else composeViewStateCopy
                } else {
                    val trimmed = digits(value, 10)
                    composeViewStateCopy.copy(faxNumber = trimmed)
                }
            }

            AccountContactDataFormFieldName.EMAIL -> {
                val newEmail = sanitizeEmail(value)
                val updatedEmails = composeViewStateCopy.emails.toMutableList().apply {
                    // This field always writes index 0. Other entries change through
                    // onEmailChangedAt.
                    if (isEmpty()) add(newEmail) else this[0] = newEmail
                }

                val nowEmailErrors = if (composeViewStateCopy.attemptedSubmit)
                    validateEmailsForUi(updatedEmails, requireAtLeastOne = true)
                else
                    emptyMap()
                val noEmailsLeft = composeViewStateCopy.attemptedSubmit && updatedEmails.all { it.isBlank() }

                updatedContactDataFullState = composeViewStateCopy.copy(
                    emails = updatedEmails,
                    emailErrorIndices = nowEmailErrors.keys,
                    emailErrorTypes = nowEmailErrors,
                    emailsRequiredError = noEmailsLeft
                )
            }
        }
        this.composeViewState = softRecompute(updatedContactDataFullState)
    }

    /**
     * Fetches contact data for [account] and updates the UI state.
     *
     * Details:
     * - Builds the initial [AccountContactDataState]; missing values become empty.
     * - Marks the fax as initially provided when either fax field is present.
     * - Makes the state read-only unless the client may edit account contact details.
     * - Emits `ShowContactDataErrorMessage` on failure.
     */
    private fun fetchContactData(account: Account) {
        showLoading()
        withTokenRetry { token ->
            getContactDataInteractor.execute(
                GetAccountContactDataRequest(
                    language = preferences.getCurrentLanguage().languageCode,
                    token = token,
                    iban = account.iban
                )
            )
        }
            .subscribeOn(ioScheduler).observeOn(callbackScheduler)
            .subscribe(
                this,
                { res: AccountContactDataResponse ->
                    hideLoading()
                    // Either part alone marks the fax as provided. For example, an area code with
                    // a blank number still locks the fax to clear-only.
                    val provided = res.fax?.contactNumber?.isNotBlank() == true ||
                        res.fax?.areaCode?.isNotBlank() == true
                    // Editing is allowed only when canEditAccountContactDetails returns exactly 1.
                    val canEdit = (client?.canEditAccountContactDetails() == 1)
                    // Going through softRecompute makes a read-only state start with canSubmit
                    // false. attemptedSubmit starts false, so no e-mail errors show at first.
                    composeViewState = softRecompute(
                        AccountContactDataState(
                            account,
                            res.address?.street ?: "",
                            res.address?.houseNumber ?: "",
                            res.address?.additionalHouseNumber ?: "",
                            res.mobilePhone?.areaCode ?: "",
                            res.mobilePhone?.contactNumber ?: "",
                            res.telephone?.areaCode ?: "",
                            res.telephone?.contactNumber ?: "",
                            res.address?.city ?: "",
                            res.emails ?: emptyList(),
                            false,
                            zipCode = res.address?.postalCode ?: "",
                            initialZipCode = res.address?.postalCode ?: "",
                            country = res.address?.country ?: "",
                            faxAreaCode = res.fax?.areaCode ?: "",
                            faxNumber = res.fax?.contactNumber ?: "",
                            initialFaxProvided = provided,
                            countryId = res.address?.countryId ?: 0,
                            canSubmit = false,
                            readOnly = !canEdit
                        )
                    )
                },
                { error ->
                    hideLoading()
                    Timber.e("Contact data - Error: $error")
                    // A throwable without a message produces an empty text.
                    emitEvent(AccountContactDataEvent.ShowContactDataErrorMessage(error.message ?: ""))
                }
            )
    }

    /**
     * Fetches countries list used by the country picker.
     */
    private fun fetchCountries() {
        withTokenRetry { token ->
            getCountriesInteractor.execute(
                GetAccountContactDataCountriesRequest(
                    token = token,
                    language = preferences.getCurrentLanguage().languageCode
                )
            )
        }
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                { res: AccountContactDataCountriesResponse ->
                    countryIdByName = res.asNameToIdMap()

                    // Until this arrives, the country picker opens with an empty list.
                    countryList = res.asCountryPickerNames()
                },
                { Timber.e("Account data countries Error: $it") }
            )
    }

    /**
     * Fetches places used by the place picker (formatted as "zip - name").
     * Also builds a map of postal code → name.
     */
    private fun fetchPlaces() {
        withTokenRetry { token ->
            getPlacesInteractor.execute(
                GetAccountContactDataPlacesRequest(
                    language = preferences.getCurrentLanguage().languageCode,
                    token = token
                )
            )
        }
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .doFinally { placesRequestInFlight = false }
            .subscribe(
                this,
                { res: AccountContactDataPlacesResponse ->
                    cityZipByName = res.asPostalCodeToNameMap()
                    // Until this arrives, the places picker opens with an empty list.
                    places = res.asPlacesPickerNames()
                },
                { Timber.e("Account data countries Error: $it") }
            )
    }

    /** Checks if the given country name denotes Croatia. */
    private fun isCroatia(country: String) = country.equals("Republika Hrvatska", true)

    /**
     * Builds and sends a save request with the given address, e-mails, IBAN, phones
     * and fax removal flag.
     *
     * On success: hides loading and shows success message. On error: hides loading and shows error message.
     */
    private fun saveChangedContactData(
        address: Address,
        emails: List<String>,
        iban: String,
        mobile: Mobile,
        phone: Phone,
        removeFax: Boolean
    ) {
        // Loading is shown before the token step, so it covers the 401 retry as well.
        showLoading()
        // The request is built once and reused if the 401 retry runs.
        val saveRequest = SaveAccountContactDataRequest(
            address = address,
            emails = emails,
            iban = iban,
            mobile = mobile,
            phone = phone,
            removeFax = removeFax
        )
        withTokenRetry { token ->
            saveContactDataInteractor.execute(token, saveRequest)
        }
            .subscribeOn(ioScheduler).observeOn(callbackScheduler)
            .subscribe(
                this,
                {
                    hideLoading()
                    emitEvent(AccountContactDataEvent.ShowSaveContactDataSuccessMessage)
                },
                { error ->
                    hideLoading()
                    Timber.e("Error saving contact data: $error")
                    emitEvent(
                        AccountContactDataEvent.ShowContactDataErrorMessage(
                            error.message ?: ""
                        )
                    )
                }
            )
    }

    /** Sanitizes e-mail by removing characters not in allowed set. */
    private fun sanitizeEmail(raw: String): String =
        raw.filter { it in "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789@._-" }

    /** Validates each e-mail of the list for use in the form (index 0 is mandatory). */
    private fun validateEmailsDetailed(list: List<String>): Map<Int, EmailError> {
        val errors = mutableMapOf<Int, EmailError>()
        val pattern = Patterns.EMAIL_ADDRESS
        list.forEachIndexed { index, raw ->
            val email = raw.trim()
            // Index 0 is required. Later entries are optional but must match the pattern when
            // non-empty.
            when (index) {
                0 -> when {
                    // Input is trimmed, so whitespace-only counts as empty.
                    email.isEmpty() -> errors[index] = EmailError.REQUIRED
                    !pattern.matcher(email).matches() -> errors[index] =
                        EmailError.INVALID_FORMAT
                }

                else -> if (email.isNotEmpty() && !pattern.matcher(email).matches()) {
                    errors[index] = EmailError.INVALID_FORMAT
                }
            }
        }
        return errors
    }

    /**
     * UI policy for showing e-mail errors:
     * - Return only errors that the UI should display given [requireAtLeastOne].
     * - If at least one e-mail is required and the *first* is blank, only REQUIRED is returned.
     */
    private fun validateEmailsForUi(list: List<String>, requireAtLeastOne: Boolean): Map<Int, EmailError> {
        val normalized = list.map { it.trim() }
        // An empty list gives null here, which counts as blank, so REQUIRED is reported for index
        // 0 even though no entry exists.
        val firstBlank = normalized.firstOrNull().isNullOrEmpty()

        return when {
            // When the first entry is blank, only REQUIRED is reported and format errors elsewhere
            // are hidden. For example, ["", "bad"] gives {0: REQUIRED}.
            requireAtLeastOne && firstBlank -> mapOf(0 to EmailError.REQUIRED)
            else -> validateEmailsDetailed(normalized)
        }
    }

    /** Truncates a string to at most [max] characters without throwing. */
    private fun String.limitLength(max: Int) = take(max)

    /**
     * Validates mandatory fields and composes the error flags.
     *
     * Input: current [AccountContactDataState]
     * Returns: updated state enriched with:
     * - `emailErrorIndices`/`emailErrorTypes`/`emailsRequiredError`
     * - `contactAddressError`, `houseNumberError`, `additionalNumberError`, `cityError`,
     *   `zipError`, `countryError`
     *
     * Note: This function does not alter input fields; it only adds/clears error flags.
     */
    private fun validateMandatory(state: AccountContactDataState): AccountContactDataState {
        val isCroatia = isCroatia(state.country)

        val contactAddressError = state.contactAddress.isBlank()
        // A house number or an addition is enough. Both fields are flagged together only when both
        // are blank.
        val houseNumberError = state.houseNumber.isBlank() && state.additionalHouseNumber.isBlank()
        val countryError = state.country.isBlank()
        val zipError = state.zipCode.isBlank()
        // City is not required for Croatia, matching computeCanSubmit.
        val cityError = !isCroatia && state.city.isBlank()
        // validateEmailsDetailed is called directly, so unlike validateEmailsForUi, format errors
        // in later entries are reported even when the first entry is blank.
        val emailErrors = validateEmailsDetailed(state.emails)
        // Here "none left" depends only on the first entry, while the other handlers require every
        // entry to be blank.
        val noEmailsLeft = state.emails.firstOrNull()?.trim().isNullOrEmpty()

        return state.copy(
            emailErrorIndices = emailErrors.keys,
            emailErrorTypes = emailErrors,
            emailsRequiredError = noEmailsLeft,
            contactAddressError = contactAddressError,
            houseNumberError = houseNumberError,
            additionalNumberError = houseNumberError,
            cityError = cityError,
            zipError = zipError,
            countryError = countryError
        )
    }

    /**
     * Recalculates `canSubmit` based on validation; a read-only state can never be submitted.
     *
     * @param next Candidate state to evaluate.
     * @return New state with updated `canSubmit`.
     */
    private fun softRecompute(next: AccountContactDataState): AccountContactDataState {
        // A read-only state is never submittable, whatever the field values.
        val canSubmitNow = computeCanSubmit(next)
        return next.copy(
            canSubmit = !next.readOnly && canSubmitNow
        )
    }

    /** Limits of the e-mail list and other constants of the contact data screen. */
    companion object {
        /**
         * Read by onAddEmailClick as the upper bound of the e-mail list.
         */
        const val MAX_EMAIL_NR = 4
        const val MIN_EMAIL_NR = 1
        const val LEGAL_REPRESENTATIVE = 1
    }
}
