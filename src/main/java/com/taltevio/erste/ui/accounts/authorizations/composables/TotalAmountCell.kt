/*
 * Renders one full-width row with a bold label on the left and a bold amount on the right, plus a
 * preview that feeds it sample values. The label takes all leftover width, so the amount keeps its
 * natural width at the end of the row.
 */
package com.taltevio.erste.ui.accounts.authorizations.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text

import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.compose.ErsteTheme

import androidx.compose.ui.text.capitalize

/**
 * Total amount of all authorizations for account
 *
 * @param totalLabel Label for total amount
 * @param totalAmountStr Formatted string of amount
 *
 */
@Composable
fun TotalAmountCell(
    totalLabel: String?,
    totalAmountStr: String?
) {
    // Both paddings come from dimension resources; the row is top-aligned, so if the label wraps
    // the amount stays level with its first line.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.spacing_3x),
                vertical = dimensionResource(id = R.dimen.spacing_2_5x)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null label shows as empty text, and weight(1f) lets it fill the remaining width and
        // wrap; line height reuses the numeric value of spacing_3x as sp.
        Text(
            text = totalLabel ?: "",
            modifier = Modifier.weight(1f),
            fontWeight = FontWeight.Bold,
            style = ErsteTheme.typography.textStyle13.copy(
                color = colorResource(id = R.color.dark_blue),
                lineHeight = dimensionResource(R.dimen.spacing_3x).value.sp
            )
        )
        // The amount uses the larger textStyle16 but the same colour and line height as the label.
        Text(
            text = totalAmountStr ?: "",
            fontWeight = FontWeight.Bold,
            style = ErsteTheme.typography.textStyle16.copy(
                color = colorResource(id = R.color.dark_blue),
                lineHeight = dimensionResource(R.dimen.spacing_3x).value.sp
            )
        )
    }
}

@Preview
@Composable
fun TotalAmountCellPreview() {
    // The preview capitalizes the total string for the current locale and passes a ready-formatted
    // amount, since the cell does no formatting itself.
    TotalAmountCell(
        totalLabel = stringResource(id = R.string.total).capitalize(Locale.current),
        totalAmountStr = "300,00"
    )
}
