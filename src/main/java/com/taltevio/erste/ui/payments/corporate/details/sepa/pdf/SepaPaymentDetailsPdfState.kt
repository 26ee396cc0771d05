/*
 * Holds the saved PDF file, or null, for the PDF screen.
 */
package com.taltevio.erste.ui.payments.corporate.details.sepa.pdf

import java.io.File

data class SepaPaymentDetailsPdfState(var pdfDocument: File?)
