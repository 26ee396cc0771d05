/*
 * Drives the instant payments limit screen: on creation it loads client info to learn the legal
 * representative value, then loadCurrentLimit fetches the current limit and publishes it as text
 * in viewState. The screen reports the chosen type and typed amount through setLimitType and
 * setAmount, which feed two state flows that isButtonEnabled combines. saveLimit and
 * deactivateLimit send a SaveIpLimitRequest and map the response's errorCode to success or error
 * events, while a failed call shows a generic error and closes the screen.
 */
package com.taltevio.erste.ui.limits.instantpayments

import com.taltevio.erste.data.interactors.clientinfo.FetchClientInfoInteractor
import com.taltevio.erste.data.interactors.limits.ip.FetchIPLimitsInteractor
import com.taltevio.erste.data.interactors.limits.ip.SaveIPLimitsInteractor
import com.taltevio.erste.data.models.limits.iplimits.SaveIpLimitRequest
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.data.utils.ApiUtils
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.extensions.isNotNullOrEmpty
import com.taltevio.erste.extensions.toFormattedMoneyString
import com.taltevio.erste.ui.limits.instantpayments.InstantPaymentsLimitsEvents.ShowDeactivateLimitError
import com.taltevio.erste.ui.limits.instantpayments.InstantPaymentsLimitsEvents.ShowDeactivateLimitSuccess
import com.taltevio.erste.ui.limits.instantpayments.InstantPaymentsLimitsEvents.ShowDefaultLimitText
import com.taltevio.erste.ui.limits.instantpayments.InstantPaymentsLimitsEvents.ShowDefaultRemainingLimitText
import com.taltevio.erste.ui.limits.instantpayments.InstantPaymentsLimitsEvents.ShowSaveLimitError
import com.taltevio.erste.ui.limits.instantpayments.InstantPaymentsLimitsEvents.ShowSaveLimitSuccess
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.smartbanking.refactor.RefactoringMapper
import com.taltevio.smartbanking.retrofit.model.requests.ClientInfoRequest
import io.reactivex.Scheduler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import javax.inject.Inject

