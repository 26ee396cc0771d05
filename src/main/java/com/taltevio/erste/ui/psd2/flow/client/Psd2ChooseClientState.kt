/*
 * Immutable view state holding the PSD2 clients that the fragment lists.
 */
package com.taltevio.erste.ui.psd2.flow.client

import com.taltevio.erste.data.models.psd2.responses.Psd2Client

data class Psd2ChooseClientState(
    val clients: List<Psd2Client>
)
