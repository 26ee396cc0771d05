/*
 * Drives a corporate fund-trade step that collects the entity's place of registration, legal
 * entity type, planned investment, ownership split and written-form preference, plus an optional
 * alternative contact block. On creation it loads dialing-code countries and picker definitions
 * together, then puts picker titles and a preselected country into the view state. Each change
 * handler stores its value and recomputes continueEnabled through isValid, and each click handler
 * emits a picker event carrying the current selection index. onContinue copies the answers into
 * the trade view model's corporate recapitulation state and advances the trade flow.
 */
package com.taltevio.erste.ui.funds.steps.corporate.realrepresentative

import android.util.Patterns
import com.taltevio.erste.data.interactors.contact.FetchInternationalDialingCodesInteractor
import com.taltevio.erste.data.interactors.funds.FetchFundAdditionalDataInteractor
import com.taltevio.erste.data.models.contact.InternationalDialingCode
import com.taltevio.erste.data.models.contact.InternationalDialingCodesRequest
import com.taltevio.erste.data.models.funds.FundAdditionalData
import com.taltevio.erste.data.models.funds.FundAdditionalDataValue
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.data.utils.InternationalDialingCodesUtil
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.extensions.isNotNullOrEmpty
import com.taltevio.erste.ui.funds.recapitulation.TradeInvestmentFundRecapitulationCorporate
import com.taltevio.erste.ui.funds.steps.additionalinfo.FundAdditionalDataCountry
import com.taltevio.erste.ui.funds.trade.TradeInvestmentFundViewModel
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

/**
 * tradeViewModel holds the state of the whole trade flow, and this step writes its results into
 * it; the two schedulers split loading work from state updates.
 */
