/*
 * Holds one string key and value, parcelable for passing through Bundles.
 */
package com.taltevio.erste.ui.dsi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExtensionUI(
    val key: String,
    val value: String,
) : Parcelable
