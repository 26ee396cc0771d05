/*
 * Converts SEPA payment responses from the data layer into the list items and UI models used by
 * the corporate payment screens, and turns items back into the detail requests and key pairs that
 * are sent on. Each conversion copies fields one to one. A null text field (currency acronym,
 * order number, message, pain file, recipient name, remark, order type and the vop texts) becomes
 * an empty string, and every other field is passed through unchanged. transactionKey1 and
 * transactionKey2 survive every path, so a mapped transaction can still be identified later for
 * viewing or signing.
 */
package com.taltevio.erste.ui.payments.corporate

import com.taltevio.erste.data.models.sepa.SepaTransaction
import com.taltevio.erste.data.models.sepa.SepaTransactions
import com.taltevio.erste.data.models.sepa.response.SepaTransactionsGroupSigningResponse
import com.taltevio.erste.data.models.sepa.response.SepaTransactionsResponse
import com.taltevio.erste.ui.payments.ActionOrder
import com.taltevio.erste.ui.payments.PaymentOrderType
import com.taltevio.erste.ui.payments.PaymentState
import com.taltevio.erste.ui.payments.corporate.details.sepa.model.SepaPaymentTransactionDetailsRequest
import com.taltevio.erste.ui.payments.corporate.details.sepa.model.SepaTransactionItem
import com.taltevio.erste.ui.payments.list.sepa.SepaSigningTransactionsGroup
import com.taltevio.erste.ui.payments.list.sepa.SepaTransactionUI

/**
 * Holds no state, so each function's result depends only on its input and calls can be made in any
 * order.
 */
object SepaTransactionMapper {

    /**
     * Builds a view request for one transaction. The action, order type and state are fixed keys,
     * and only the two transaction keys come from the item.
     */
    fun asPaymentOrderTemplateDetailsRequest(sepaTransaction: SepaTransactionItem): SepaPaymentTransactionDetailsRequest =
        SepaPaymentTransactionDetailsRequest(
            action = ActionOrder.VIEW.key,
            orderType = PaymentOrderType.PAYMENT_ORDER.key,
            state = PaymentState.CHECK.key,
            transactionKey1 = sepaTransaction.transactionKey1,
            transactionKey2 = sepaTransaction.transactionKey2
        )

    /**
     * Produces one item per entry of a signing group's sepaTransactions, in the same order. Unlike
     * the UI mapping further down, this path keeps recall and service.
     */
    fun SepaTransactionsGroupSigningResponse.asSepaSignedTransactionList(): List<SepaTransactionItem> {
        val list: MutableList<SepaTransactionItem> = mutableListOf()
        this.sepaTransactions.forEach {
            list.add(
                SepaTransactionItem(
                    currencyAcronym = it.currencyAcronym ?: "",
                    currencyAmount = it.currencyAmount,
                    currencyCode = it.currencyCode,
                    currencyDate = it.currencyDate,
                    extOrderNo = it.extOrderNo ?: "",
                    message = it.message ?: "",
                    orderMark = it.orderMark,
                    paymentDate = it.paymentDate,
                    painFile = it.painFile ?: "",
                    receipientName = it.receipientName ?: "",
                    remark = it.remark ?: "",
                    templateId = it.templateId,
                    transStatus = it.transStatus,
                    transactionKey1 = it.transactionKey1,
                    transactionKey2 = it.transactionKey2,
                    userInternalNumber = it.userInternalNumber,
                    orderTypeIP = it.orderTypeIP ?: "",
                    vopCustomMessage = it.vopCustomMessage ?: "",
                    vopPartyNameMatch = it.vopPartyNameMatch ?: "",
                    vopMatchedName = it.vopMatchedName ?: "",
                    recall = it.recall,
                    service = it.service
                )
            )
        }
        // The mutable list built above is returned under a read-only type, and it is empty when
        // the group has no transactions.
        return list
    }

    /**
     * Builds the lighter SepaTransactionUI model, which has no recall or service. map keeps the
     * input's size and order, so an empty list gives an empty list.
     */
    fun List<SepaTransaction>.asSepaTransaction() =
        this.map {
            SepaTransactionUI(
                currencyAcronym = it.currencyAcronym ?: "",
                currencyAmount = it.currencyAmount,
                currencyCode = it.currencyCode,
                currencyDate = it.currencyDate,
                extOrderNo = it.extOrderNo ?: "",
                message = it.message ?: "",
                orderMark = it.orderMark,
                paymentDate = it.paymentDate,
                painFile = it.painFile ?: "",
                receipientName = it.receipientName ?: "",
                remark = it.remark ?: "",
                templateId = it.templateId,
                transStatus = it.transStatus,
                transactionKey1 = it.transactionKey1,
                transactionKey2 = it.transactionKey2,
                userInternalNumber = it.userInternalNumber,
                orderTypeIP = it.orderTypeIP ?: "",
                vopCustomMessage = it.vopCustomMessage ?: "",
                vopPartyNameMatch = it.vopPartyNameMatch ?: "",
                vopMatchedName = it.vopMatchedName ?: ""
            )
        }

    /**
     * Performs the same field copy as asSepaSignedTransactionList, but the source list is
     * nullable. When transactionsList is null, the safe call skips the loop and an empty list is
     * returned instead of null.
     */
    fun SepaTransactionsResponse.asSepaTransactionList(): List<SepaTransactionItem> {
        val list: MutableList<SepaTransactionItem> = mutableListOf()
        this.transactionsList?.forEach {
            list.add(
                SepaTransactionItem(
                    currencyAcronym = it.currencyAcronym ?: "",
                    currencyAmount = it.currencyAmount,
                    currencyCode = it.currencyCode,
                    currencyDate = it.currencyDate,
                    extOrderNo = it.extOrderNo ?: "",
                    message = it.message ?: "",
                    orderMark = it.orderMark,
                    paymentDate = it.paymentDate,
                    painFile = it.painFile ?: "",
                    receipientName = it.receipientName ?: "",
                    remark = it.remark ?: "",
                    templateId = it.templateId,
                    transStatus = it.transStatus,
                    transactionKey1 = it.transactionKey1,
                    transactionKey2 = it.transactionKey2,
                    userInternalNumber = it.userInternalNumber,
                    orderTypeIP = it.orderTypeIP ?: "",
                    vopCustomMessage = it.vopCustomMessage ?: "",
                    vopPartyNameMatch = it.vopPartyNameMatch ?: "",
                    vopMatchedName = it.vopMatchedName ?: "",
                    recall = it.recall,
                    service = it.service
                )
            )
        }
        return list
    }

    /**
     * The response's timout value is passed on as it is. Transactions go through
     * asSepaTransaction, so recall and service are dropped here.
     */
    fun SepaTransactionsGroupSigningResponse.asSepaTransactionsGroupSigningUI() =
        SepaSigningTransactionsGroup(
            bundleId = this.bundleId,
            outSignChallenge = this.outSignChallenge,
            outSignShowSigning = this.outSignShowSigning,
            outSignUnlock = this.outSignUnlock,
            timout = this.timout,
            sepaTransactions = this.sepaTransactions.asSepaTransaction()
        )

    /**
     * Reduces each item to its key pair, passed by position as the first and second constructor
     * arguments, and drops every other field. For example, three selected items give three
     * SepaTransactions in the same order.
     */
    fun List<SepaTransactionItem>.asSignedTransactionList() = this.map {
        SepaTransactions(
            it.transactionKey1, it.transactionKey2
        )
    }
}
