/*
 * Draws a white card summarising one account. A strip in the account colour runs down the left
 * edge, beside a column with the account name and number at the right, the balance with currency
 * centred below, a divider and, when given, an available-amount line. All sizes and colours come
 * from dimension and colour resources. The text styles come from ErsteTheme typography, with
 * colour, weight and line height overridden. A preview renders the card with sample values.
 */
package com.taltevio.erste.ui.shared.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.compose.ErsteTheme

/**
 * Amounts are preformatted strings shown as given, each followed by a space and the currency; an
 * empty availableAmount removes the last line. The caller's modifier comes first in the chain,
 * before the full width and the outer padding.
 */
@Composable
fun AccountCard(
    accountColor: Color,
    accountName: String,
    accountNumber: String,
    amount: String,
    currency: String,
    availableAmount: String,
    modifier: Modifier = Modifier
) {
    // The padding sits in the Card's own modifier, so it is space around the rounded, elevated
    // surface rather than inside it.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                horizontal = dimensionResource(R.dimen.spacing_2x),
                vertical = dimensionResource(R.dimen.spacing_1_5x)
            ),
        shape = RoundedCornerShape(
            dimensionResource(id = R.dimen.spacing_1x)
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = dimensionResource(R.dimen.spacing_0_5x)
        )
    ) {
        // IntrinsicSize.Min makes the row only as tall as the column's minimum intrinsic height.
        // This lets the strip's fillMaxHeight stretch exactly to the text instead of to the full
        // available height. The white background covers the card's container colour.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .background(color = colorResource(R.color.white))
        ) {
            Spacer(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.spacing_1x))
                    .fillMaxHeight()
                    .background(accountColor)
            )
            // End alignment right-aligns the name and number; the amount and available lines
            // override it with CenterHorizontally.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = dimensionResource(R.dimen.spacing_1_5x),
                        horizontal = dimensionResource(R.dimen.spacing_2x)
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End
            ) {
                // All four texts share the same line height: the number of the text_size_small
                // dimension taken as sp. For example, a 12dp dimension gives 12.sp whatever the
                // font size of the style.
                Text(
                    text = accountName,
                    style = ErsteTheme.typography.textStyle18.copy(
                        color = colorResource(R.color.dark_blue),
                        fontWeight = FontWeight.Normal,
                        lineHeight = dimensionResource(R.dimen.text_size_small).value.sp
                    )
                )
                Text(
                    text = accountNumber,
                    style = ErsteTheme.typography.textStyle14.copy(
                        color = colorResource(R.color.grey_blue),
                        fontWeight = FontWeight.Normal,
                        lineHeight = dimensionResource(R.dimen.text_size_small).value.sp
                    ),
                    modifier = Modifier
                        .padding(
                            top = dimensionResource(R.dimen.spacing_0_25x)
                        )
                )
                // With the preview values this reads 4.112,08 EUR, set in the roboto_medium font
                // while fontWeight stays Normal.
                Text(
                    text = "$amount $currency",
                    style = ErsteTheme.typography.textStyle24.copy(
                        color = colorResource(R.color.dark_blue),
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(R.font.roboto_medium)),
                        lineHeight = dimensionResource(R.dimen.text_size_small).value.sp
                    ),
                    modifier = Modifier
                        .padding(
                            top = dimensionResource(R.dimen.spacing_3x),
                            bottom = dimensionResource(R.dimen.spacing_1x)
                        )
                        .align(Alignment.CenterHorizontally)
                )
                // A fixed 1dp band filled with the light background colour across the column
                // width, between the balance and the available amount.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(colorResource(R.color.default_background_light))
                )
                // Only an empty string hides the line; whitespace alone still renders it. The
                // preview shows the available label followed by 6.112,08 EUR.
                if (availableAmount.isNotEmpty()) {
                    Text(
                        text = "${stringResource(id = R.string.available_amount)} $availableAmount $currency",
                        style = ErsteTheme.typography.textStyle14.copy(
                            color = colorResource(R.color.grey_blue),
                            fontWeight = FontWeight.Light,
                            fontFamily = FontFamily(Font(R.font.roboto_medium)),
                            lineHeight = dimensionResource(R.dimen.text_size_small).value.sp
                        ),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(vertical = dimensionResource(R.dimen.spacing_1x))
                    )
                }
            }
        }
    }
}

/**
 * Preview only; it uses dark_blue for the strip and fixed sample strings.
 */
@Preview
@Composable
private fun AccountCardPreview() {
    AccountCard(
        accountColor = colorResource(R.color.dark_blue),
        accountName = "Example Trading Ltd",
        accountNumber = "HR1234567890987",
        amount = "4.112,08",
        currency = "EUR",
        availableAmount = "6.112,08"
    )
}
