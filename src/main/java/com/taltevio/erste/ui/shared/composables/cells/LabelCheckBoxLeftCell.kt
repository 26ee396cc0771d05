/*
 * Draws a full-width row with a checkbox on the left and a text label beside it. The checked state
 * is owned by the caller: a tap only reports the new value through onCheckedChange. The box
 * changes only when the caller passes the updated checked value back in.
 */
package com.taltevio.erste.ui.shared.composables.cells

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.composables.ErsteCheckBox
import com.taltevio.erste.ui.shared.compose.ErsteDefaultTypography

/**
 * Renders the cell with fixed sample values, TextStyle.Default and an empty test tag.
 */
@Composable
private fun LabelCheckBoxCellPreview() {
    LabelCheckBoxLeftCell(
        label = "Label",
        textStyle = TextStyle.Default,
        checked = false,
        onCheckedChange = {},
        testTag = ""
    )
}

/**
 * The default textStyle may call colorResource because defaults of a composable function are
 * evaluated in composable scope.
 */
@Composable
fun LabelCheckBoxLeftCell(
    modifier: Modifier = Modifier,
    label: String,
    textStyle: TextStyle = ErsteDefaultTypography.textStyle13
        .copy(color = colorResource(R.color.bg_transaction_blue))
        .copy(fontWeight = FontWeight.SemiBold),
    checked: Boolean,
    testTag: String,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Padding is vertical and start only, so the label may run up to the end edge; testTag
    // identifies the whole row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(R.dimen.spacing_2x))
            .padding(start = dimensionResource(R.dimen.spacing_2x))
            .testTag(testTag),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        ErsteCheckBox(
            checked = checked,
            onCheckedChange = onCheckedChange
        )

        // weight(1f) gives the label all width left after the checkbox, so long labels stay within
        // that space instead of widening the row.
        Text(
            text = label,
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.spacing_1x))
                .weight(1f),
            overflow = TextOverflow.Ellipsis,
            style = textStyle
        )
    }
}
