package com.taltevio.erste.ui.accounts.contactdata

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * One email row. itemIndex picks the entry in state.emails and is passed back so updates and
 * removals hit that entry.
 */
private class EmailItem(
    private val parameters: AccountContactDataScreenParams,
) : @Composable LazyItemScope.(
    itemIndex: Int,
) -> Unit {

    private fun onEmailChanged(parameters: AccountContactDataScreenParams, index: Int, newText: String) {
        parameters.callbacks.updateEmailAt(index, newText)
    }

    private fun onEmailRemoved(parameters: AccountContactDataScreenParams, index: Int) {
        parameters.callbacks.removeEmailAt(index)
    }

    @Composable
    override fun invoke(scope: LazyItemScope, itemIndex: Int) {
        // With a null state this list is empty, and emails[itemIndex] throws. Only indexes that
        // exist in state.emails may be rendered.
        val emails = parameters.state?.emails ?: listOf()
        // The remove icon is hidden when a single email remains, so the list can't be emptied from
        // this row.
        EmailCell(
            parameters = parameters,
            index = itemIndex,
            email = emails[itemIndex],
            isRemoveIconVisible = emails.size > 1,
            onChanged = { onEmailChanged(parameters, itemIndex, it) },
            onRemoveIconClicked = { onEmailRemoved(parameters, itemIndex) },
            isEnabled = parameters.state?.readOnly == false,
        )
    }
}
