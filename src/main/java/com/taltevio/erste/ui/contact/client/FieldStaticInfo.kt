/*
 * Bundles the fixed display settings of one contact-form field: which field it is, its label, an
 * optional hint and error string, and its test tag.
 */
package com.taltevio.erste.ui.contact.client

import androidx.annotation.StringRes
import com.taltevio.erste.ui.contact.client.ClientContactDetailsViewModel.Companion.ClientContactDetailsFormFieldName

internal data class FieldStaticInfo(
    val field: ClientContactDetailsFormFieldName,
    @StringRes val labelResId: Int,
    @StringRes val hintResId: Int?,
    val testTag: String,
    @StringRes val errorResId: Int? = null
)
