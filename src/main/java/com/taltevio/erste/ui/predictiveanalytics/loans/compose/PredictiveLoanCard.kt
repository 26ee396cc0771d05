/*
 * Draws a single loan offer as a white rounded card showing the loan name, its description, a
 * fixed offer label, the amount and a full-width button. All sizes, colours and label texts come
 * from app resources and shared typography, so the card follows the app theme. Pressing the button
 * hands the card's name and product code back to the caller through onLoanClick. A preview renders
 * the card with sample values and a callback that does nothing.
 */
package com.taltevio.erste.ui.predictiveanalytics.loans.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.composables.ErsteButton
import com.taltevio.erste.ui.shared.compose.ErsteDefaultTypography

/**
 * The modifier is applied only to the outer card. The amount is shown exactly as it is passed in,
 * so the caller must format it beforehand.
 */
@Composable
fun PredictiveLoanCard(
    modifier: Modifier = Modifier,
    loanName: String,
    loanDescription: String,
    amount: String,
    productCode: String,
    onLoanClick: (productName: String, productCode: String) -> Unit,
) {
    // The card colours are set explicitly, so the container is always white with black content
    // rather than using the theme's surface colours.
    Card(
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.radius_8)),
        modifier = modifier,
        colors = CardColors(
            containerColor = colorResource(id = R.color.white),
            contentColor = Color.Black,
            disabledContentColor = Color.Black,
            disabledContainerColor = Color.Black
        )
    ) {
        // Inner padding keeps every text line and the button away from the card edges.
        Column(
            modifier =
            Modifier
                .padding(
                    horizontal = dimensionResource(id = R.dimen.spacing_3x),
                    vertical = dimensionResource(id = R.dimen.spacing_2_5x),
                )
        ) {
            Text(text = loanName,
                style = ErsteDefaultTypography.textStyle18.copy(
                    color = colorResource(id = R.color.dark_blue),
                    fontWeight = FontWeight.Medium))
            // The explicit 20.sp line height overrides the line height from the base text style,
            // which keeps multi-line descriptions evenly spaced.
            Text(text = loanDescription,
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.spacing_1x)),
                lineHeight = 20.sp,
                style = ErsteDefaultTypography.textStyle13.copy(
                    color = colorResource(id = R.color.grey_blue),
                    fontWeight = FontWeight.Light))
            Text(text = stringResource(id = R.string.offer),
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.spacing_2x)),
                style = ErsteDefaultTypography.textStyle13.copy(
                    color = colorResource(id = R.color.dark_blue),
                    fontWeight = FontWeight.Medium))
            // Has no top padding, so the amount sits directly under the offer label and reads as
            // its value.
            Text(text = amount,
                style = ErsteDefaultTypography.textStyle16.copy(
                    color = colorResource(id = R.color.dark_blue),
                    fontWeight = FontWeight.Medium))
            // Fills the card width, with spacing above it to separate the action from the text.
            ErsteButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = R.dimen.spacing_2x)),
                text = stringResource(id = R.string.predictive_credits_confirm_info_title),
                textColor = colorResource(id = R.color.white),
                colors = ButtonColors(
                    containerColor = colorResource(id = R.color.button_bg_submit),
                    contentColor = colorResource(id = R.color.white),
                    disabledContentColor = colorResource(id = R.color.button_bg_submit),
                    disabledContainerColor = colorResource(id = R.color.white),
                ),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.home_button_corner_radius)),
                onClick = {
                    onLoanClick.invoke(loanName, productCode)
                },
                enabled = true
            )
        }
    }
}

/**
 * The preview uses fixed sample text and an empty click handler, so it can be rendered without a
 * view model.
 */
@Preview(showBackground = true)
@Composable
fun PredictiveLoanCardPreview() {
    PredictiveLoanCard(
        loanName = "Okvirni kredit",
        loanDescription = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt.",
        amount = "1.500.000,00 EUR",
        productCode = "123456",
        onLoanClick = { _, _ ->
        }
    )
}
