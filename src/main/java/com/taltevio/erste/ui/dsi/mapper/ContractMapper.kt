/*
 * Maps contract, document and signature responses into UI models, and groups contracts by the day
 * they were created. Mapping runs top-down: a contract maps its documents through asDocumentList,
 * each document goes through asContractDocument, and that maps its signers through
 * asSignatureList. Most nullable strings become empty strings on the way. sortAndGroupItems then
 * takes the mapped contracts and files them under a today label, a yesterday label or a dd.MM.yyyy
 * date string.
 */
package com.taltevio.erste.ui.dsi.mapper

import com.taltevio.erste.data.models.dsi.Contract
import com.taltevio.erste.data.models.dsi.Document
import com.taltevio.erste.data.models.dsi.response.DsiBankDocumentsResponse
import com.taltevio.erste.data.models.dsi.response.DsiContractsResponse
import com.taltevio.erste.ui.dsi.DocumentUI
import com.taltevio.erste.ui.dsi.DsiContractUI
import com.taltevio.erste.ui.dsi.SignatureUI
import com.taltevio.erste.ui.payments.formatDsiDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Suppress("TooManyFunctions")
object ContractMapper {

    /**
     * fiscalNumber, lastName and signingTime default to empty strings, but firstName passes
     * through as it is.
     */
    private fun Document.asSignatureList() = signatures.map { signature ->
        SignatureUI(
            fiscalNumber = signature.fiscalNumber.orEmpty(),
            firstName = signature.firstName,
            lastName = signature.lastName.orEmpty(),
            hasSigned = signature.hasSigned,
            signingTime = signature.signingTime.orEmpty(),
            isBankSigner = signature.isBankSigner,
        )
    }

    /**
     * Bank documents fill only the title, download URL and mustRead flag; the other DocumentUI
     * fields are not set here.
     */
    fun DsiBankDocumentsResponse.asBankDocumentList() = bankDocuments.map { document ->
        DocumentUI(
            title = document.title,
            documentDownloadUrl = document.url,
            mustRead = document.mustRead,
        )
    }

    fun Document.asContractDocument() = DocumentUI(
        id = id,
        title = title.orEmpty(),
        description = description.orEmpty(),
        documentDownloadUrl = documentDownloadUrl.orEmpty(),
        signedDocumentLocation = signedDocumentLocation.orEmpty(),
        mustRead = mustRead,
        isSigned = isSigned,
        signatures = asSignatureList()
    )

    /**
     * The document list comes from asDocumentList.
     */
    fun DsiContractsResponse.asContractsList() = contractList.map { contract ->
        DsiContractUI(
            id = contract.id,
            signingProcessId = contract.processId.orEmpty(),
            contractName = contract.title.orEmpty(),
            description = contract.description.orEmpty(),
            callbackUrl = contract.callbackUrl.orEmpty(),
            status = contract.status,
            createdTime = contract.createdTime.orEmpty(),
            expiryTime = contract.expiryTime.orEmpty(),
            refusalReason = contract.refusalReason.orEmpty(),
            documents = contract.asDocumentList(),
            errors = contract.errors
        )
    }

    /**
     * A null document list yields an empty list rather than null.
     */
    fun Contract.asDocumentList() = documents?.map { document ->
        document.asContractDocument()
    }.orEmpty()

    /**
     * Maps a single contract with the same field rules as the lambda in asContractsList.
     */
    fun Contract.asDsiContractUI() = DsiContractUI(
        id = this.id,
        signingProcessId = this.processId.orEmpty(),
        contractName = this.title.orEmpty(),
        description = this.description.orEmpty(),
        callbackUrl = this.callbackUrl.orEmpty(),
        status = this.status,
        createdTime = this.createdTime.orEmpty(),
        expiryTime = this.expiryTime.orEmpty(),
        refusalReason = this.refusalReason.orEmpty(),
        documents = this.asDocumentList(),
        errors = this.errors
    )

    fun sortAndGroupItems(
        todayStr: String,
        yesterdayStr: String,
        items: List<DsiContractUI>
    ): MutableMap<String, MutableList<DsiContractUI>> {
        // The pattern must match what formatDsiDate returns, because each created time is parsed
        // with it; text it cannot parse makes parse throw ParseException.
        val format = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        val cal = Calendar.getInstance()
        // cal holds the current moment; today's key is its formatted day.
        cal.time = Date()
        val map: MutableMap<String, MutableList<DsiContractUI>> = mutableMapOf()

        items.forEach { item ->
            val date = when (val createdDate = format.format(format.parse(formatDsiDate(item.createdTime)))) {
                format.format(cal.time) -> todayStr
                else -> {
                    // Works on a clone so that cal still holds today for the next item.
                    val yesterday = cal.clone() as Calendar
                    // Calendar.add rolls over month and year edges, so the first day of a year
                    // yields the last day of the previous year.
                    yesterday.add(Calendar.DAY_OF_YEAR, -1)
                    when (createdDate) {
                        format.format(yesterday.time) -> yesterdayStr
                        else -> format.format(
                            format.parse(formatDsiDate(item.createdTime))
                        )
                    }
                }
            }
            // mutableMapOf keeps insertion order, so groups appear in the order their first item
            // was met, and items stay in input order within each group; nothing here sorts them.
            map.getOrPut(date) {
                mutableListOf()
            }.add(item)
        }
        return map
    }
}
