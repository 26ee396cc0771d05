/*
 * Draws one row with a semibold label on the left and a small tinted icon button on the right.
 * Tapping the icon calls the caller's handler, while the label itself has no click handling. A
 * preview shows the row with the contract label and a right arrow.
 */
package com.taltevio.erste.ui.dsi.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.compose.ErsteTheme

@Composable
fun SimpleTextIconCell(
    text: String,
    onIconClick: () -> Unit,
    painter: Painter,
    iconTint: Color) {

    // fillMaxSize makes the row take the parent's full bounds, and CenterVertically puts the label
    // and the icon on one middle line.
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label all the width the icon leaves, so long text wraps instead of
        // pushing the icon out. The end padding keeps a spacing_3x gap before the icon.
        Text(
            modifier = Modifier
                .padding(end = dimensionResource(id = R.dimen.spacing_3x))
                .weight(1f),
            text = text,
            style = ErsteTheme.typography.textStyle18
                .copy(
                    color = colorResource(id = R.color.dark_blue),
                    fontWeight = FontWeight.SemiBold
                )
        )

        // size sets both width and height to spacing_3x, the same value as the gap before it.
        IconButton(
            onClick = { onIconClick() },
            modifier = Modifier.size(dimensionResource(id = R.dimen.spacing_3x))
        ) {
            Icon(
                painter = painter,
                contentDescription = "",
                tint = iconTint
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun SimpleTextIconCellPreview() {
    // The preview passes resource lookups directly, since each argument is evaluated during
    // composition.
    SimpleTextIconCell(
        text = stringResource(R.string.contract),
        onIconClick = { },
        painter = painterResource(id = R.drawable.ic_arrow_right_george),
        iconTint = colorResource(id = R.color.george_blue)
    )
}
