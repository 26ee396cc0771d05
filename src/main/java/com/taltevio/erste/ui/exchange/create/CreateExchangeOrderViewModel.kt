/*
 * Drives a currency exchange order form: it fills an InternalPaymentParams from the logged-in
 * client, mirrors each user edit into both those params and a copied view state, then validates
 * and submits them through InternalPaymentSource. On creation, initParams runs first and
 * initializeState then puts the first paying account on both sides. onSubmit rejects a transfer
 * between two accounts in the default currency, runs validation, shows loading and fetches
 * asynchronously. loadListener then hides loading and emits either the result with its metadata or
 * the errors. The single mutable params object is shared by the handlers, the source and the
 * emitted events.
 */
package com.taltevio.erste.ui.exchange.create

import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.extensions.toNewMoney
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.utils.AccountUtils
import com.taltevio.erste.ui.shared.utils.CurrencyUtils
import com.taltevio.smartbanking.custom.ErsteMetadata
import com.taltevio.smartbanking.custom.UserNotLoggedInException
import com.taltevio.smartbanking.generated.params.InternalPaymentParams
import com.taltevio.smartbanking.generated.sources.InternalPaymentSource
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.models.InternalPayment
import hr.taltevio.data.core.DataContainer
import hr.taltevio.data.data_types.Money
import hr.taltevio.data.errors.Error
import hr.taltevio.data.listeners.LoadListener
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * sessionHandler is read only during init, so it is not kept as a property.
 */
