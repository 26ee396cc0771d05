/*
 * Collects one SignerInfo per distinct fiscal number across all signatures of all documents,
 * keeping the first signature seen for each. Names are normalised to capitalised form, and a
 * missing first name falls back to a string resource. It is composable only so it can read
 * LocalContext.
 */
package com.taltevio.erste.ui.dsi.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.taltevio.erste.R
import com.taltevio.erste.ui.dsi.DocumentUI
import com.taltevio.erste.ui.dsi.SignatureUI

@Composable
fun uniqueSigners(documents: List<DocumentUI>): List<SignerInfo> {
    val context = LocalContext.current
    // mutableMapOf keeps insertion order, so the result lists signers in the order they first
    // appear. Empty input gives an empty list.
    val signers = mutableMapOf<String, SignerInfo>()
    for (document in documents) {
        for (signature: SignatureUI in document.signatures) {
            // The first signature wins: a later one with the same fiscal number is skipped even if
            // its hasSigned differs.
            if (signers.containsKey(signature.fiscalNumber).not()) {
                // The name is lowercased and then its first character is uppercased, so "ABC"
                // becomes "Abc".
                val firstName = (signature.firstName ?: context.getString(R.string.dsi_default_signer_name_description)).lowercase()
                    .replaceFirstChar { it.uppercase() }
                val lastName = (signature.lastName).lowercase()
                    .replaceFirstChar { it.uppercase() }
                signers[signature.fiscalNumber] = SignerInfo(
                    hasSigned = signature.hasSigned,
                    fullName = "$firstName $lastName",
                    signingTime = if (signature.hasSigned) signature.signingTime else null,
                    isBankSigner = signature.isBankSigner
                )
            }
        }
    }
    return signers.values.toList()
}
