/*
 * Serializable record of one signer's state; signingTime may be null.
 */
package com.taltevio.erste.ui.dsi.composables

import java.io.Serializable

data class SignerInfo(
    val hasSigned: Boolean,
    val fullName: String,
    val signingTime: String?,
    val isBankSigner: Boolean
) : Serializable
