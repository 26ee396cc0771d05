/*
 * A null document means nothing to share; sharing is skipped.
 */
package com.taltevio.erste.ui.payments.corporate.details.national.pdf

import java.io.File

data class NationalPaymentDetailsPdfState(
    val pdfDocument: File?
)
