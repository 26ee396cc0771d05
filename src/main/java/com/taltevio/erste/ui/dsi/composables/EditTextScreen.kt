/*
 * Shows a fixed-height, white, rounded text-entry card that wraps EditTextView and puts a clear
 * button in its top-end corner while any text is present. The caller owns the text state and the
 * change callback, and the card adds layout and clearing on top. The preview renders the card
 * empty with a 500-character limit.
 */
package com.taltevio.erste.ui.dsi.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview

import com.taltevio.erste.R

@Composable
internal fun EditTextScreen(
    text: MutableState<String>,
    maxLength: Int,
    onTextChanged: (String) -> Unit,
    keyboardOptions: KeyboardOptions
) {
    // Passed to EditTextView as its isFocused state, which it overwrites on every focus change; it
    // starts as false.
    val showClearButton = remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = R.dimen.spacing_3x), vertical = dimensionResource(id = R.dimen.spacing_14x))
            .height(dimensionResource(R.dimen.empty_state_image_size))
            .background(
                color = Color.White,
                shape = RoundedCornerShape(dimensionResource(R.dimen.radius_12))
            )
    ) {
        EditTextView(text, maxLength, onTextChanged, showClearButton, keyboardOptions)
        // Clear button is shown only while there is text to clear
        if (text.value != "") {
            // Clearing writes the shared state directly, so onTextChanged is not called for it.
            // Setting "" also removes this button on the next recomposition and brings back the
            // placeholder in EditTextView.
            IconButton(
                onClick = { text.value = "" },
                modifier = Modifier
                    .padding(
                        top = dimensionResource(R.dimen.spacing_1x),
                        end = dimensionResource(R.dimen.spacing_1x)
                    )
                    .align(Alignment.TopEnd),
                content = { Icon(imageVector = Icons.Default.Clear, contentDescription = "") }
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun EditTextScreenPreview() {
    val text = remember { mutableStateOf("") }
    // onTextChanged does nothing here, so typing never changes text and the preview keeps showing
    // the empty state.
    EditTextScreen(
        text = text,
        maxLength = 500,
        onTextChanged = {},
        keyboardOptions = KeyboardOptions.Default
    )
}
