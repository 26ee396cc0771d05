/*
 * Renders a bordered card with a fixed title and description, followed by the representative's
 * name and email taken from the response. A null response still draws the card, with both value
 * rows left empty. Only the email row reacts to taps, and it passes them on through onEmailClick.
 * Two previews show the card in light and dark mode with sample data.
 */
package com.taltevio.erste.ui.predictiveanalytics.loans.compose

import android.content.res.Configuration.UI_MODE_NIGHT_YES

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.taltevio.erste.R
import com.taltevio.erste.data.models.predictiveanalytics.response.PredictiveRepresentativeResponse
import com.taltevio.erste.ui.shared.composables.ContactInfoRow
import com.taltevio.erste.ui.shared.compose.ErsteDefaultTypography

import java.util.Locale

/**
 * Colors, spacing and text all come from resources, so they are resolved during composition. The
 * single shape is used by both the background and the border, so both follow the same corners.
 */
@Composable
fun PredictiveLoansContactDetails(
    modifier: Modifier = Modifier,
    response: PredictiveRepresentativeResponse?,
    shape: Shape = RoundedCornerShape(8.dp),
    onEmailClick: (String) -> Unit = {}
) {
    // Modifier order matters here: the background is painted first, the border is drawn over it
    // with the same shape, and padding comes last so the content sits inside the border rather
    // than the padding lying outside the filled area.
    Column(
        modifier = modifier
            .background(
                color = colorResource(id = R.color.white),
                shape = shape
            )
            .border(1.dp, colorResource(id = R.color.carrot_background), shape)
            .padding(
                horizontal = dimensionResource(id = R.dimen.spacing_4x),
                vertical = dimensionResource(id = R.dimen.spacing_3x)
            )
    ) {

        Text(
            text = stringResource(id = R.string.predictive_credits_user_info_title),
            style = ErsteDefaultTypography.textStyle16.copy(
                color = colorResource(id = R.color.dark_blue),
                fontWeight = FontWeight.Bold
            )
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_1x)))

        // lineHeight is passed to Text on its own rather than inside the copied style, so it
        // overrides whatever line height textStyle13 carries.
        Text(
            text = stringResource(id = R.string.predictive_credits_user_info_description),
            style = ErsteDefaultTypography.textStyle13.copy(
                color = colorResource(id = R.color.dark_blue),
            ),
            lineHeight = 20.sp,
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_2x)))

        // Labels are uppercased with Locale.ROOT so the result does not depend on the device
        // language, where Turkish casing rules would turn i into a dotted capital. orEmpty turns a
        // null response or a null field into an empty value.
        ContactInfoRow(
            icon = R.drawable.ic_user,
            title = stringResource(id = R.string.name_and_surname).uppercase(Locale.ROOT),
            value = response?.fullName.orEmpty(),
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_2x)))

        // This is the only row given a click handler; with the default empty lambda, tapping the
        // email does nothing.
        ContactInfoRow(
            icon = R.drawable.ic_send_mail,
            title = stringResource(id = R.string.email).uppercase(Locale.ROOT),
            value = response?.email.orEmpty(),
            onClick = onEmailClick
        )
    }
}

@Composable
@Preview(showBackground = true, backgroundColor = -1, name = "Light mode")
@Preview(
    showBackground = true,
    backgroundColor = -16777216,
    name = "Dark Mode",
    uiMode = UI_MODE_NIGHT_YES
)
/**
 * Builds a full response so both rows appear filled, and relies on the default shape and the no-op
 * email click.
 */
private fun PredictiveLoansContactDetailsPreview() {
    // phone is part of the response, but this card has no phone row, so it is left empty.
    PredictiveLoansContactDetails(
        response = PredictiveRepresentativeResponse(
            fullName = "John Doe",
            email = "user@mail.example",
            phone = ""
        )
    )
}
