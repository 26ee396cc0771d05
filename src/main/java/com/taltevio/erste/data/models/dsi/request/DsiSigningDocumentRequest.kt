/*
 * Wraps the private-key password in a one-field JSON object under the key passwordForPrivateKey.
 */
package com.taltevio.erste.data.models.dsi.request

import com.google.gson.annotations.SerializedName

data class DsiSigningDocumentRequest(
    @SerializedName("passwordForPrivateKey")
    val passwordForPrivateKey: String
)
