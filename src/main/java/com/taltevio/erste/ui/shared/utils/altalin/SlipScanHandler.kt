/*
 * Builds one bundle of four recognizers (Croatian slip, PDF417 payment, QR payment and generic
 * barcode) and turns whichever result is valid after a scan into an AltaLinResult. The scanner
 * must run the bundle from getRecognizerBundle before onScanningDone is called, because the
 * extract methods read the results that the recognizer fields hold at that moment. Results are
 * checked in a fixed order: PDF417, slip, QR, then generic barcode. The generic barcode's raw text
 * is split into lines and read at AltalinBarcodeResultIndex positions.
 */
package com.taltevio.erste.ui.shared.utils.altalin

import com.microblink.photopay.entities.recognizers.Recognizer
import com.microblink.photopay.entities.recognizers.RecognizerBundle
import com.microblink.photopay.entities.recognizers.blinkbarcode.barcode.BarcodeRecognizer
import com.microblink.photopay.entities.recognizers.altalin.croatia.CroatiaPdf417PaymentRecognizer
import com.microblink.photopay.entities.recognizers.altalin.croatia.CroatiaQrCodePaymentRecognizer
import com.microblink.photopay.entities.recognizers.altalin.croatia.slip.CroatiaSlipRecognizer
import com.microblink.photopay.recognition.RecognitionSuccessType
import timber.log.Timber
import javax.inject.Inject

class SlipScanHandler @Inject constructor() : ScanHandler {

    // Croatian payment slip recognizer
    private val slipRecognizer = CroatiaSlipRecognizer().apply {
        setUseSanitization(true)
        // Turns on payer name reading, so payerName in the slip result can be copied by
        // extractSlipPaymentData.
        setReadPayerName(true)
    }

    // PDF 417 recognizer
    private val pdf417PaymentRecognizer = CroatiaPdf417PaymentRecognizer()

    // Croatian QR code payment recognizer
    private val qrCodePaymentRecognizer = CroatiaQrCodePaymentRecognizer()

    // simple barcode recognizer
    private val barcodeRecognizer = BarcodeRecognizer()

    /**
     * The bundle holds the same instances as the fields, so after scanning each result can be read
     * straight from its field.
     */
    private val recognizerBundle =
        RecognizerBundle(slipRecognizer, pdf417PaymentRecognizer, qrCodePaymentRecognizer, barcodeRecognizer).apply {
            // Enables QR decoding in the generic recognizer; any text it yields goes through
            // parseResult.
            barcodeRecognizer.setScanQrCode(
                true
            )
            // Several recognizers may succeed on one image, and onScanningDone then picks one
            // result by its fixed order.
            setAllowMultipleScanResultsOnSingleImage(true)
        }

    override fun getRecognizerBundle(): RecognizerBundle = recognizerBundle

    override fun onScanningDone(resultType: RecognitionSuccessType): AltaLinResult? {
        // Any unsuccessful outcome returns null without looking at the recognizers.
        if (resultType != RecognitionSuccessType.SUCCESSFUL) {
            return null
        }

        // Order decides ties: if both the PDF417 and slip results are valid, only the PDF417 data
        // is used.
        return if (pdf417PaymentRecognizer.result.resultState == Recognizer.Result.State.Valid) {
            extractPdf417PaymentData()
        } else if (slipRecognizer.result.resultState == Recognizer.Result.State.Valid) {
            extractSlipPaymentData()
        } else if (qrCodePaymentRecognizer.result.resultState == Recognizer.Result.State.Valid) {
            extractQrCodePaymentData()
        } else if (barcodeRecognizer.result.resultState == Recognizer.Result.State.Valid) {
            extractBarCodePaymentData()
        } else {

            // No recognizer holds a valid result, so the method only logs and returns null.
            Timber.e("Cannot process scanning result.")
            null
        }
    }

    private fun extractBarCodePaymentData(): AltaLinResult? {
        // Returns null when the text has too few lines or an amount that cannot be parsed.
        return parseResult(barcodeRecognizer.result.stringData)
    }

