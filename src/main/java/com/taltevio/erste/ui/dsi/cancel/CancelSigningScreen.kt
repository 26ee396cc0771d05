/*
 * Shows a text field and a confirm button, and enables the button only once the text contains at
 * least one letter. The caller owns the text state and both callbacks, so it decides how edits are
 * stored and what confirming does. The letter check is recomputed from the caller's text on every
 * recomposition. A preview renders the screen with empty text and callbacks that do nothing.
 */
package com.taltevio.erste.ui.dsi.cancel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview

import com.taltevio.erste.R
import com.taltevio.erste.ui.dsi.composables.EditTextScreen
import com.taltevio.erste.ui.shared.composables.ErsteButton

/**
 * Passed to EditTextScreen as its maxLength.
 */
const val MAX_LENGTH = 500

@Composable
fun CancelSigningScreen(
    text: MutableState<String>,
    onTextChanged: (String) -> Unit,
    onButtonClicked: () -> Unit,
) {
    // remember keeps one state object across recompositions, but the next line overwrites its
    // value every time, so it only mirrors the current text and holds nothing of its own.
    val isTextContainingLetter = remember { mutableStateOf(false) }

    // any returns false for empty text, so the button starts disabled; "123 !" stays false, while
    // "12a" gives true because 'a' is a letter.
    isTextContainingLetter.value = text.value.any { it.isLetter() }
    // SpaceBetween puts the text field at the top and pushes the button to the bottom of the
    // full-size column.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        EditTextScreen(
            text = text,
            maxLength = MAX_LENGTH,
            onTextChanged = onTextChanged,
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done,
            ),
        )

        // Disabled until a letter is typed.
        ErsteButton(
            text = stringResource(R.string.confirm),
            textColor = colorResource(R.color.white),
            colors = ErsteButton.colors(
                containerColor = colorResource(R.color.button_george_blue),
                contentColor = colorResource(R.color.white)
            ),
            onClick = onButtonClicked,
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.spacing_3x),
                    top = dimensionResource(R.dimen.spacing_3x),
                    end = dimensionResource(R.dimen.spacing_3x),
                    bottom = dimensionResource(R.dimen.spacing_7x),
                )
                .fillMaxWidth(),
            shape = RoundedCornerShape(dimensionResource(R.dimen.radius_16)),
            enabled = isTextContainingLetter.value,
        )
    }
}


@Preview
@Composable
fun CancelSigningScreenPreview() {
    // Starting from empty text makes the preview show the button in its disabled state.
    val text = remember { mutableStateOf("") }
    val onTextChanged: (String) -> Unit = {}
    val onButtonClicked: () -> Unit = {}

    CancelSigningScreen(
        text = text,
        onTextChanged = onTextChanged,
        onButtonClicked = onButtonClicked
    )
}
