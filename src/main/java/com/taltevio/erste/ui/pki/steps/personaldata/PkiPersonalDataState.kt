/*
 * Immutable snapshot drawn by the fragment's handleState. Retail rows and email are required;
 * documents, corporate data and disclaimer may be null; continue defaults to disabled.
 */
package com.taltevio.erste.ui.pki.steps.personaldata

import com.taltevio.erste.data.models.KeyValueDataMember
import com.taltevio.erste.data.models.pki.personaldata.PkiClientDocument

data class PkiPersonalDataState(
    val retailClientData: List<KeyValueDataMember>,
    val clientEmail: String,
    val clientDocuments: List<PkiClientDocument>?,
    val corporateClientData: List<KeyValueDataMember>?,
    val disclaimerText: String?,
    val continueEnabled: Boolean = false
)
