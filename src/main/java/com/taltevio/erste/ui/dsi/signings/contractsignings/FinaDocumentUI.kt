/*
 * Parcelize generates the Parcelable code, so this file list can travel in a Bundle.
 */
package com.taltevio.erste.ui.dsi.signings.contractsignings

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FinaDocumentUI(
    val files: List<FinaFileUI>
):Parcelable
