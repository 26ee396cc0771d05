/*
 * Parcelable holder passing a list of FinaInfoFileUI entries between Android components.
 */
package com.taltevio.erste.ui.dsi.signings.personaldata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DsiFinaDocumentInfoUI(
    val files: List<FinaInfoFileUI>
) : Parcelable
