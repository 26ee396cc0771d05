/*
 * Renders a single-line search text field that takes its text from state the caller holds and
 * reports each edit through a callback, so the caller owns the text. Colors come from
 * ErsteSearchView.colors. Text longer than MAX_LENGTH gets a MaxLengthVisualTransformation. The
 * trailing slot shows a close icon when there is text and a search icon when the text is empty.
 */
package com.taltevio.erste.ui.shared.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import com.taltevio.erste.R
import com.taltevio.erste.ui.dsi.MaxLengthVisualTransformation
import com.taltevio.erste.ui.shared.compose.ErsteTheme

object ErsteSearchView {

    /**
     * Maps a few colors onto TextFieldDefaults.colors. The container and text use the same color
     * whether the field is focused or not, and the indicator colors default to transparent so no
     * underline shows. Colors it does not pass on, such as label or placeholder colors, keep the
     * Material defaults.
     */
    @Composable
    fun colors(
        containerColor: Color = ErsteTheme.colors.component,
        unfocusedIndicatorColor: Color = Color.Transparent,
        textColor: Color =
            ErsteTheme.colors.onPrimary,
        disabledTextColor: Color = Color.Transparent,
        focusedIndicatorColor: Color = Color.Transparent,
        disabledIndicatorColor: Color = Color.Transparent,
        cursorColor: Color =
            ErsteTheme.colors.onPrimary
    ): TextFieldColors = TextFieldDefaults.colors(
        focusedTextColor = textColor,
        unfocusedTextColor = textColor,
        disabledTextColor = disabledTextColor,
        focusedContainerColor = containerColor,
        unfocusedContainerColor = containerColor,
        cursorColor = cursorColor,
        focusedIndicatorColor = focusedIndicatorColor,
        unfocusedIndicatorColor = unfocusedIndicatorColor,
        disabledIndicatorColor = disabledIndicatorColor
    )
}

/**
 * Character count above which the search field switches to MaxLengthVisualTransformation. It is a
 * public top-level constant, so other code in the package can read it.
 */
const val MAX_LENGTH = 120

/**
 * The field is controlled: it shows the value held in state, and each keystroke only calls
 * onSearchText. The new text appears on screen only if the caller writes it back into the state.
 */
@Composable
fun CustomSearchView(
    state: State<String>,
    onSearchText: (String) -> Unit,
) {
    // Reading state.value here ties this composable to the state, so any write to the state
    // recomposes the field with the new text.
    var searchedText = state.value
    TextField(
        value = searchedText,
        onValueChange = { onSearchText(it) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.spacing_3x)),
        textStyle = ErsteTheme.typography.textStyle16,
        placeholder = {
            Text(text = stringResource(id = R.string.search))
        },
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Text),
        visualTransformation = if (searchedText.length > MAX_LENGTH) {
            // Used only when the text is strictly longer than the limit. For example, 121
            // characters take this branch, while exactly 120 characters fall through to None
            // below.
            MaxLengthVisualTransformation(MAX_LENGTH)
        } else {
            VisualTransformation.None
        },
        shape = RoundedCornerShape(dimensionResource(R.dimen.radius_12)),
        colors = ErsteSearchView.colors(),
        trailingIcon = {
            if (searchedText != "") {
                Image(
                    painter = painterResource(R.drawable.ic_close_george_blue),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(dimensionResource(id = R.dimen.spacing_2x))
                        .size(dimensionResource(id = R.dimen.spacing_3x)),
                )
                IconButton(
                    onClick = { onSearchText(searchedText) },
                ) {
                    // Clears the shared text that the click handler reports back
                    searchedText = ""
                }
            } else {
                // When the text is empty, the search icon shows instead. The icon is chosen again
                // on every recomposition from the current text.
                Image(
                    painter = painterResource(R.drawable.ic_search_george_blue),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(dimensionResource(id = R.dimen.spacing_2x))
                        .size(dimensionResource(id = R.dimen.spacing_3x)),
                )
            }
        },
        singleLine = true,
    )
}

@Composable
@Preview
fun CustomSearchViewPreview() {
    ErsteTheme {
        // The preview remembers an empty state and ignores the callback, so it shows the
        // placeholder and the search icon, and typing does not change the text.
        CustomSearchView(
            onSearchText = {},
            state = remember { mutableStateOf("") },
        )
    }
}
