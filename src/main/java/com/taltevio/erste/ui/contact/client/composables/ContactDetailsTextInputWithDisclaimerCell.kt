package com.taltevio.erste.ui.contact.client.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.composables.cells.TextInputWithDisclaimerCell

/**
 * Fixes the disclaimer style and passes every other argument through. With the defaults the field
 * is editable, shows no error, and ignores input and clicks.
 */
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
    // The dimension's raw number is reused as sp, so a value of 13 gives 13sp text that follows
    // the user's font scale.
    TextInputWithDisclaimerCell(
        label = label,
        value = value,
        helperText = helperText,
        errorText = errorText,
        disclaimerTextStyle = TextStyle(
            color = colorResource(id = R.color.bg_transaction_blue),
            fontSize = TextUnit(dimensionResource(id = R.dimen.text_size_small_13).value, TextUnitType.Sp)
        ),
        testTag = testTag,
        hasError = hasError,
        readOnly = readOnly,
        enabled = enabled,
        onValueChange = onValueChange,
        onClick = onClick
    )
}
