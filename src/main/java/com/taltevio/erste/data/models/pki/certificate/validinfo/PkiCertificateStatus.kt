/*
 * Gson turns the JSON strings Valid and Suspended into these constants.
 */
package com.taltevio.erste.data.models.pki.certificate.validinfo

import com.google.gson.annotations.SerializedName

enum class PkiCertificateStatus {
  @SerializedName("Valid") VALID,
  @SerializedName("Suspended") SUSPENDED
}
