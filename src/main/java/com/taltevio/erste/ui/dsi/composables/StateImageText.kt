/*
 * Shows a drawable icon above a centered caption in a Column that is centered both ways and sized
 * by the caller's modifier. The icon gets the same fixed width and spacing_2x padding as the
 * animation state view. The caption is read from state keyed on the text argument, so a new text
 * replaces it on recomposition. The preview feeds it an empty-list message through remembered
 * state and a full-width, padded modifier.
 */
package com.taltevio.erste.ui.dsi.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.compose.ErsteTheme

@Composable
fun StateImageText(
    @DrawableRes icon: Int,
    text: String,
    modifier: Modifier
) {
    // The text is held in state that is reset whenever a different text is passed
    // while this stays in composition.
    val state = remember(text) { mutableStateOf(text) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Width comes before padding, so the spacing_2x padding sits inside the
        // empty_state_image_size width, and the painted image is that much smaller on each side.
        Image(
            painter = painterResource(icon),
            contentDescription = "",
            modifier = Modifier
                .width(dimensionResource(R.dimen.empty_state_image_size))
                .padding(dimensionResource(R.dimen.spacing_2x))
        )
        Text(
            text = state.value,
            textAlign = TextAlign.Center,
            style = ErsteTheme.typography.textStyle18.copy(
                color = colorResource(R.color.dark_blue)
            ),
        )
    }
}

@Preview(
    showBackground = false,
)
@Composable
fun StateImageTextPreview() {
    val text = stringResource(R.string.pki_inbox_empty_signing_contract_list)
    // This remember has no key, so the state keeps the first resolved string for as long as the
    // preview stays in composition.
    val state = remember { mutableStateOf(text) }

    // The state's current value is passed as the text, and StateImageText keys its own remembered
    // state on that value.
    StateImageText(
        R.drawable.ic_signing_unsuccess,
        state.value,
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.spacing_2x))
    )
}
