/*
 * Adapts contact-detail field arguments to the shared TextInputWithDisclaimerCell, renaming them
 * on the way: helper text becomes the placeholder, error text becomes the disclaimer, and hasError
 * becomes isError.
 */
package com.taltevio.erste.ui.contact.client.composables

import androidx.compose.runtime.Composable

import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.composables.cells.TextInputWithDisclaimerCell

@Composable
fun ContactDetailsTextInputWithDisclaimerCell(
    label: String,
    value: String?,
    helperText: String? = null,
    errorText: String? = null,
    testTag: String,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    hasError: Boolean = false,
    onValueChange: (String) -> Unit = {},
    onClick: () -> Unit = {}
) {
    // readOnly is passed on only as showChevron, and no separate read-only flag reaches the inner
    // cell; enabled maps to isEnabled.
    TextInputWithDisclaimerCell(
        label = label,
        input = value,
        placeholder = helperText,
        disclaimer = errorText,
        testTag = testTag,
        isError = hasError,
        showChevron = readOnly,
        isEnabled = enabled,
        onValueChange = onValueChange,
        onClick = onClick
    )
}
