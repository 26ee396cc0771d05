/*
 * Event type for the PDF screen; no subtypes, so none exist.
 */
package com.taltevio.erste.ui.payments.corporate.details.national.pdf

sealed interface NationalPaymentDetailsPdfEvent