    private fun extractPdf417PaymentData(): AltaLinResult {
        return pdf417PaymentRecognizer.result.run {
            AltaLinResult().apply {
                // Sets both the HRK and EUR amounts plus the conversion flag, while the slip path
                // sets one generic amount.
                setAmountHrk(this@run.amountHrk.toLong())
                setAmountEur(this@run.amountEur.toLong())
                // Keeps only digits and plus signs, so a model such as "HR01" becomes "01".
                setRecipientReferenceModel(processModelScan(this@run.referenceModel))
                setRecipientReferenceNumber(this@run.reference)
                setRecipientIban(this@run.iban)
                setDescription(this@run.paymentDescription)
                setPurposeCode(this@run.purposeCode)
                setPayerName(this@run.payerName)
                setRecipientName(this@run.recipientName)
                setRecipientAddress(processAddress(this@run.recipientAddress, this@run.recipientDetailedAddress))
                conversionToEurPerformed(this@run.isConversionToEurPerformed)
            }
        }
    }

    /**
     * Uses the same field mapping as extractPdf417PaymentData, but reads the QR payment result.
     */
    private fun extractQrCodePaymentData(): AltaLinResult {
        return qrCodePaymentRecognizer.result.run {
            AltaLinResult().apply {
                setAmountHrk(this@run.amountHrk.toLong())
                setAmountEur(this@run.amountEur.toLong())
                setRecipientReferenceModel(processModelScan(this@run.referenceModel))
                setRecipientReferenceNumber(this@run.reference)
                setRecipientIban(this@run.iban)
                setDescription(this@run.paymentDescription)
                setPurposeCode(this@run.purposeCode)
                setPayerName(this@run.payerName)
                setRecipientName(this@run.recipientName)
                setRecipientAddress(processAddress(this@run.recipientAddress, this@run.recipientDetailedAddress))
                conversionToEurPerformed(this@run.isConversionToEurPerformed)
            }
        }
    }

    /**
     * Slip results supply payer account and payer reference fields, and no recipient name, address
     * or EUR conversion.
     */
    private fun extractSlipPaymentData(): AltaLinResult {
        return slipRecognizer.result.run {
            AltaLinResult().apply {
                setPayerAccountNumber(this@run.payerAccountNumber)
                setAmount(this@run.amount.toLong())
                setRecipientReferenceModel(processModelScan(this@run.referenceModel))
                setRecipientReferenceNumber(this@run.referenceNumber)
                setRecipientIban(this@run.iban)
                setDescription(this@run.paymentDescription)
                setPurposeCode(this@run.purposeCode)
                setPayerName(this@run.payerName)
                setPayerReferenceModel(this@run.payerReferenceModel)
                setPayerReferenceNumber(this@run.payerReferenceNumber)
            }
        }
    }

    /**
     * Manually parses the raw barcode text, line by line, into a AltaLinResult.
     * @param data the String data scanned by the Altalin scanning library
     * @return AltaLinResult built from the parsed lines, or null if a required line is missing or invalid.
     */
    private fun parseResult(data: String): AltaLinResult? {
        // Splits on "\n" only, and trim also removes the carriage return that CRLF text leaves at
        // each line end.
        val list = data.split("\n").map { it.trim() }

        // A missing line makes the method return null, but an empty line is accepted as an empty
        // value.
        val name = list.getOrNull(AltalinBarcodeResultIndex.SELLER_NAME) ?: return null
        val iban = list.getOrNull(AltalinBarcodeResultIndex.SELLER_IBAN) ?: return null
        val reference = list.getOrNull(AltalinBarcodeResultIndex.REFERENCE_NUMBER) ?: return null
        val description = list.getOrNull(AltalinBarcodeResultIndex.INVOICE_NUMBER) ?: return null
        val amount = list.getOrNull(AltalinBarcodeResultIndex.TOTAL_AMOUNT) ?: return null
        // Dots are removed before parsing, so "123.45" becomes 12345. A comma or any other
        // non-digit makes toLongOrNull fail, and the whole result is then null.
        val convertedAmount = amount.replace(".", "").toLongOrNull() ?: return null

        return AltaLinResult().apply {
            setRecipientName(name)
            setRecipientIban(iban)
            setRecipientReferenceNumber(reference)
            setDescription(description)
            setAmountEur(convertedAmount)
            // Only this barcode path sets the invoice flag.
            setEuraInvoice(true)
        }
    }

    /**
     * An empty second part returns the address alone, with no trailing space. For example, "Ilica
     * 1" and "10000 Zagreb" give "Ilica 1 10000 Zagreb".
     */
    private fun processAddress(address: String, cityAndPostalCode: String) = if (cityAndPostalCode.isEmpty()) {
        address
    } else {
        "$address $cityAndPostalCode"
    }

    private fun processModelScan(model: String?): String? {
        // A null model stays null. Otherwise only digits and '+' are kept, e.g. "HR 01" becomes
        // "01".
        return model?.replace(Regex("[^\\d+]"), "")
    }
}
