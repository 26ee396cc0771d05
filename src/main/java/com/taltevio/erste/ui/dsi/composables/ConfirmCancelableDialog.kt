/*
 * Shows a two-button dialog only while the caller's boolean state is true. The dialog's dismiss
 * value is written back into that state, and onDismissed runs once it becomes false.
 */
package com.taltevio.erste.ui.dsi.composables

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.taltevio.erste.R

@Composable
fun ConfirmCancelableDialog(
    title: String,
    text: String,
    dismissRequest: MutableState<Boolean>,
    onDismissed: () -> Unit,
    confirmRequest: () -> Unit,
    @StringRes negativeText: Int,
    @StringRes positiveText: Int
) {

    // The caller owns this state, so setting it false anywhere removes the dialog on the next
    // recomposition.
    if (dismissRequest.value) {
        CustomDialog(
            title = title,
            text = text,
            dismissRequest = {
                dismissRequest.value = it
                if (!dismissRequest.value) {
                    // Runs only for a false value: dismissRequest(false) closes the dialog and
                    // notifies, while dismissRequest(true) keeps it open silently.
                    onDismissed()
                }
            },
            confirmRequest = confirmRequest,
            btnText1 = negativeText,
            btnText2 = positiveText
        )
    }
}

@Preview
@Composable
fun ConfirmCancelableDialogPreview() {
    val title = stringResource(R.string.warning)
    val text = stringResource(R.string.pki_inbox_reject_contract_info_message)
    // The state starts as true, so the preview renders the dialog open.
    ConfirmCancelableDialog(
        title = title,
        text = text,
        dismissRequest = remember { mutableStateOf(true) },
        onDismissed = {},
        confirmRequest = {},
        negativeText = R.string.no,
        positiveText = R.string.yes
    )
}
