/*
 * Renders a full-width row with an optional leading icon, a label and value text pair, and an
 * optional trailing icon, all centred vertically. A null icon resource id leaves that icon out
 * entirely. The row reacts to taps only when onClick is given. The preview shows a label and value
 * pair with all other arguments left at their defaults, inside the app theme.
 */
package com.taltevio.erste.ui.shared.composables.cells

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.composables.ExpandingTextRow
import com.taltevio.erste.ui.shared.compose.ErsteTheme

@Composable
fun InfoActionCell(
    modifier: Modifier = Modifier,
    label: String,
    labelStyle: TextStyle = ErsteTheme.typography.textStyle16,
    labelColor: Color = colorResource(id = R.color.dark_blue),
    value: String = "",
    valueStyle: TextStyle = ErsteTheme.typography.textStyle16,
    valueColor: Color = colorResource(id = R.color.george_blue),
    @DrawableRes startIconRes: Int? = null,
    @DrawableRes endIconRes: Int? = null,
    startIconEndPadding: Dp = dimensionResource(id = R.dimen.spacing_4x),
    endIconStartPadding: Dp = dimensionResource(id = R.dimen.spacing_4x),
    endIconColor: Color = Color.Green,
    onClick: (() -> Unit)? = null
) {
    // The clickable modifier comes before the padding, so the tap area includes the 16.dp inset.
    // When onClick is null, an empty Modifier is chained instead, so the row is not clickable.
    Row(
        modifier = (modifier then (onClick?.let {
            Modifier
                .clickable { it.invoke() }
        } ?: Modifier))
            .fillMaxWidth()
            .padding(16.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The leading icon has no content description, so accessibility services treat it as
        // decorative. Its tint is fixed and does not follow endIconColor.
        startIconRes?.let {
            Icon(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = startIconEndPadding)
                    .testTag("startIcon"),
                tint = Color.Green
            )
        }
        // Weight 1f gives the text pair all width left after the icons, so both icons keep their
        // own size. The "label" and "value" test tags let UI tests find each side.
        ExpandingTextRow(
            modifier = Modifier.weight(1f),
            leftText = label,
            leftColor = labelColor,
            leftTextStyle = labelStyle,
            leftTestTag = "label",
            leftPadding = dimensionResource(id = R.dimen.spacing_3x),
            rightText = value,
            rightColor = valueColor,
            rightTextStyle = valueStyle,
            rightTestTag = "value"
        )
        // The trailing icon uses endIconColor, which is green unless the caller passes another
        // colour.
        endIconRes?.let {
            Icon(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = endIconStartPadding)
                    .testTag("endIcon"),
                tint = endIconColor
            )
        }
    }
}

@Preview
@Composable
fun InfoActionCellPreview() {
    ErsteTheme {
        InfoActionCell(
            label = "Name and surname",
            value = "John Doe"
        )
    }
}
