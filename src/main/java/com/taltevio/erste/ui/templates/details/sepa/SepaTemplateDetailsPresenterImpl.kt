/*
 * Backs the detail screen of a SEPA payment template. `init` takes the template as the presenter's
 * state, attaches two cover entries, normalizes the payment mode, looks up the first paying
 * domestic account and pushes every display field to the view. `processActions` routes menu
 * choices to the view. `saveTemplate` and `deleteTemplate` map the same template to a request, set
 * its action and state, and send it through the interactor, with the outcome reported back to the
 * view. `init` must run first because the other methods read the lateinit template.
 */
package com.taltevio.erste.ui.templates.details.sepa

import com.taltevio.erste.data.interactors.sepa.IntPaymentOrderTemplateInteractor
import com.taltevio.erste.data.models.sepa.response.SepaPaymentOrderTemplateResponse
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.extensions.toFormattedMoneyString
import com.taltevio.erste.ui.payments.ActionOrder
import com.taltevio.erste.ui.payments.ErrorResponse
import com.taltevio.erste.ui.payments.PaymentState
import com.taltevio.erste.ui.payments.mapper.IntPaymentOrderTemplateMapper
import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateRequest
import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateResponse
import com.taltevio.erste.ui.payments.model.PaymentCoverUI
import com.taltevio.erste.ui.shared.utils.AccountUtils
import com.taltevio.smartbanking.custom.UserNotLoggedInException
import com.taltevio.smartbanking.models.Account
import hr.taltevio.data.core.Store
import io.reactivex.Scheduler
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SepaTemplateDetailsPresenterImpl @Inject constructor(
    private val view: SepaTemplateDetailsActivityView,
    private val interactor: IntPaymentOrderTemplateInteractor,
    @param:IO private val ioScheduler: Scheduler,
    @param:Callback private val callbackScheduler: Scheduler
) : SepaTemplateDetailsPresenter {

    /**
     * Assigned only in `init`, so reading it before `init` throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var templateResponse: IntPaymentOrderTemplateResponse
    /**
     * Fallback written into `paymentMode` when the template's mode is "--". No shown code
     * reassigns it, so that case keeps "--".
     */
    private var payerReferenceCode = "--"

    /**
     * Recomputed on every read. When no user is logged in, it shows the session-expired screen and
     * yields null instead of throwing.
     */
    private val payingAccounts: Store<Account>?
        get() {
            return try {
                AccountUtils.getPayingDomesticAccounts(null)
            } catch (e: UserNotLoggedInException) {
                view.showSessionExpired()
                null
            }
        }

    /**
     * Index 0 carries the amount and currency code, and index 1 carries only the currency code.
     * Both pass 0 in the sixth slot.
     */
    private fun createPaymentCoverList(templateResponse: IntPaymentOrderTemplateResponse): MutableList<PaymentCoverUI> {
        var list = mutableListOf<PaymentCoverUI>()

        list.add(0, PaymentCoverUI(
            null,
            templateResponse.currencyAmount,
            null,
            null,
            templateResponse.paymentCurrencyCode,
            0,
            null
        )
        )

        list.add(
            1, PaymentCoverUI(
                null, null, null, null, templateResponse.paymentCurrencyCode,
                0, null
            )
        )

        return list
    }

    /**
     * Traced cases: "--" gives ("--", false); "" or "99" gives ("HR99", false); "0" gives ("HR00",
     * true); "05" gives ("HR05", true). The boolean tells the view whether a reference number
     * applies.
     */
    private fun processPaymentMode(paymentMode: String?): Pair<String, Boolean> {
        var formattedMode = "--"
        var isReferenceNumber = false

        if (paymentMode != "--") {
            formattedMode = "HR99"
            if (!(paymentMode?.isEmpty() == true || paymentMode == "99")) {
                isReferenceNumber = true
                formattedMode = if (paymentMode == "0")
                    "HR00"
                else "HR$paymentMode"
            }
        }

        return Pair(formattedMode, isReferenceNumber)
    }

    /**
     * `init` assigns `templateResponse` from the same object before calling this, so it rewrites
     * the mode in place. "99" stays "99", "--" becomes `payerReferenceCode`, and any other value
     * is kept.
     */
    private fun setPayerModel(templateResponse: IntPaymentOrderTemplateResponse) {
        if (templateResponse.paymentMode == "99" || templateResponse.paymentMode == "--") {
            if (templateResponse.paymentMode == "99")
                this.templateResponse.paymentMode = "99"
            else this.templateResponse.paymentMode = payerReferenceCode
        } else {
            this.templateResponse.paymentMode = templateResponse.paymentMode
        }
    }

    /**
     * The action is decided from the request's own `templateId` before it is overwritten with the
     * stored template's id. A nonzero id means EDIT and zero means ENTER, so moving the assignment
     * above the check would change the outcome.
     */
    private fun storeTemplate(model: IntPaymentOrderTemplateRequest) {
        if (model.templateId != 0)
            model.action = ActionOrder.EDIT.key
        else
            model.action = ActionOrder.ENTER.key

        model.state = PaymentState.CONFIRM.key
        model.templateId = templateResponse.templateId
        model.templateName = templateResponse.templateName
        executeTemplateRequest(model)
    }

    /**
     * A CANCEL action sent in CONFIRM state is the request that removes the template.
     */
    private fun deleteTemplateData(templateRequest: IntPaymentOrderTemplateRequest) {
        templateRequest.action = ActionOrder.CANCEL.key
        templateRequest.state = PaymentState.CONFIRM.key
        executeTemplateRequest(templateRequest)
    }

    /**
     * Work runs on the IO scheduler, and callbacks arrive on the callback scheduler. The loader is
     * hidden on both success and error, which pairs with the `showLoader` calls in `saveTemplate`
     * and `deleteTemplate`.
     */
    private fun executeTemplateRequest(request: IntPaymentOrderTemplateRequest) {
        interactor.execute(IntPaymentOrderTemplateMapper.asPaymentOrderTemplateRequest(request))
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(object : SingleObserver<SepaPaymentOrderTemplateResponse> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onSuccess(response: SepaPaymentOrderTemplateResponse) {
                    view.hideLoader()
                    view.onTemplateProcessed(response.outOrderMesage)
                }

                override fun onError(e: Throwable) {
                    view.hideLoader()
                    view.showError(
                        ErrorResponse.parseError(e)
                    )
                }
            })
    }

    override fun init(template: IntPaymentOrderTemplateResponse, isPreview: Boolean) {
        templateResponse = template
        templateResponse.templateId = template.templateId
        templateResponse.templateName = template.templateName
        templateResponse.paymentCover = createPaymentCoverList(template)
        setPayerModel(template)

        try {
            // Only the first paying account's name is used. It is stored on the template only when
            // an account exists, and a null or empty store shows an empty name.
            val accountName = payingAccounts?.let {
                if (it.size() > 0) {
                    val name = it.get(0).name
                    templateResponse.accountName = name
                    name
                } else null
            }

            // The payment mode is passed as the formatted pair from `processPaymentMode`, not as
            // the raw value.
            view.showData(
                templateResponse.templateName,
                accountName ?: "",
                templateResponse.receipientAccount,
                templateResponse.receipentBankBIC,
                templateResponse.receipientName,
                templateResponse.receipientAddress,
                templateResponse.receipientCity,
                templateResponse.receipientCountry,
                templateResponse.currencyAmount.toFormattedMoneyString(),
                templateResponse.paymentDescription,
                templateResponse.paymentPurposeCode,
                processPaymentMode(templateResponse.paymentMode),
                templateResponse.paymentRefNo,
                templateResponse.receipientLeiNumber
            )

            // In preview, the confirmation controls are hidden while the data stays visible.
            if (isPreview)
                view.hideConfirmationLayout()

        } catch (e: UserNotLoggedInException) {
            view.showSessionExpired()
        }
    }

    /**
     * 0 starts a new payment order from the template, 1 marks it EDIT and opens editing, and 2
     * asks for delete confirmation. Other ids do nothing.
     */
    override fun processActions(itemId: Int) {
        when (itemId) {
            0 -> view.createNewPaymentOrder(templateResponse)
            1 -> {
                templateResponse.action = ActionOrder.EDIT.key
                view.editTemplate(templateResponse)
            }
            2 -> view.confirmTemplateDelete()
        }
    }

    /**
     * The request is rebuilt from the current template on each call, so edits made through `init`
     * or `processActions` are included.
     */
    override fun saveTemplate() {
        view.showLoader()
        storeTemplate(
            with(IntPaymentOrderTemplateMapper) { templateResponse.asIntPaymentOrderTemplateRequest() }
        )
    }

    /**
     * Actual removal happens only once this is called, after the view's confirmation from item 2.
     */
    override fun deleteTemplate() {
        view.showLoader()
        deleteTemplateData(with(IntPaymentOrderTemplateMapper) { templateResponse.asIntPaymentOrderTemplateRequest() })
    }

}
