/*
 * Supplies fixed sample data for previews of the contract, document, signature, certificate and
 * authorization UI models. Each list function builds a new list on every call, while contract1,
 * contract2 and certificate are single instances created once with the object.
 */
package com.taltevio.erste.ui.dsi

import androidx.compose.runtime.Composable
import com.taltevio.erste.data.models.credit_cards.LPrometmB
import com.taltevio.erste.ui.dsi.files.FileUI

object CommonPreview {
    @Composable
    fun contractArchiveItemList(): List<DsiContractUI> {
        // Dates here are day.month.year strings, whereas contract1 and contract2 carry offset
        // timestamps.
        return listOf(
            DsiContractUI(
                id = 0,
                signingProcessId = "1",
                contractName = "Naziv ugovora",
                description = "",
                callbackUrl = "",
                status = DsiStatus.Active.key,
                createdTime = "10.10.2023",
                expiryTime = "10.10.2023",
                refusalReason = "",
                documents = listOf(),
                errors = listOf()
            ),
            DsiContractUI(
                id = 1,
                signingProcessId = "2",
                contractName = "Naziv ugovora",
                description = "",
                callbackUrl = "",
                status = DsiStatus.Delayed.key,
                createdTime = "11.10.2023",
                expiryTime = "11.10.2023",
                refusalReason = "",
                documents = listOf(),
                errors = listOf()
            )
        )
    }

    /**
     * The long description gives previews a multi-line text; contract1 is Signed and contract2
     * Canceled, and otherwise they match apart from id and signingProcessId.
     */
    val contract1 = DsiContractUI(
        id = 0,
        signingProcessId = "1",
        contractName = "Naziv ugovora",
        description = "Kraća poruka za potpis koja korisniku daje dodatne informacije o samom ugovoru i ne zauzima više od par redova teksta.",
        callbackUrl = "",
        status = DsiStatus.Signed.key,
        createdTime = "2023-08-16T06:34:14+0000",
        expiryTime = "2023-08-16T06:34:14+0000",
        refusalReason = "",
        documents = listOf(),
        errors = listOf()
    )
    val contract2 = DsiContractUI(
        id = 1,
        signingProcessId = "2",
        contractName = "Naziv ugovora",
        description = "Kraća poruka za potpis koja korisniku daje dodatne informacije o samom ugovoru i ne zauzima više od par redova teksta.",
        callbackUrl = "",
        status = DsiStatus.Canceled.key,
        createdTime = "2023-08-16T06:34:14+0000",
        expiryTime = "2023-08-16T06:34:14+0000",
        refusalReason = "",
        documents = listOf(),
        errors = listOf()
    )

    /**
     * Returns the shared contract1 and contract2 instances in a fresh list, so the same objects
     * appear in every call.
     */
    fun activeContractList(): List<DsiContractUI> {
        return mutableListOf<DsiContractUI>().apply {
            add(contract1)
            add(contract2)
        }
    }
    fun documentList(): List<FileUI> {
        return mutableListOf<FileUI>().apply {
            add(FileUI(false, "Ugovor o obavljanju usluga certificiranja", ""))
        }
    }
    fun signatureList(): List<SignatureUI> {
        // signature1 has signed and is not the bank's, signature2 is the reverse, so both flag
        // combinations appear.
        val signature1 = SignatureUI(
            fiscalNumber = "12",
            firstName = "Potpisnik",
            lastName = "1",
            hasSigned = true,
            signingTime = "23.10.2023",
            isBankSigner = false
        )
        val signature2 = SignatureUI(
            fiscalNumber = "xx",
            firstName = "Potpisnik",
            lastName = "2",
            hasSigned = false,
            signingTime = "23.10.2023",
            isBankSigner = true
        )
        return mutableListOf<SignatureUI>().apply {
            add(signature1)
            add(signature2)
        }
    }

    fun documentUIList(): List<DocumentUI> {
        return mutableListOf<DocumentUI>().apply {
            // The single DocumentUI is built from positional arguments, so a change to its
            // constructor order silently changes what these values mean; its nested list is empty.
            add(DocumentUI("0", "Ugovor o obavljanju usluga certificiranja", "Kraća o samom ugovoru i ne zauzima više od par redova teksta.", "", "", true, true, listOf(), false) )
        }
    }

    /**
     * Every string and list is empty; issuerName receives an empty string, not null.
     */
    val certificate = CertificateInfoUI(
        certificateType = "",
        extensions = listOf(),
        issuerName = "",
        issuerNameItems = listOf(),
        notAfter = "",
        notBefore = "",
        serialNumber = "",
        signatureAlgorithm = "",
        status = "",
        subjectName = "",
        subjectNameItems = listOf(),
        thumbprint = ""
    )

    /**
     * Arguments are positional, so their meaning follows LPrometmB's constructor order; amounts
     * are strings with a comma decimal separator, and the two items differ only in date and label.
     */
    fun authorizationList(): List<LPrometmB> {
        return listOf(
            LPrometmB("21.12.2023", "Padajuća autorizacija 1", "0", "33,33", "22,22", "EUR", "00:00:00"),
            LPrometmB("11.11.2022", "Padajuća autorizacija 2", "0","33,33","22,22","EUR", "00:00:00"),
        )
    }
}
