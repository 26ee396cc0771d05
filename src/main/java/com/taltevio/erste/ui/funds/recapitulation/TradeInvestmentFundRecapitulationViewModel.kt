/*
 * Drives the recapitulation screen for buying or selling an investment fund. init sends a
 * recapitulation request built from the trade and the client's OIB. On success it turns the data
 * into an ordered list of header and cell items that becomes the view state. onContinue sends the
 * same request again. Depending on the response's showSigning flag, it either confirms the trade
 * directly or goes through PIN signing: the token is unlocked, an MDS value is computed from the
 * account and amount, and the request is re-sent in the CONFIRM state. init must run first,
 * because it sets the lateinit fields that every later step reads.
 */
package com.taltevio.erste.ui.funds.recapitulation

import co.taltevio.presenters.model.Money
import com.taltevio.erste.R
import com.taltevio.erste.data.interactors.funds.investment.FundRecapitulationRequestInteractor
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.data.models.Language
import com.taltevio.erste.data.models.funds.investment.recapitulation.FundRecapitulationRequest
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.data.utils.SigningUtil
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.Computation
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.funds.list.FundTradeAction
import com.taltevio.erste.ui.funds.steps.additionalinfo.FundAdditionalDataCountry
import com.taltevio.erste.ui.payments.ErrorResponse
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.utils.formatStaticNationalIban
import com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.controller.SignController
import com.taltevio.smartbanking.enums.PaymentOrderStatus
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Client
import io.reactivex.Scheduler
import javax.inject.Inject

