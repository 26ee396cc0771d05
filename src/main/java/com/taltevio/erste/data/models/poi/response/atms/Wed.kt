/*
 * Holds one opening interval as from and till strings; Parcelable, so it can go into an Android
 * Bundle or Intent.
 */
package com.taltevio.erste.data.models.poi.response.atms

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Wed (

	@SerializedName("from") val from : String,
	@SerializedName("till") val till : String
) : Parcelable