class CreateExchangeOrderViewModel @Inject constructor(
    private val source: InternalPaymentSource,
    private val preferences: Preferences,
    sessionHandler: SessionHandler
) : BaseViewModel<CreateExchangeOrderState, CreateExchangeOrderEvent>() {

    private val currencies = CurrencyUtils.getCurrencies().items
    /**
     * Each callback hides the loading started in onSubmit. afterLoad casts the container to
     * InternalPayment and the metadata to ErsteMetadata, so any other type throws
     * ClassCastException. It reads params when the callback runs, not when the listener is
     * created.
     */
    private val loadListener = object : LoadListener {
        override fun beforeLoad() = Unit

        override fun afterLoad(container: DataContainer) {
            hideLoading()
            emitEvent(
                CreateExchangeOrderEvent.HandleMetadata(
                    container as InternalPayment,
                    source.metadata as ErsteMetadata,
                    params
                )
            )
        }

        override fun onError(errors: ArrayList<Error>) {
            hideLoading()
            emitEvent(CreateExchangeOrderEvent.HandleErrors(errors))
        }
    }
    /**
     * initParams replaces this object. If there is no client, it stays a fresh default instance
     * and the session-expired screen is shown.
     */
    private var params = InternalPaymentParams()

    init {
        val client = sessionHandler.getClientInfo()
        // This must run before initializeState, because the account handlers called there write
        // into params.payerAmount and params.recipientAmount.
        initParams(client)
        initializeState(client)
    }

    private fun initParams(client: Client?) {
        params = InternalPaymentParams()
        if (client != null) {
            params.clientType = client.clientType
            params.matNumberClient = client.matNumberClient
            // The date defaults to now until onDateChanged overrides it.
            params.date = Calendar.getInstance().time
            params.channel = "0"
            params.action = ""
            params.description = ""
            params.language = preferences.getCurrentLanguage().id.toString()
            // The boolean is stored as the string "1" or "0", the same encoding onSendEmailChanged
            // uses.
            params.sendEmailReceipt = if (client.sendEmail()) "1" else "0"
            params.payerAmount = Money(0)
            params.recipientAmount = Money(0)
        } else showSessionExpired()
    }

    private fun initializeState(client: Client?) {
        try {
            // Store.first() is null when there are no paying accounts; the screen then shows an
            // error and closes.
            val account = AccountUtils.getPayingAccounts(null).first() ?: throw NoSuchElementException()
            val payerName = account.name
            val recipientName = account.name
            val payerAmount = Money(0, account.currencySymbol)
            val recipientAmount = Money(0, account.currencySymbol)
            // viewState has to exist before the two calls below, because they update it with
            // viewState?.copy, which does nothing while the state is null.
            viewState = CreateExchangeOrderState(
                    payerAccount = payerName,
                    recipientAccount = recipientName,
                    payerAmount = payerAmount.toNewMoney(),
                    recipientAmount = recipientAmount.toNewMoney(),
                    sendEmail = client?.sendEmail() ?: false
                )
            onPayerAccountChosen(account)
            onRecipientAccountChosen(account)
        } catch (error: UserNotLoggedInException) {
            showSessionExpired()
        } catch (error: NoSuchElementException) {
            showUnknownErrorAndFinish()
        }
    }

    private fun validate(): Boolean {
        // Either side being nonzero is enough. For example, payer 0 with recipient 500 passes, and
        // only both being 0 fails.
        val areAmountsFilled = params.payerAmount.value != 0L || params.recipientAmount.value != 0L
        val isDescriptionFilled = params.description.trim().isNotEmpty()
        // The flags are written to the state even on success, which clears errors shown by an
        // earlier failed attempt.
        viewState = viewState?.copy(
                isAmountValid = areAmountsFilled,
                isDescriptionValid = isDescriptionFilled
            )
        val isValid = areAmountsFilled && isDescriptionFilled
        if (!isValid) emitEvent(CreateExchangeOrderEvent.ShowFillRequiredFields)
        return isValid
    }

    fun onDateChanged(date: Date) {
        this.params.date = date
    }

    fun onDescriptionChanged(description: String) {
        this.params.description = description
    }

    fun onPayerAccountChosen(account: Account) {
        params.payerAccountNumber = account.accountNumber
        params.payerCurrency = account.currencyNumber
        params.payerAmount.currencySymbol = account.currencySymbol
        // 978 is the ISO 4217 numeric code of the euro
        val isPayerNotEur = account.currency.currencyNumber != "978"
        viewState = viewState?.copy(
                payerAccount = account.name,
                payerAmount = params.payerAmount.toNewMoney(),
                showPayerCurrency = isPayerNotEur
            )
    }

    fun onPayerAmountChanged(amount: Money) {
        // Only the value is compared, so an amount that differs only in currency symbol changes
        // neither params nor state.
        if (params.payerAmount.value == amount.value) return
        params.payerAmount = amount
        // When both sides are positive, the recipient shown in the view is reset to zero in its
        // own symbol, while params.recipientAmount keeps its value. For example, recipient 100
        // then payer 50 shows payer 50 and recipient 0.
        val state = if (amount.value > 0 && params.recipientAmount.value > 0) {
            viewState?.copy(
                payerAmount = amount.toNewMoney(),
                recipientAmount = Money(0, params.recipientAmount.currencySymbol).toNewMoney()
            )
        } else {
            viewState?.copy(payerAmount = amount.toNewMoney())
        }
        viewState = state
    }

    fun onPayerCurrencySelected(index: Int) {
        // The index must come from the list sent by openCurrencySelection, which keeps the order
        // of currencies; an index out of range throws.
        val currency = currencies[index]
        params.payerCurrency = currency.currencyNumber
        params.payerAmount.currencySymbol = currency.currencySymbol
        viewState = viewState?.copy(payerAmount = params.payerAmount.toNewMoney())
    }

    fun onRecipientAccountChosen(account: Account) {
        params.recipientAccountNumber = account.accountNumber
        params.recipientCurrency = account.currencyNumber
        params.recipientAmount.currencySymbol = account.currencySymbol
        // 978 is the ISO 4217 numeric code of the euro
        val isRecipientNotEur = account.currency.currencyNumber != "978"
        viewState = viewState?.copy(
                recipientAccount = account.name,
                recipientAmount = params.recipientAmount.toNewMoney(),
                showWithdrawCurrency = isRecipientNotEur
            )
    }

    fun onRecipientCurrencySelected(index: Int) {
        val currency = currencies[index]
        params.recipientCurrency = currency.currencyNumber
        params.recipientAmount.currencySymbol = currency.currencySymbol
        viewState = viewState?.copy(recipientAmount = params.recipientAmount.toNewMoney())
    }

    fun onSendEmailChanged(sendEmail: Boolean) {
        params.sendEmailReceipt = if (sendEmail) "1" else "0"
    }

    fun onSubmit() {
        // Only the case where both sides share the default currency is blocked. Two accounts in
        // the same non-default currency pass this check and go on to validate().
        if (
            params.payerCurrency == params.recipientCurrency &&
            params.payerCurrency == CurrencyUtils.getDefaultCurrency().currencyNumber
        ) {
            emitEvent(CreateExchangeOrderEvent.ShowEurToEurTransferError)
            return
        }

        // Validation runs after the currency check, so this error takes precedence over the
        // required-fields event.
        if (!validate()) return

        showLoading()
        // The source receives the same params object, not a copy.
        source.params = params
        source.fetchAsync(loadListener)
    }

    fun onWithdrawAmountChanged(amount: Money) {
        if (params.recipientAmount.value == amount.value) return
        params.recipientAmount = amount
        // This mirrors onPayerAmountChanged: when both sides are positive, the payer amount shown
        // is zeroed and params.payerAmount is left unchanged.
        val state = if (amount.value > 0 && params.payerAmount.value > 0) {
            viewState?.copy(
                payerAmount = Money(0, params.payerAmount.currencySymbol).toNewMoney(),
                recipientAmount = amount.toNewMoney()
            )
        } else {
            viewState?.copy(recipientAmount = amount.toNewMoney())
        }
        viewState = state
    }

    /**
     * The try is the function body, so reading the accounts without a session shows session expiry
     * instead of emitting a selection event.
     */
    fun openAccountSelection(isPayerAccount: Boolean) = try {
        val accounts = AccountUtils.getPayingAccounts(null)
        if (isPayerAccount) emitEvent(CreateExchangeOrderEvent.ChoosePayerAccount(accounts))
        else emitEvent(CreateExchangeOrderEvent.ChooseRecipientAccount(accounts))
    } catch (error: UserNotLoggedInException) {
        showSessionExpired()
    }

    fun openCurrencySelection(isPayerCurrency: Boolean) {
        // Only symbols are sent, and the chosen index comes back through onPayerCurrencySelected
        // or onRecipientCurrencySelected, depending on the flag.
        emitEvent(CreateExchangeOrderEvent.ChooseCurrency(currencies.map { it.currencySymbol }, isPayerCurrency))
    }
}