class InstantPaymentsLimitsViewModel @Inject constructor(
    private val fetchIPLimitsInteractor: FetchIPLimitsInteractor,
    private val saveIPLimitsInteractor: SaveIPLimitsInteractor,
    private val fetchClientInfoInteractor: FetchClientInfoInteractor,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler
) : BaseViewModel<InstantPaymentsLimitsState, InstantPaymentsLimitsEvents>() {

    companion object {
        const val LEGAL_REPRESENTATIVE = 1
        /**
         * Fetched amounts are multiplied by this, so a raw "150000" becomes 1500.0 before money
         * formatting.
         */
        const val PRECISION = 0.01
    }

    /**
     * Stays 0 until client info arrives; every state built later copies it.
     */
    private var legalRepresentative = 0

    private val selectedLimitType = MutableStateFlow<String?>(null)
    private val amount = MutableStateFlow("")

    init {
        fetchClientInfoForLegalRepresentative()
    }

    /**
     * Only the daily and transaction types can enable the button: daily needs amount text
     * comparing at or after "0,00 EUR" as a string, transaction strictly after, and null or "-1"
     * gives false.
     */
    val isButtonEnabled = combine(selectedLimitType, amount) { type, amount ->
        if (type == LimitsType.DNEVNI.key) {
            amount >= "0,00 EUR"
        } else {
            type == LimitsType.TRANSAKCIJSKI.key && amount > "0,00 EUR"
        }
    }

    private fun fetchClientInfoForLegalRepresentative() {
        // On success the response is sanitized and mapped, its legalRepresentative stored, and the
        // existing state copied with it, or a new state created if none exists yet.
        fetchClientInfoInteractor.execute(ClientInfoRequest())
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(this,
                onSuccess = {
                    hideLoading()

                    ApiUtils.sanitizeClientInfo(it)
                    val response = RefactoringMapper.clientInfoResponseToCient(it)

                    legalRepresentative = response.legalRepresentative

                    viewState = viewState?.copy(legalRepresentative = legalRepresentative)
                        ?: InstantPaymentsLimitsState(
                            legalRepresentative
                        )
                },
                onError = {
                    hideLoading()
                    showUnknownErrorAndFinish()
                }
            )
    }

    fun deactivateLimit() {
        // Deactivation reuses the save call with a zero amount and the UKLONI type, without a
        // loading indicator.
        val request = SaveIpLimitRequest(
            amount = "0,00 EUR",
            limitType = LimitsType.UKLONI.key
        )

        saveIPLimitsInteractor.execute(request)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(this,
                onSuccess = {
                    if (it.errorCode != 0) {
                        // A non-zero errorCode is a business failure carried with the server's
                        // message; onError covers calls that fail outright.
                        emitEvent(ShowDeactivateLimitError(it.message))
                    } else {
                        emitEvent(ShowDeactivateLimitSuccess(it.message))
                    }
                },
                onError = {
                    showUnknownErrorAndFinish()
                }
            )
    }

    fun loadCurrentLimit() {
        showLoading()

        // Declared outside the callback so the loop overwrites them; afterwards they hold the last
        // limit's values, and an empty list leaves them blank.
        var amountText = ""
        var currency: String? = ""
        var remainingLimitText = ""
        var limitText = ""
        var remainingLimitWithCurrencyText = ""
        var limitType = ""

        fetchIPLimitsInteractor.execute(Unit)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(this,
                onSuccess = {
                    for (limit in it.instantPaymentLimits) {
                        // A null or empty currency keeps the one from an earlier limit.
                        if (limit.currency.isNotNullOrEmpty()) {
                            currency = limit.currency
                        }

                        // An empty amount emits the default-text event and leaves amountText from
                        // the previous limit, or "" on the first.
                        if (limit.amount.isNotEmpty()) {
                            amountText = (limit.amount.toDouble() * PRECISION).toFormattedMoneyString()
                        } else {
                            emitEvent(ShowDefaultLimitText)
                        }

                        if (limit.remainingLimit.isNotEmpty()) {
                            remainingLimitText = (limit.remainingLimit.toDouble() * PRECISION).toFormattedMoneyString()
                        } else {
                            emitEvent(ShowDefaultRemainingLimitText)
                        }

                        // If no limit had a currency, currency stays "" and this text ends in a
                        // space.
                        limitText = "$amountText $currency"
                        remainingLimitWithCurrencyText = "$remainingLimitText $currency"
                        limitType = limit.limiTtype
                    }
                    hideLoading()
                    viewState = InstantPaymentsLimitsState(
                        legalRepresentative = legalRepresentative,
                        currentLimit = limitText,
                        remainingLimit = remainingLimitWithCurrencyText,
                        limitType = limitType
                    )
                },
                onError = {
                    hideLoading()
                    showUnknownErrorAndFinish()
                }
            )
    }

    fun saveLimit(limitsType: String, amount: String) {
        // Commas and dots are removed, so "1.500,00" is sent as "150000", the scale
        // loadCurrentLimit shrinks by 100 through PRECISION.
        val request = SaveIpLimitRequest(
            amount = amount.replace(",", "").replace(".", ""),
            limitType = limitsType
        )

        showLoading()

        saveIPLimitsInteractor.execute(request)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(this,
                onSuccess = {
                    hideLoading()

                    if (it.errorCode != 0) {
                        emitEvent(ShowSaveLimitError(it.message))
                    } else {
                        emitEvent(ShowSaveLimitSuccess(it.message))
                        // Clearing the type makes isButtonEnabled emit false until a type is
                        // chosen again.
                        selectedLimitType.value = null
                    }
                },
                onError = {
                    hideLoading()
                    showUnknownErrorAndFinish()
                }
            )
    }

    fun setAmount(limitAmount: String) {
        amount.value = limitAmount
    }

    fun setLimitType(limitType: Int) {
        // Position 0 gives the daily key, 1 the transaction key, any other "-1".
        val newValue = when (limitType) {
            0 -> LimitsType.DNEVNI.key
            1 -> LimitsType.TRANSAKCIJSKI.key
            else -> "-1"
        }

        selectedLimitType.value = newValue
        // The copy happens only once a state exists, but selectedLimitType is always updated, so
        // the button still follows the choice.
        viewState = viewState?.copy(legalRepresentative, selectedLimitType = newValue)
    }
}