class TradeInvestmentFundRecapitulationViewModel @Inject constructor(
    private val sessionHandler: SessionHandler,
    private val requestInteractor: FundRecapitulationRequestInteractor,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler,
    @Computation private val computationScheduler: Scheduler,
    private val tokenManager: TokenManager,
    private val preferences: Preferences
) : BaseViewModel<TradeInvestmentFundRecapitulationState, TradeInvestmentFundRecapitulationEvent>() {

    /**
     * Trade data supplied to init. Its runtime subtype is cast to the corporate or retail variant
     * according to the session client's isCorporate flag, so the two must agree or the casts below
     * fail.
     */
    lateinit var recapitulation: TradeInvestmentFundRecapitulation
    /**
     * Client OIB read from the session in init. Both init and onContinue use it to build the
     * recapitulation request.
     */
    lateinit var clientOib: String
    /**
     * Stored in init and only used from onContinue's signing path, where it is opened, reset on
     * error and closed on success.
     */
    lateinit var signController: SignController
    /**
     * Computed once in init and read only in its success callback. It gates the extra cell that
     * shows the amount in the fund's own currency.
     */
    private var shouldAddForeignAmount = false

    fun init(recapitulation: TradeInvestmentFundRecapitulation, signController: SignController) {
        this.recapitulation = recapitulation
        this.signController = signController
        // Read once. The same client snapshot feeds the OIB, the foreign-amount flag and the
        // personal and corporate sections of the list.
        val clientInfo = sessionHandler.clientInfo
        clientOib = clientInfo.oib

        // Foreign amount is shown only for retail purchases of funds not denominated in euro (ISO 4217 code 978)
        shouldAddForeignAmount = recapitulation.action == FundTradeAction.PURCHASE &&
            recapitulation.currencyCode != "978" &&
            !clientInfo.isCorporate &&
            recapitulation.fundAmount is FundAmount.Amount

        // Each of the callbacks below hides the loading indicator again, whether the request
        // succeeds or fails.
        showLoading()
        requestInteractor.execute(recapitulation.toRecapitulationRequest(clientOib))
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(this, {
                hideLoading()
                // Section order is fixed: personal data, fund data, optional foreign amount,
                // additional info, then additional contact address. The foreign amount therefore
                // sits directly under the EUR amount cell.
                val list = mutableListOf<TradeInvestmentFundRecapitulationListItem>()
                addPersonalInfo(list, clientInfo)
                addFundInfo(list)
                // A zero amount from the response suppresses the foreign-currency cell, even when
                // the trade qualifies for it.
                if (shouldAddForeignAmount && it.amountCurrency != 0.0) {
                    list.add(getForeignAmountCell(it.amountCurrency!!))
                }
                addAdditionalInfo(list, clientInfo.isCorporate)
                addAdditionalContactInfo(list, clientInfo.isCorporate)
                // Replaces the whole view state with a fresh list, so the list is rebuilt from
                // scratch every time init runs.
                viewState = TradeInvestmentFundRecapitulationState(items = list)
            }, {
                hideLoading()
                emitEvent(TradeInvestmentFundRecapitulationEvent.RecapitulationErrorEvent(ErrorResponse.parseError(it)))
            })
    }

    /**
     * Requires init to have run, since it reads recapitulation, clientOib and, on the signing
     * path, signController.
     */
    fun onContinue() {
        showLoading()
        // The request object is kept and passed on, so the signing and no-signing paths mutate and
        // re-send the same instance.
        val request = recapitulation.toRecapitulationRequest(clientOib)
        requestInteractor.execute(request)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(this, {

                // showSigning is a string, and toBoolean is true only for "true" in any letter
                // case. Any other value, such as "false" or "yes", takes the no-signing path,
                // which keeps the loading indicator up until that path finishes.
                if (!it.showSigning!!.toBoolean()) finalizeWithoutSigning(request)
                else {
                    hideLoading()
                    // Signing goes ahead only when the response carries a challenge; a signing
                    // response without one is shown as an unknown error.
                    if (it.challenge != null) {
                        startSign(request)
                    } else {
                        showUnknownError()
                    }
                }
            })
    }

    /**
     * Builds the personal data section. Corporate clients get the company name and contact person;
     * retail clients get their first and last name. Both get OIB, address, city, optional post
     * code, country and email.
     */
    private fun addPersonalInfo(
        list: MutableList<TradeInvestmentFundRecapitulationListItem>,
        client: Client
    ) {
        list.add(TradeInvestmentFundRecapitulationHeaderItem(R.string.diners_personal_data_title))
        if (client.isCorporate) {
            list.add(
                TradeInvestmentFundRecapitulationCellItem(
                    R.string.company_name,
                    client.clientName
                )
            )
            list.add(
                TradeInvestmentFundRecapitulationCellItem(
                    R.string.contact_person,
                    client.name
                )
            )
        } else {
            list.add(
                TradeInvestmentFundRecapitulationCellItem(
                    R.string.ecc_diners_customer_first_name,
                    client.firstName
                )
            )
            list.add(
                TradeInvestmentFundRecapitulationCellItem(
                    R.string.ecc_diners_customer_lastname,
                    client.lastName
                )
            )
        }
        // The displayed OIB keeps only digits; for example, "12-345 678" becomes "12345678". The
        // raw clientOib is still what goes into the request.
        list.add(
            TradeInvestmentFundRecapitulationCellItem(
                R.string.oib,
                client.oib.replace("\\D+".toRegex(), "")
            )
        )
        list.add(TradeInvestmentFundRecapitulationCellItem(R.string.address, client.address))
        list.add(TradeInvestmentFundRecapitulationCellItem(R.string.city, client.city))
        // The post code row is left out when the client has no post code, instead of showing an
        // empty value.
        client.postCode?.let {
            list.add(
                TradeInvestmentFundRecapitulationCellItem(
                    R.string.post_code,
                    it
                )
            )
        }
        list.add(TradeInvestmentFundRecapitulationCellItem(R.string.country, client.country))
        list.add(
            TradeInvestmentFundRecapitulationCellItem(
                R.string.ecc_diners_email_address,
                client.email
            )
        )
    }

    /**
     * Builds the fund section: fund name, the account formatted as a national IBAN, and the amount
     * cell.
     */
    private fun addFundInfo(list: MutableList<TradeInvestmentFundRecapitulationListItem>) {
        list.add(TradeInvestmentFundRecapitulationHeaderItem(R.string.fund_informations))
        list.add(
            TradeInvestmentFundRecapitulationCellItem(
                R.string.selected_fund,
                recapitulation.selectedFund.name
            )
        )
        // The same account field is labelled as the debit account for a purchase and as the
        // benefit account for any other action. This matches getAccountNumber, which picks the
        // charge or benefit account the same way.
        list.add(
            TradeInvestmentFundRecapitulationCellItem(
                if (recapitulation.action == FundTradeAction.PURCHASE) {
                    R.string.wiener_debit_account
                } else {
                    R.string.account_in_benefit
                },
                formatStaticNationalIban(recapitulation.accountIban)
            )
        )
        list.add(getAmountCell())
    }

    private fun addAdditionalInfo(
        list: MutableList<TradeInvestmentFundRecapitulationListItem>,
        isCorporate: Boolean
    ) {
        // Corporate clients always get this section. Retail clients get it only for a purchase; a
        // retail sale adds nothing here.
        when {
            isCorporate -> {
                list.add(TradeInvestmentFundRecapitulationHeaderItem(R.string.additional_informations))
                // Throws ClassCastException if the recapitulation is not the corporate variant
                // while the session client is corporate.
                val recap = recapitulation as TradeInvestmentFundRecapitulationCorporate
                list.add(
                    TradeInvestmentFundRecapitulationCellItem(
                        R.string.first_representative,
                        recap.legalRepresentativeData.firstRepresentative.name
                    )
                )
                list.add(
                    TradeInvestmentFundRecapitulationCellItem(
                        R.string.second_representative_optional,
                        recap.legalRepresentativeData.secondRepresentative?.name ?: "-"
                    )
                )
                list.add(
                    TradeInvestmentFundRecapitulationCellItem(
                        R.string.place_of_registration_legal_entity,
                        recap.realRepresentativeData.legalEntityRegistrationPlace.label
                    )
                )
                list.add(
                    TradeInvestmentFundRecapitulationCellItem(
                        R.string.legal_entity_type,
                        recap.realRepresentativeData.legalEntityType.label
                    )
                )
                list.add(
                    TradeInvestmentFundRecapitulationCellItem(
                        R.string.funds_planned_annual_investment,
                        recap.realRepresentativeData.plannedAnnualInvestment.label
                    )
                )
                // Ownership is shown through a string resource passed as valueRes instead of a
                // text value. The resource states whether ownership is divided above or below 25
                // percent.
                val ratioStringId: Int = if (recap.realRepresentativeData.ownershipDividedGreater25Perc) {
                    R.string.investment_fund_ownership_division_greater
                } else {
                    R.string.investment_fund_ownership_division_smaller
                }
                list.add(TradeInvestmentFundRecapitulationCellItem(R.string.ownership, valueRes = ratioStringId))
            }
            recapitulation.action == FundTradeAction.PURCHASE -> {
                list.add(TradeInvestmentFundRecapitulationHeaderItem(R.string.additional_informations))
                // For retail purchases every field read below is asserted non-null, so the
                // additional-info step must have filled all of them.
                val recap = recapitulation as TradeInvestmentFundRecapitulationRetail
                list.add(
                    TradeInvestmentFundRecapitulationCellItem(
                        R.string.personal_status,
                        recap.additionalInfo.personalStatus!!.label
                    )
                )
                list.add(
                    TradeInvestmentFundRecapitulationCellItem(
                        R.string.employerType,
                        recap.additionalInfo.typeOfEmployer!!.label
                    )
                )
                list.add(
                    TradeInvestmentFundRecapitulationCellItem(
                        R.string.funds_planned_annual_investment,
                        recap.additionalInfo.plannedInvestments!!.label
                    )
                )
                list.add(
                    TradeInvestmentFundRecapitulationCellItem(
                        R.string.fund_income_generated_for_investment,
                        recap.additionalInfo.realizedInvestment!!.label
                    )
                )
                list.add(
                    TradeInvestmentFundRecapitulationCellItem(
                        R.string.current_profession,
                        recap.additionalInfo.profession!!
                    )
                )
            }
        }
    }

    /**
     * Builds the optional contact address section as a separate list and appends it at the end.
     * Either the header with all six cells appears, or nothing does.
     */
    private fun addAdditionalContactInfo(
        list: MutableList<TradeInvestmentFundRecapitulationListItem>,
        isCorporate: Boolean
    ) {
        val itemsToAdd: List<TradeInvestmentFundRecapitulationListItem> =
            if (isCorporate) {
                val recap = recapitulation as TradeInvestmentFundRecapitulationCorporate
                val realRepData = recap.realRepresentativeData
                // The corporate section appears only when both the contact person and the
                // alternative country are set. The remaining alternative fields are then asserted
                // non-null.
                if (realRepData.contactPerson != null && realRepData.alternativeState != null) {
                    mutableListOf<TradeInvestmentFundRecapitulationListItem>().apply {
                        add(TradeInvestmentFundRecapitulationHeaderItem(R.string.additional_contact_address))
                        add(
                            TradeInvestmentFundRecapitulationCellItem(
                                R.string.contact_person,
                                realRepData.contactPerson
                            )
                        )
                        add(
                            TradeInvestmentFundRecapitulationCellItem(
                                R.string.email,
                                realRepData.alternativeEmail!!
                            )
                        )
                        add(
                            TradeInvestmentFundRecapitulationCellItem(
                                R.string.street_and_house_number,
                                realRepData.alternativeAddressStreetNumber!!
                            )
                        )
                        add(
                            TradeInvestmentFundRecapitulationCellItem(
                                R.string.city,
                                realRepData.alternativeLocation!!
                            )
                        )
                        add(
                            TradeInvestmentFundRecapitulationCellItem(
                                R.string.post_code,
                                realRepData.postalNumber!!
                            )
                        )
                        add(
                            TradeInvestmentFundRecapitulationCellItem(
                                R.string.country,
                                getCountryName(realRepData.alternativeState)
                            )
                        )
                    }
                } else {
                    emptyList()
                }
            } else {
                val recap = recapitulation as TradeInvestmentFundRecapitulationRetail
                val additionalInfo = recap.additionalInfo
                // The retail section appears only when the user expanded the additional contact
                // form. Every field in it is then asserted non-null.
                if (additionalInfo.additionalContactExpanded) {
                    mutableListOf<TradeInvestmentFundRecapitulationListItem>().apply {
                        add(TradeInvestmentFundRecapitulationHeaderItem(R.string.additional_contact_address))
                        add(
                            TradeInvestmentFundRecapitulationCellItem(
                                R.string.contact_person, additionalInfo.contactPerson!!
                            )
                        )
                        add(
                            TradeInvestmentFundRecapitulationCellItem(
                                R.string.email,
                                additionalInfo.email!!
                            )
                        )
                        add(
                            TradeInvestmentFundRecapitulationCellItem(
                                R.string.street_and_house_number, additionalInfo.streetAndHouseNumber!!
                            )
                        )
                        add(
                            TradeInvestmentFundRecapitulationCellItem(
                                R.string.city,
                                additionalInfo.city!!
                            )
                        )
                        add(
                            TradeInvestmentFundRecapitulationCellItem(
                                R.string.post_code,
                                additionalInfo.postCode!!
                            )
                        )
                        add(
                            TradeInvestmentFundRecapitulationCellItem(
                                R.string.country, getCountryName(additionalInfo.country!!)
                            )
                        )
                    }
                } else {
                    emptyList()
                }
            }
        list.addAll(itemsToAdd)
    }

    /**
     * Builds the amount cell from the fund amount variant. Share counts use four decimals, so 12.5
     * shares show as "12.5000", with the decimal separator taken from the default locale. Money
     * amounts are formatted in EUR.
     */
    private fun getAmountCell(): TradeInvestmentFundRecapitulationCellItem {
        val fundAmount = recapitulation.fundAmount
        val value: String
        val stringId: Int
        when (fundAmount) {
            is FundAmount.Shares -> {
                value = "%.4f".format(fundAmount.number)
                stringId = R.string.number_of_shares
            }
            is FundAmount.AllShares -> {
                value = "%.4f".format(fundAmount.number)
                stringId = R.string.number_of_shares
            }
            is FundAmount.Amount -> {
                value = Money(fundAmount.money, "EUR").toString()
                // The label is the deposit amount for a purchase and the sale amount otherwise.
                // Share-based amounts always use the number-of-shares label.
                stringId = if (recapitulation.action == FundTradeAction.PURCHASE)
                    R.string.amount_deposit_currency
                else
                    R.string.sell_amount
            }
        }
        // Only money amounts carry a currency symbol; share counts are unitless.
        return if (fundAmount is FundAmount.Amount)
            TradeInvestmentFundRecapitulationCellItem(stringId, value, currencySymbol = "EUR")
        else
            TradeInvestmentFundRecapitulationCellItem(stringId, value)
    }

    /**
     * Formats the amount returned by the recapitulation response in the fund's own currency
     * symbol. It reuses the deposit amount label, with that symbol attached to the cell.
     */
    private fun getForeignAmountCell(amount: Double): TradeInvestmentFundRecapitulationCellItem {
        val formattedAmount = Money(amount, recapitulation.currencySymbol).toString()
        return TradeInvestmentFundRecapitulationCellItem(
            R.string.amount_deposit_currency,
            formattedAmount,
            currencySymbol = recapitulation.currencySymbol
        )
    }

    /**
     * The Croatian country name is used only when the app language is Croatian; every other
     * language falls back to the English name.
     */
    private fun getCountryName(country: FundAdditionalDataCountry): String {
        return when (preferences.currentLanguage) {
            Language.CROATIAN -> country.nameCroatian
            else -> country.nameEnglish
        }
    }

    /**
     * Runs the PIN signing flow for a confirmed trade. If the account number or amount cannot be
     * taken from the request, a failed RecapitulationEvent is emitted and signing never starts.
     */
    private fun startSign(request: FundRecapitulationRequest) {
        val accountNumber = getAccountNumber(request)
        val amount = getAmount(request)

        if (accountNumber != null && amount != null) {
            // The callback runs once the user enters a PIN; the second lambda argument is ignored.
            signController.sign { pin, _ ->
                showLoading()
                // Steps run in order: fetch the current token, unlock it with the PIN, then
                // compute the MDS from the account number and amount. The result is stored in
                // request.response, and the request is resent with the CONFIRM state.
                tokenManager.currentToken
                    .flatMapCompletable { tokenManager.unlock(it.tokenKey, pin) }
                    .andThen(tokenManager.calculateMds(SigningUtil.prepareMdsInputs(accountNumber, amount)))
                    .flatMap {
                        // Mutates the shared request, so a retry after an error starts from a
                        // request that already has response and state set.
                        request.response = it
                        request.state = InvestmentFundTransactionState.CONFIRM.key
                        requestInteractor.execute(request)
                    }
                    .doFinally { tokenManager.release().subscribe() }
                    .subscribeOn(computationScheduler)
                    .observeOn(callbackScheduler)
                    .subscribe(object : ErrorHandlingSingleObserver<FundRecapitulationRequest>(
                        errorHandler,
                        compositeDisposable
                    ) {

                        // Calls the base handler first, then resets the sign controller on any
                        // error.
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            signController.reset()
                        }

                        // Network and unknown failures surface as a failed RecapitulationEvent
                        // rather than as a generic error.
                        override fun onNetworkError() {
                            emitRecapitulationError()
                        }

                        override fun onUnknownError() {
                            emitRecapitulationError()
                        }

                        // On success the signing UI is closed. isUnsigned tells the view whether
                        // the order came back still unsigned.
                        override fun onSuccess(response: FundRecapitulationRequest) {
                            hideLoading()
                            signController.close()
                            emitEvent(
                                TradeInvestmentFundRecapitulationEvent.RecapitulationEvent(
                                    isSuccessful = true,
                                    action = recapitulation.action,
                                    isUnsigned = response.paymentOrderStatus == PaymentOrderStatus.UNSIGNED
                                )
                            )
                        }
                    })
            }
        } else {
            emitRecapitulationError()
        }
    }

    /**
     * Confirms the trade without a signature by setting the CONFIRM state on the same request and
     * sending it again.
     */
    private fun finalizeWithoutSigning(request: FundRecapitulationRequest) {
        request.state = InvestmentFundTransactionState.CONFIRM.key
        requestInteractor.execute(request)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                {
                    hideLoading()
                    emitEvent(
                        TradeInvestmentFundRecapitulationEvent.RecapitulationEvent(
                            isSuccessful = true,
                            action = recapitulation.action,
                            isUnsigned = it.paymentOrderStatus == PaymentOrderStatus.UNSIGNED
                        )
                    )
                }
            )
    }

    /**
     * Reports a failed trade with isUnsigned false, keeping the action so the view knows which
     * flow failed.
     */
    private fun emitRecapitulationError() {
        emitEvent(
            TradeInvestmentFundRecapitulationEvent.RecapitulationEvent(
                isSuccessful = false,
                action = recapitulation.action,
                isUnsigned = false
            )
        )
    }

    /**
     * For a sale, the signed account is the benefit account; for any other action, it is the
     * charge account. Returns null when that account is missing.
     */
    private fun getAccountNumber(fundRequest: FundRecapitulationRequest): String? =
        if (fundRequest.fundAction == FundTradeAction.SELL.key) {
            fundRequest.benefitAccountNumber?.toString()
        } else {
            fundRequest.chargeAccountNumber?.toString()
        }

    /**
     * For a sale, the share count takes priority and the amount is the fallback; for example,
     * sharesNumber 3.5 with amount 100 yields Money(3.5). For other actions only the amount is
     * used. The result is null when both values are missing.
     */
    private fun getAmount(fundRequest: FundRecapitulationRequest): Money? =
        if (fundRequest.fundAction == FundTradeAction.SELL.key) {
            fundRequest.sharesNumber ?: fundRequest.amount
        } else {
            fundRequest.amount
        }?.let { Money(it.toDouble()) }
}
