/*
 * Parcelable title-and-URL pair, so document entries can travel in Bundles or Intents.
 */
package com.taltevio.erste.ui.dsi.signings.personaldata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FinaInfoFileUI(val title: String, val url: String) : Parcelable
