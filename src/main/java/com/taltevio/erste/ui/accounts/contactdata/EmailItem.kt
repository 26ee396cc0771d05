/*
 * Shows one email field of the contact form as a lazy-list item, passing its edits and removals
 * back to the screen callbacks by list position.
 */
package com.taltevio.erste.ui.accounts.contactdata

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private fun onEmailChanged(parameters: AccountContactDataScreenParams, index: Int, newText: String) {
    parameters.callbacks.updateEmailAt(index, newText)
}

private fun onEmailRemoved(parameters: AccountContactDataScreenParams, index: Int) {
    parameters.callbacks.removeEmailAt(index)
}

@Composable
internal fun LazyItemScope.EmailItem(
    parameters: AccountContactDataScreenParams,
    itemIndex: Int,
) {
    // A null state falls back to an empty list, and itemIndex must point inside that list for the
    // lookup below.
    val emails = parameters.state?.emails ?: listOf()
    // additionalEmail is true only when there are two or more emails. Input is enabled only when
    // readOnly is exactly false.
    EmailCell(
        params = parameters,
        emailPosition = itemIndex,
        email = emails[itemIndex],
        additionalEmail = emails.size > 1,
        onEmailChange = { onEmailChanged(parameters, itemIndex, it) },
        removeEmail = { onEmailRemoved(parameters, itemIndex) },
        inputEnabled = parameters.state?.readOnly == false,
    )
}
