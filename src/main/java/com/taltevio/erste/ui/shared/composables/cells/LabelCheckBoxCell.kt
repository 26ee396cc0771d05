/*
 * Shows a full-width row on the window background colour, with a text label on the left and a
 * checkbox on the right. The checked state is hoisted: the caller passes it in and gets each
 * toggle through onCheckedChange. The given test tag is set on the whole row, not on the checkbox.
 */
package com.taltevio.erste.ui.shared.composables.cells

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.composables.ErsteCheckBox
import com.taltevio.erste.ui.shared.compose.ErsteDefaultTypography

@Composable
fun LabelCheckBoxCell(
    modifier: Modifier = Modifier,
    label: String,
    labelStyle: TextStyle = ErsteDefaultTypography.textStyle16.copy(color = colorResource(id = R.color.bg_transaction_blue)),
    checked: Boolean,
    testTag: String,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                colorResource(id = R.color.material_window_background),
                shape = RectangleShape
            )
            .testTag(testTag),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Weight 1f lets the label use all width not taken by the checkbox, so a long label cannot
        // push the checkbox out of the row.
        Text(
            modifier = Modifier
                .padding(start = dimensionResource(id = R.dimen.spacing_2x))
                .weight(1f),
            text = label,
            overflow = TextOverflow.Ellipsis,
            style = labelStyle
        )
        // The checkbox keeps no state of its own. It shows the checked value it is given until the
        // caller recomposes with a new one.
        ErsteCheckBox(checked = checked, onCheckedChange = onCheckedChange)
    }
}

@Preview
@Composable
private fun LabelCheckBoxCellPreview() {
    // The preview passes TextStyle.Default, so it does not use the colour from the default style.
    LabelCheckBoxCell(
        label = "Label",
        labelStyle = TextStyle.Default,
        checked = false,
        testTag = "",
        onCheckedChange = {}
    )
}
