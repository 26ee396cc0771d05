/*
 * Shows a centered placeholder for an empty list: an image above a bold, centered caption, stacked
 * in a Column that the caller's modifier sizes and places. The image size and inset come from
 * dimension resources. The caption starts from the 18 text style, with its color, weight and size
 * replaced from resources. A preview renders it full screen with a caption read from a string
 * resource.
 */
package com.taltevio.erste.ui.dsi.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.compose.ErsteTheme

/**
 * Takes a drawable resource id rather than a painter and loads it with painterResource on each
 * composition.
 */
@Composable
fun EmptyListImage(
    modifier: Modifier,
    text: String,
    @DrawableRes image: Int,
    contentDescription: String,
) {
    // The state is remembered keyed on the text, so a later, different text argument
    // replaces it.
    val text by remember(text) { mutableStateOf(text) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Size is applied before padding, so the padding is taken out of the fixed image size
        // rather than added to it. For example, a 120dp size with 16dp spacing would leave an 88dp
        // area for the picture.
        Image(
            painter = painterResource(image),
            contentDescription = contentDescription,
            modifier = Modifier
                .size(dimensionResource(R.dimen.empty_state_image_size))
                .padding(dimensionResource(R.dimen.spacing_2x))
        )

        // The fontSize override replaces the size carried by textStyle18, so the caption's size
        // follows the dimension resource, with its dp number reused as sp.
        Text(
            text = text,
            textAlign = TextAlign.Center,
            style = ErsteTheme.typography.textStyle18.copy(
                color = colorResource(R.color.dark_blue),
                fontWeight = FontWeight.Bold,
                fontSize = dimensionResource(R.dimen.text_size_larger).value.sp,
            ),
        )
    }
}

@Composable
@Preview
fun EmptyListImagePreview() {
    // The string is read outside remember because the remember initializer is not a composable
    // context and cannot call stringResource.
    val emptyArchiveText = stringResource(R.string.pki_inbox_empty_archive_list)
    val text by remember { mutableStateOf(emptyArchiveText) }

    EmptyListImage(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(dimensionResource(R.dimen.spacing_2x)),
        text = text,
        image = R.drawable.ic_no_filter_result,
        contentDescription = "",
    )
}
