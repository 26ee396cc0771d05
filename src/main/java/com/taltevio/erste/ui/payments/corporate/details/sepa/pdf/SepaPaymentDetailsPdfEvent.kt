/*
 * Marker type for this screen's events; it declares no members.
 */
package com.taltevio.erste.ui.payments.corporate.details.sepa.pdf

interface SepaPaymentDetailsPdfEvent
