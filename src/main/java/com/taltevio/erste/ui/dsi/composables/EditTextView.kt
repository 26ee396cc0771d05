/*
 * Renders a borderless text field bound to a caller-owned string, enforces a maximum length and
 * reports focus. Edits go out through onTextChanged and come back only as text.value, so the
 * caller's callback must write to text for input to appear. Focus is copied into isFocused, and a
 * placeholder from a string resource is drawn behind the field while it is empty.
 */
package com.taltevio.erste.ui.dsi.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

import com.taltevio.erste.R
import com.taltevio.erste.ui.dsi.MaxLengthVisualTransformation
import com.taltevio.erste.ui.shared.compose.ErsteTheme

@Composable
internal fun EditTextView(
    text: MutableState<String>,
    maxLength: Int,
    onTextChanged: (String) -> Unit,
    isFocused: MutableState<Boolean>,
    keyboardOptions: KeyboardOptions
) {
    BasicTextField(
        value = text.value,
        onValueChange = {
            if (it.length <= maxLength) {
                onTextChanged(it)
            }
        },
        textStyle = ErsteTheme.typography.textStyle16.copy(
            color = colorResource(R.color.dark_blue)
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.spacing_3x),
                top = dimensionResource(R.dimen.spacing_2_5x),
                end = dimensionResource(R.dimen.spacing_6x),
                bottom = dimensionResource(R.dimen.spacing_1_5x)
            )
            .onFocusChanged { focusState -> isFocused.value = focusState.hasFocus },
        visualTransformation = if (text.value.length > maxLength) {
            MaxLengthVisualTransformation(maxLength)
        } else {
            VisualTransformation.None
        },
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Text,
            imeAction = keyboardOptions.imeAction
        ),
        decorationBox = { innerTextField ->
            Box {
                // Placeholder shown while the field is empty
                if (text.value.isEmpty()) {
                    Text(
                        text = stringResource(id = R.string.pki_inbox_reject_contract_placeholder),
                        style = ErsteTheme.typography.textStyle16.copy(
                            color = colorResource(id = R.color.select_card_hint_color)
                        )
                    )
                }
                // Drawn after the placeholder inside the same Box, so the editable text sits on
                // top of it.
                innerTextField()
            }
        }
    )
}
