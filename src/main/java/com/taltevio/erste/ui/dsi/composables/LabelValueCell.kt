/*
 * Lays out a labelled value with an optional date beneath it. The first line is a row holding the
 * label and the bold value, and the second is a smaller date line in another color. The label
 * takes the row width the value leaves free, so the value sits at the row's end at its natural
 * width. A preview renders it with sample text and horizontal and vertical padding.
 */
package com.taltevio.erste.ui.dsi.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.compose.ErsteTheme

@Composable
fun CellWithLabelValueAndDate(
    modifier: Modifier,
    label: String,
    value: String,
    date: String?
) {
    Column(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // With weight(1f) the label gets only the width remaining after the unweighted value
            // is measured, so a long label wraps instead of pushing the value aside. The end
            // padding keeps a gap between the two.
            Text(
                text = label,
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(end = dimensionResource(R.dimen.spacing_2x)),
                style =
                    ErsteTheme.typography.textStyle16.copy(
                        color = colorResource(R.color.dark_blue),
                    ),
            )

            // Has no weight, so it is measured at its own width. The fontWeight argument adds bold
            // on top of the copied style.
            Text(
                text = value,
                fontWeight = FontWeight.Bold,
                style =
                    ErsteTheme.typography.textStyle16.copy(
                        color = colorResource(R.color.dark_blue),
                    )
            )
        }

        // A null date becomes an empty string, so the date Text is still composed under the row
        // rather than left out.
        val text = date ?: ""
        Text(
            text = text,
            style =
                ErsteTheme.typography.textStyle12.copy(
                    color = colorResource(R.color.bg_transaction_blue)
                ),
        )
    }
}

@Preview
@Composable
fun CellWithLabelValueAndDatePreview() {
    CellWithLabelValueAndDate(
        label = "Label",
        value = "Value",
        date = "2024-01-29",
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(R.dimen.spacing_3x),
                    vertical = dimensionResource(R.dimen.spacing_2_5x)
                )
    )
}
