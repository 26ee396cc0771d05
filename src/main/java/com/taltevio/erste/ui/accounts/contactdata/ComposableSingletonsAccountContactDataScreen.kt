/*
 * Keeps composable lambdas for the contact-data screen in one object. Five are lazy-list item
 * bodies that show either a section header or a disclaimer message. One draws a delete icon. Each
 * lambda lives in a var field, so every read returns the same instance until that field is
 * reassigned.
 */
package com.taltevio.erste.ui.accounts.contactdata

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.composables.cells.HeaderCell

object ComposableSingletonsAccountContactDataScreenKt {

    /**
     * No spacer comes before this header, unlike the three section headers below it.
     */
    internal var `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        HeaderCell(stringResource(R.string.basic_information))
    }

    // Section headers below are preceded by a small vertical gap.
    internal var `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        Column {
            // The gap's height comes from a dimension resource rather than a fixed dp value, so it
            // follows the app's configured spacing.
            Spacer(Modifier.height(dimensionResource(R.dimen.spacing_1x)))
            HeaderCell(stringResource(R.string.mobile_phone))
        }
    }

    internal var `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        Column {
            Spacer(Modifier.height(dimensionResource(R.dimen.spacing_1x)))
            HeaderCell(stringResource(R.string.fixed_phone))
        }
    }

    internal var `lambda-4`: @Composable LazyItemScope.() -> Unit = {
        Column {
            Spacer(Modifier.height(dimensionResource(R.dimen.spacing_1x)))
            HeaderCell(stringResource(R.string.invoice_email_address))
        }
    }

    /**
     * The two disclaimer lambdas differ only in the string resource they show. Choosing which one
     * to place in the list is left to the caller.
     */
    internal var `lambda-5`: @Composable LazyItemScope.() -> Unit = {
        DisclaimerInfoMessage(stringResource(R.string.ebc_change_contact_details_disclaimer_info_for_no_legal_rep))
    }

    internal var `lambda-6`: @Composable LazyItemScope.() -> Unit = {
        DisclaimerInfoMessage(stringResource(R.string.ebc_change_contact_details_disclaimer_info))
    }

    /**
     * Color.Unspecified applies no tint, so the drawable keeps its own colours. The delete string
     * serves as the icon's content description.
     */
    internal var `lambda-7`: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_delete_blue),
            stringResource(R.string.delete),
            tint = Color.Unspecified
        )
    }
}
