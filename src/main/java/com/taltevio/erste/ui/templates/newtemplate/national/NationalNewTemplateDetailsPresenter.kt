/*
 * Contract the national new template screen calls into. Setup goes through getData, which can
 * start from a corporate payment item, a template response or a template request, plus a flag that
 * marks editing of an existing template. The open methods launch pickers whose answers come back
 * through onResultReceived. Account number changes are reported per recipient kind with their
 * ValidationResult, and saveTemplate takes every field value at once.
 */
package com.taltevio.erste.ui.templates.newtemplate.national

import android.content.Intent
import co.taltevio.presenters.model.Money
import com.taltevio.erste.data.models.template.CorporateHub1TemplateRequest
import com.taltevio.erste.data.models.template.CorporateHub1TemplateResponse
import com.taltevio.erste.ui.shared.views.cells.iban.validation.ValidationResult
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.retrofit.model.CorporatePaymentItem

interface NationalNewTemplateDetailsPresenter {

    /**
     * All three sources are nullable, so callers may pass any subset of them.
     */
    fun getData(corporateHub1PaymentItem: CorporatePaymentItem?,
                corporateHub1TemplateResponse: CorporateHub1TemplateResponse?,
                corporateHub1TemplateRequest: CorporateHub1TemplateRequest?,
                isEditExistingTemplate: Boolean)

    fun openPayerAccountSelection()

    /**
     * Data may be null, so implementations must handle a result with no payload.
     */
    fun onResultReceived(requestCode: Int, data: Intent?)

    /**
     * Natural, natural Erste and legal recipients each have their own change callback, so the
     * validation for each kind can differ.
     */
    fun onNaturalRecipientAccountNumberChanged(input: String, result: ValidationResult)

    fun onNaturalErsteRecipientAccountNumberChanged(input: String, result: ValidationResult)

    fun onLegalRecipientAccountNumberChanged(input: String, result: ValidationResult)

    fun openPayerReferenceCodeSelection()

    fun onPayerReferenceNumberChanged(payerReferenceNumber: String)

    fun onPayerReferenceCodeSelected(payerReferenceCode: String)

    fun openRecipientReferenceCodeSelection()

    fun onRecipientReferenceNumberChanged(recipientReferenceNumber: String)

    fun onRecipientReferenceCodeSelected(recipientReferenceCode: String)

    fun openPurposeCodeSelection()

    fun validateNaturalRecipientIban(recipientIban: String)

    /**
     * Every field except client is nullable, so implementations must deal with absent values
     * before building a request.
     */
    fun saveTemplate(client: Client,
                     templateName: String?,
                     selectedAccount: Account?,
                     debitModel: String?,
                     debitReferenceNumber: String?,
                     recipientIban: String?,
                     demandModel: String?,
                     demandReferenceNumber: String?,
                     payerAmount: Money?,
                     purposeCodeValue: String?,
                     descriptionValue: String?,
                     templateId: String?,
                     realCreditor: String?,
                     creditorAddress: String?,
                     leiRecipientNumber: String?)

    fun cancelCallbacks()
}