class FundRealRepresentativeViewModel @Inject constructor(
    @param:ViewModelInjection private val tradeViewModel: TradeInvestmentFundViewModel,
    private val countriesInteractor: FetchInternationalDialingCodesInteractor,
    private val additionalDataInteractor: FetchFundAdditionalDataInteractor,
    @param:IO private val ioScheduler: Scheduler,
    @param:Callback private val callbackScheduler: Scheduler
) : BaseViewModel<FundRealRepresentativeState, FundRealRepresentativeEvents>() {

    /**
     * Both are assigned only in the load callback, so the picker click handlers and
     * onCountryClicked must not run before loading finishes, or reading them throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var countries: List<InternationalDialingCode>
    private lateinit var pickerData: FundAdditionalData

    init {
        // The state is set before loading starts so that the copy in the load callback has a
        // non-null state to copy from.
        viewState = FundRealRepresentativeState(false)

        showNonBlockingLoading()

        // zip emits only when both requests succeed, so the success lambda never sees a partial
        // result; countries and picker data arrive as one pair.
        Single.zip(
                InternationalDialingCodesUtil.getCountries(
                        countriesInteractor.execute(InternationalDialingCodesRequest())
                ),
                additionalDataInteractor.execute(Unit),
                { countries: List<InternationalDialingCode>, data: FundAdditionalData ->
                    countries to data
                }
        )
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .subscribe(this, {
                    countries = it.first
                    // Preselect the country with dialing code 385
                    country = countries.find { it?.dialingCode == "385" }
                    pickerData = it.second

                    hideLoading()

                    // Only picker titles and the country go into the state here; the chosen values
                    // stay unset until the user picks them.
                    viewState = viewState?.copy(
                            placeOfRegistrationTitle = pickerData.placeOfRegistration.title,
                            typeOfLegalEntityTitle = pickerData.typeOfLegalEntity.title,
                            plannedInvestmentsTitle = pickerData.plannedInvestment.title,
                            selectedCountry = country
                    )
                })
    }


    /**
     * Null means the question has not been answered yet, and isValid treats any null required
     * answer as incomplete.
     */
    private var placeOfRegistration: FundAdditionalDataValue? = null
    private var typeOfLegalEntity: FundAdditionalDataValue? = null
    private var plannedInvestments: FundAdditionalDataValue? = null
    /**
     * Stays null until one of the two options is chosen, so an unanswered question differs from
     * false.
     */
    private var isOwnershipDivided: Boolean? = null

    private var additionalContactExpanded = false
    private var contactPerson: String? = null
    private var email: String? = null
    private var city: String? = null
    private var postCode: String? = null
    private var streetAndHouseNumber: String? = null
    private var country: InternationalDialingCode? = null

    private var sendInWrittenForm: Boolean? = null


    /**
     * All five required answers must be set; the contact fields count only while the section is
     * expanded. For example, with every required answer set and the section collapsed, the result
     * is true even if email is empty; expanded with an empty city, it is false. Email format is
     * not checked here.
     */
    private fun isValid(): Boolean =
            placeOfRegistration != null &&
                    typeOfLegalEntity != null &&
                    plannedInvestments != null &&
                    sendInWrittenForm != null &&
                    isOwnershipDivided != null &&
                    (!additionalContactExpanded ||
                            (contactPerson.isNotNullOrEmpty() &&
                                    email.isNotNullOrEmpty() &&
                                    streetAndHouseNumber.isNotNullOrEmpty() &&
                                    city.isNotNullOrEmpty() &&
                                    postCode.isNotNullOrEmpty() &&
                                    country != null))

    private fun isEmailValid(email: String) = Patterns.EMAIL_ADDRESS.matcher(email).matches()


    /**
     * Before any choice, plannedInvestments is null and indexOf returns -1, which the picker
     * receives as the selected index.
     */
    fun onPlannedInvestmentClicked() {
        emitEvent(
                FundRealRepresentativeEvents.ShowPlannedInvestmentsPicker(
                        pickerData.plannedInvestment,
                        pickerData.plannedInvestment.values.indexOf(plannedInvestments)
                )
        )
    }

    /**
     * A null pick is ignored, so the previous choice and its label stay in place.
     */
    fun onPlannedInvestmentTypeChanged(plannedInvestments: FundAdditionalDataValue?) {
        plannedInvestments?.let {
            this.plannedInvestments = it

            viewState = viewState?.copy(
                    continueEnabled = isValid(),
                    plannedInvestmentsValue = it.label
            )
        }
    }

    fun onPlaceOfRegistrationClicked() {
        emitEvent(
                FundRealRepresentativeEvents.ShowPlaceOfRegistrationPicker(
                        pickerData.placeOfRegistration,
                        pickerData.placeOfRegistration.values.indexOf(placeOfRegistration)
                )
        )
    }

    /**
     * Unlike the other pickers, no value label is written to the state here; only continueEnabled
     * is refreshed.
     */
    fun onPlaceOfRegistrationChanged(placeOfRegistration: FundAdditionalDataValue) {
        this.placeOfRegistration = placeOfRegistration

        viewState = viewState?.copy(
                continueEnabled = isValid()
        )
    }

    fun onTypeOfLegalEntityClicked() {
        emitEvent(
                FundRealRepresentativeEvents.ShowTypeOfLegalEntity(
                        pickerData.typeOfLegalEntity,
                        pickerData.typeOfLegalEntity.values.indexOf(typeOfLegalEntity)
                )
        )
    }

    fun onTypeOfLegalEntityChanged(typeOfLegalEntity: FundAdditionalDataValue?) {
        typeOfLegalEntity?.let {
            this.typeOfLegalEntity = it

            viewState = viewState?.copy(
                    continueEnabled = isValid(),
                    typeOfLegalEntityValue = it.label
            )
        }
    }

    /**
     * Index 0 maps to true and any other index to false, so the answer counts as set after any
     * selection.
     */
    fun onIsOwnershipDividedClicked(selection: Int) {
        isOwnershipDivided = selection == 0

        viewState = viewState?.copy(
                continueEnabled = isValid()
        )
    }

    /**
     * Collapsing the section keeps the entered values; it drops them from validation and submission.
     */
    fun onAdditionalContactSwitch(enabled: Boolean) {
        additionalContactExpanded = enabled

        viewState = viewState?.copy(
                continueEnabled = isValid(),
                additionalContactExpanded = additionalContactExpanded
        )
    }

    fun onPostCodeChanged(value: String) {
        postCode = value

        viewState = viewState?.copy(
                continueEnabled = isValid()
        )
    }

    /**
     * Same mapping as ownership: index 0 is true, any other index is false.
     */
    fun onSendInWrittenFormClicked(selection: Int) {
        sendInWrittenForm = selection == 0

        viewState = viewState?.copy(
                continueEnabled = isValid()
        )
    }

    /**
     * The selected index is -1 if no country matched the preselection and none has been picked
     * yet.
     */
    fun onCountryClicked() {
        emitEvent(
                FundRealRepresentativeEvents.ShowCountriesPicker(
                        dialingCodes = countries,
                        selected = countries.indexOf(country)
                )
        )
    }

    /**
     * A null pick keeps the current country.
     */
    fun onCountryChanged(dialingCode: InternationalDialingCode?) {
        dialingCode?.let {
            country = it

            viewState = viewState?.copy(
                    continueEnabled = isValid(),
                    selectedCountry = country
            )
        }
    }

    /**
     * The raw value is stored as typed; isValid only checks it is non-empty, and onContinue checks
     * its format.
     */
    fun onEmailChanged(value: String) {
        email = value

        viewState = viewState?.copy(
                continueEnabled = isValid()
        )
    }

    fun onCityChanged(value: String) {
        city = value

        viewState = viewState?.copy(
                continueEnabled = isValid()
        )
    }

    fun onContactPersonChanged(value: String) {
        contactPerson = value

        viewState = viewState?.copy(
                continueEnabled = isValid()
        )
    }

    fun onStreetAndHouseNumberChanged(value: String) {
        streetAndHouseNumber = value

        viewState = viewState?.copy(
                continueEnabled = isValid()
        )
    }

    fun onContinue() {
        // Email format is checked only here and only when non-empty, and only while the
        // additional contact section is expanded.
        if (additionalContactExpanded && email.isNotNullOrEmpty() && !isEmailValid(email!!)) {
            emitEvent(FundRealRepresentativeEvents.ShowEmailIncorrectMessage)
            return
        }

        // The cast requires the trade flow to be in its corporate recapitulation state; any other
        // state type throws ClassCastException.
        val tradeData = (tradeViewModel.state as TradeInvestmentFundRecapitulationCorporate)

        // The required answers are read with !! and so rely on continue being reachable only after
        // isValid passed. When the section is collapsed, every contact field, including the
        // country, is sent as null.
        tradeData.realRepresentativeData = FundRealRepresentativeData(
                legalEntityRegistrationPlace = placeOfRegistration!!,
                legalEntityType = typeOfLegalEntity!!,
                plannedAnnualInvestment = plannedInvestments!!,
                ownershipDividedGreater25Perc = isOwnershipDivided!!,

                contactPerson = if (additionalContactExpanded) contactPerson else null,
                alternativeEmail = if (additionalContactExpanded) email else null,
                postalNumber = if (additionalContactExpanded) postCode else null,
                alternativeLocation = if (additionalContactExpanded) city else null,
                alternativeAddressStreetNumber = if (additionalContactExpanded) streetAndHouseNumber else null,
                alternativeState = FundAdditionalDataCountry.fromInternationalDialingCode(
                        if (additionalContactExpanded) country else null
                )
        )

        // Also read with !!, under the same isValid precondition.
        tradeData.sendInWrittenForm = sendInWrittenForm!!

        // Called only after both writes, so the next step already sees this step's data in the
        // shared state.
        tradeViewModel.onStepDone()
    }
}
