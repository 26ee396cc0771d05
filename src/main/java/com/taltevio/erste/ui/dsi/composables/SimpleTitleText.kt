/*
 * Renders a title, a description and two optional date lines for a contract item, styled from the
 * shared theme and app resources. Both date strings are split into hours and minutes by the
 * payments helpers. Each is then turned into a date-plus-time phrase through a string resource, or
 * left blank when its input is empty. The texts are emitted directly without a wrapping layout, so
 * the caller's container decides how they are placed; the preview stacks them in a top-aligned
 * Column.
 */
package com.taltevio.erste.ui.dsi.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.taltevio.erste.R
import com.taltevio.erste.ui.dsi.CommonPreview
import com.taltevio.erste.ui.payments.extractDsiTimeHoursAndMinutes
import com.taltevio.erste.ui.payments.formatDsiDate
import com.taltevio.erste.ui.payments.formatDsiHoursAndMinutes
import com.taltevio.erste.ui.shared.compose.ErsteTheme

@Composable
fun SimpleTitleText(
    title: String,
    description: String,
    date1: String,
    date2: String
) {
    // The hour and minute pairs are destructured here for both dates but are consumed only in the
    // non-empty branches below.
    val (createdHours, createdMinutes) = extractDsiTimeHoursAndMinutes(date1)
    val (expiryHours, expiryMinutes) = extractDsiTimeHoursAndMinutes(date2)

    Text(
        text = title,
        style = ErsteTheme.typography.textStyle17.copy(
            color = colorResource(R.color.dark_blue),
            fontWeight = FontWeight.Bold
        )
    )
    // Vertical padding on a Spacer adds the value both above and below, so this gap is twice
    // spacing_1x tall; the later gaps are likewise twice spacing_0_5x.
    Spacer(modifier = Modifier.padding(vertical = dimensionResource(R.dimen.spacing_1x)))
    Text(
        text = description,
        style = ErsteTheme.typography.textStyle13.copy(
            color = colorResource(R.color.bg_transaction_blue)
        ),
    )

    Spacer(modifier = Modifier.padding(vertical = dimensionResource(R.dimen.spacing_0_5x)))

    // An empty date yields an empty line rather than a removed one: the Text below and the spacer
    // before it are still emitted. Otherwise the formatted date and the formatted time are joined
    // with the literal " u " and passed as the resource's format argument.
    val formattedCreatedDate = if (date1.isEmpty()) {
        ""
    } else {
        stringResource(
            R.string.pki_inbox_contract_sign_date_created,
            formatDsiDate(date1) + " u " + formatDsiHoursAndMinutes(
                createdHours, createdMinutes
            )
        )
    }
    Text(
        text = formattedCreatedDate,
        style = ErsteTheme.typography.textStyle12.copy(
            color = colorResource(R.color.george_blue)
        ),
    )

    Spacer(modifier = Modifier.padding(vertical = dimensionResource(R.dimen.spacing_0_5x)))

    // Same rule as the created line, but it uses the expiry resource together with the hours and
    // minutes taken from date2.
    val formattedExpiredDate = if (date2.isEmpty()) {
        ""
    } else {
        stringResource(
            R.string.pki_inbox_contract_sign_date_expire,
            formatDsiDate(date2) + " u " + formatDsiHoursAndMinutes(
                expiryHours, expiryMinutes
            )
        )
    }
    Text(
        text = formattedExpiredDate,
        style = ErsteTheme.typography.textStyle12.copy(
            color = colorResource(R.color.george_blue)
        ),
    )
}

@Preview(
    showBackground = false,
)
@Composable
fun SimpleTitleTextPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // apply makes contract1 the receiver, so contractName, description, createdTime and
        // expiryTime are read from it and passed in the order that SimpleTitleText's parameters
        // expect.
        CommonPreview.contract1.apply {
            SimpleTitleText(
                contractName,
                description,
                createdTime,
                expiryTime
            )
        }

    }
}
