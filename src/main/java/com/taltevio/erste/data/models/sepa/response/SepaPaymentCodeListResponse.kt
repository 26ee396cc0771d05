/*
 * Groups four code lists that arrive together in one response.
 */
package com.taltevio.erste.data.models.sepa.response

import com.google.gson.annotations.SerializedName

data class SepaPaymentCodeListResponse(
    @SerializedName("paymentBasisCode")
    val sepaPaymentBasisCode: List<SepaPaymentBasisCode>,
    @SerializedName("paymentFeeOption")
    val sepaPaymentFeeOption: List<SepaPaymentFeeOption>,
    @SerializedName("paymentInstrumentCode")
    val sepaPaymentInstrumentCode: List<SepaPaymentInstrumentCode>,
    @SerializedName("paymentValutation")
    val sepaPaymentValutation: List<SepaPaymentValutation>
)
