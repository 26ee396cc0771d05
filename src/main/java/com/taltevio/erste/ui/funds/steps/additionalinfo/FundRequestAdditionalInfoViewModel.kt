/*
 * Gathers the additional-information step of a fund trade: option picks, a PIO yes/no answer, an
 * optional contact address and the choice between written and electronic delivery. Each change
 * handler stores its value in a private field and then sets continueEnabled from isValid. Click
 * handlers emit picker events built from the loaded option data, so they rely on the start-up load
 * having finished. onContinue checks the email format, copies the collected values into the state
 * of the shared trade view model and reports the step as done.
 */
package com.taltevio.erste.ui.funds.steps.additionalinfo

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
import com.taltevio.erste.ui.funds.list.FundTradeAction
import com.taltevio.erste.ui.funds.recapitulation.TradeInvestmentFundRecapitulationRetail
import com.taltevio.erste.ui.funds.trade.TradeInvestmentFundViewModel
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

/**
 * The trade view model is shared with the surrounding trade flow: its state supplies the action at
 * construction and receives the collected answers in onContinue.
 */
class FundRequestAdditionalInfoViewModel @Inject constructor(
    @ViewModelInjection private val tradeViewModel: TradeInvestmentFundViewModel,
    private val countriesInteractor: FetchInternationalDialingCodesInteractor,
    private val additionalDataInteractor: FetchFundAdditionalDataInteractor,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler,
) : BaseViewModel<FundRequestAdditionInfoState, FundRequestAdditionInfoEvent>() {

    /**
     * A null field means the user has not answered yet, and isValid relies on this for the picker
     * values, isPio and sendInWrittenForm.
     */
    private var personalStatus: FundAdditionalDataValue? = null
    private var typeOfEmployer: FundAdditionalDataValue? = null
    private var plannedInvestments: FundAdditionalDataValue? = null
    private var realizedInvestment: FundAdditionalDataValue? = null
    /**
     * Profession is stored and handed on in onContinue, but isValid does not check it, so an empty
     * profession still lets the user continue.
     */
    private var profession: String? = null
    private var isPio: Boolean? = null
    /**
     * When true, isValid requires every contact text field to be non-empty and onContinue also
     * checks the email format.
     */
    private var additionalContactExpanded: Boolean = false
    private var contactPerson: String? = null
    private var email: String? = null
    private var streetAndHouseNumber: String? = null
    private var city: String? = null
    private var postCode: String? = null
    /**
     * The country is passed on in onContinue but is not part of isValid.
     */
    private var country: InternationalDialingCode? = null
    private var sendInWrittenForm: Boolean? = null

    /**
     * Both lateinit fields are set only in the success callback of the start-up load, so reading
     * them before that throws UninitializedPropertyAccessException.
     */
    private lateinit var countries: List<InternationalDialingCode>
    private lateinit var pickerData: FundAdditionalData
    /**
     * Read once at construction, so a later change to the trade state's action does not change
     * which fields are required here.
     */
    private var fundAction = tradeViewModel.state.action

    init {
        // Continue starts disabled because sendInWrittenForm is still null.
        viewState = FundRequestAdditionInfoState(
            showPurchaseContainer = fundAction == FundTradeAction.PURCHASE,
            continueEnabled = false,
            additionalContactExpanded = additionalContactExpanded,
        )
        showNonBlockingLoading()

        // Countries and picker data are loaded together; the loading indicator hides once both arrive.
        Single
            .zip(
                InternationalDialingCodesUtil.getCountries(countriesInteractor.execute(InternationalDialingCodesRequest())),
                additionalDataInteractor.execute(Unit),
                { codes: List<InternationalDialingCode>, data: FundAdditionalData ->
                    Pair(codes, data)
                },
            )
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                onSuccess = {
                    countries = it.first
                    pickerData = it.second
                    hideLoading()
                },
            )
    }

    /**
     * For a purchase, the four picker values and isPio must all be set. For any other action, the
     * personal part always passes. For example, a non-purchase with the contact section collapsed
     * and electronic delivery chosen is valid with nothing else filled in.
     */
    private fun isValid(): Boolean {
        val isPersonalInfoValid = when (fundAction) {
            FundTradeAction.PURCHASE -> {
                personalStatus != null &&
                    typeOfEmployer != null &&
                    plannedInvestments != null &&
                    realizedInvestment != null &&
                    isPio != null
            }
            else -> {
                true
            }
        }

        // The contact fields only need to be non-empty here; the email format is checked later in
        // onContinue.
        val isAdditionalInfoValid = when (additionalContactExpanded) {
            true -> {
                contactPerson.isNotNullOrEmpty() &&
                    email.isNotNullOrEmpty() &&
                    streetAndHouseNumber.isNotNullOrEmpty() &&
                    city.isNotNullOrEmpty() &&
                    postCode.isNotNullOrEmpty()
            }
            else -> {
                true
            }
        }

        // The delivery choice is required for every action.
        return sendInWrittenForm != null && isPersonalInfoValid && isAdditionalInfoValid
    }

    fun onPersonalStatusClicked() {
        // The index is -1 when the current selection is not among the values, for example before
        // anything has been picked.
        emitEvent(
            FundRequestAdditionInfoEvent.ShowPersonalStatusPicker(
                pickerData.personalStatus,
                pickerData.personalStatus.values.indexOf(personalStatus),
            )
        )
    }

    fun onPersonalStatusChanged(personalStatus: FundAdditionalDataValue) {
        this.personalStatus = personalStatus

        // The safe call skips the update if no view state exists. Every handler below repeats this
        // store-then-revalidate pattern.
        viewState = viewState?.copy(continueEnabled = isValid())
    }

    fun onEmployerTypeClicked() {
        emitEvent(
            FundRequestAdditionInfoEvent.ShowTypeOfEmployerPicker(
                pickerData.employerType,
                pickerData.employerType.values.indexOf(typeOfEmployer),
            )
        )
    }

    fun onEmployerTypeChanged(employerType: FundAdditionalDataValue) {
        typeOfEmployer = employerType

        viewState = viewState?.copy(continueEnabled = isValid())
    }

    fun onPlannedInvestmentClicked() {
        emitEvent(
            FundRequestAdditionInfoEvent.ShowPlannedInvestmentsPicker(
                pickerData.plannedInvestment,
                pickerData.plannedInvestment.values.indexOf(plannedInvestments),
            )
        )
    }

    fun onPlannedInvestmentTypeChanged(plannedInvestments: FundAdditionalDataValue) {
        this.plannedInvestments = plannedInvestments

        viewState = viewState?.copy(continueEnabled = isValid())
    }

    fun onRealizedInvestmentClicked() {
        emitEvent(
            FundRequestAdditionInfoEvent.ShowRealizedInvestment(
                pickerData.realizedFunds,
                pickerData.realizedFunds.values.indexOf(realizedInvestment),
            )
        )
    }

    fun onRealizedInvestmentChanged(realizedInvestment: FundAdditionalDataValue) {
        this.realizedInvestment = realizedInvestment

        viewState = viewState?.copy(continueEnabled = isValid())
    }

    /**
     * Profession does not affect validity, but the state is recomputed the same way as in the
     * other handlers.
     */
    fun onProfessionChanged(value: String) {
        profession = value

        viewState = viewState?.copy(continueEnabled = isValid())
    }

    /**
     * The explicit no and yes handlers let isPio stay null until the user picks one, which keeps a
     * purchase invalid.
     */
    fun onIsNotPioChecked() {
        isPio = false

        viewState = viewState?.copy(continueEnabled = isValid())
    }

    fun onIsPioChecked() {
        isPio = true

        viewState = viewState?.copy(continueEnabled = isValid())
    }

    /**
     * Collapsing the section keeps any contact values already entered; onContinue still passes
     * them on, and only validation ignores them.
     */
    fun onAdditionalContactSwitch(enabled: Boolean) {
        additionalContactExpanded = enabled

        viewState = viewState?.copy(
            continueEnabled = isValid(),
            additionalContactExpanded = additionalContactExpanded,
        )
    }

    /**
     * While the contact section is expanded, an empty string here keeps continue disabled, the
     * same as null.
     */
    fun onContactPersonChanged(value: String) {
        contactPerson = value

        viewState = viewState?.copy(continueEnabled = isValid())
    }

    fun onEmailChanged(value: String) {
        email = value

        viewState = viewState?.copy(continueEnabled = isValid())
    }

    fun onStreetAndHouseNumberChanged(value: String) {
        streetAndHouseNumber = value

        viewState = viewState?.copy(continueEnabled = isValid())
    }

    fun onPostCodeChanged(value: String) {
        postCode = value

        viewState = viewState?.copy(continueEnabled = isValid())
    }

    fun onCityChanged(value: String) {
        city = value

        viewState = viewState?.copy(continueEnabled = isValid())
    }

    fun onCountryChanged(dialingCode: InternationalDialingCode) {
        country = dialingCode

        viewState = viewState?.copy(continueEnabled = isValid())
    }

    fun onCountryClicked() {
        // Gives -1 when the current country is not in the list, for example while none is chosen.
        val indexOf = countries.indexOf(country)
        emitEvent(
            FundRequestAdditionInfoEvent.ShowCountriesPicker(
                dialingCodes = countries,
                selected = indexOf,
            ),
        )
    }

    /**
     * True means written delivery and false means electronic; null means no choice yet.
     */
    fun onSendInWrittenFormChecked() {
        sendInWrittenForm = true

        viewState = viewState?.copy(continueEnabled = isValid())
    }

    fun onSendInElectronicFormChecked() {
        sendInWrittenForm = false

        viewState = viewState?.copy(continueEnabled = isValid())
    }

    fun onPioInfoClicked() {
        emitEvent(FundRequestAdditionInfoEvent.ShowPioInfoDialog)
    }

    /**
     * Expected to run only while continue is enabled. Otherwise the non-null assertion on
     * sendInWrittenForm throws, and the cast of the trade state throws if that state is not the
     * retail recapitulation type.
     */
    fun onContinue() {
        // Checked whenever email has been set while the contact section is expanded. Returning
        // here leaves the trade state untouched and does not advance the step.
        if (additionalContactExpanded) email?.let { value ->
            if (!isEmailValid(value)) {
                // A format failure only shows a message, and the user stays on this step.
                emitEvent(FundRequestAdditionInfoEvent.ShowEmailIncorrectMessage)
                return
            }
        }

        (tradeViewModel.state as TradeInvestmentFundRecapitulationRetail).let {
            // For a purchase, the personal answers are included together with the contact data.
            if (fundAction == FundTradeAction.PURCHASE) {
                it.additionalInfo = FundAdditionalInfoData(
                    personalStatus = personalStatus,
                    typeOfEmployer = typeOfEmployer,
                    plannedInvestments = plannedInvestments,
                    realizedInvestment = realizedInvestment,
                    profession = profession,
                    isPio = isPio,
                    additionalContactExpanded = additionalContactExpanded,
                    contactPerson = contactPerson,
                    email = email,
                    streetAndHouseNumber = streetAndHouseNumber,
                    city = city,
                    postCode = postCode,
                    country = FundAdditionalDataCountry.fromInternationalDialingCode(country),
                )
            } else {
                // For other actions, the personal fields are left to the constructor's defaults
                // and only the contact data and country are written.
                it.additionalInfo = FundAdditionalInfoData(
                    additionalContactExpanded = additionalContactExpanded,
                    contactPerson = contactPerson,
                    email = email,
                    streetAndHouseNumber = streetAndHouseNumber,
                    city = city,
                    postCode = postCode,
                    country = FundAdditionalDataCountry.fromInternationalDialingCode(country),
                )
            }
        }
        // Delivery is set on the trade state separately from additionalInfo, and this must happen
        // before onStepDone.
        tradeViewModel.state.sendInWrittenForm = sendInWrittenForm!!

        // Called last, so the trade view model sees fully updated state when it moves on.
        tradeViewModel.onStepDone()
    }

    private fun isEmailValid(email: String) = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
