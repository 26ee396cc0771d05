/*
 * Draws one signer line: the name at the start and, at the end, a status label whose text and
 * color DsiStatus picks from the signed flag. A signed row also gets a date and time line under
 * the status. The time string is split into hours and minutes by a payments helper and formatted
 * by two more helpers.
 */
package com.taltevio.erste.ui.dsi.composables

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.taltevio.erste.R
import com.taltevio.erste.ui.dsi.DsiStatus
import com.taltevio.erste.ui.payments.extractDsiTimeHoursAndMinutes
import com.taltevio.erste.ui.payments.formatDsiDate
import com.taltevio.erste.ui.payments.formatDsiHoursAndMinutes
import com.taltevio.erste.ui.shared.compose.ErsteTheme

@Composable
fun SignRow(context: Context, label: String, isSigned: Boolean, time: String) {
    Column {
        // Small gap above each row keeps stacked rows apart.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_0_5x)))

        // SpaceBetween pushes the name column to the start and the status column to the end. Top
        // alignment keeps the status level with the name when the end column has two lines.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Column {
                Text(
                    text = label,
                    style = ErsteTheme.typography.textStyle15.copy(
                        color = colorResource(R.color.dark_blue),
                        fontWeight = FontWeight.Normal,
                        lineHeight = dimensionResource(R.dimen.spacing_3x).value.sp
                    )
                )
            }
            // The helper's result is destructured into two components, and these feed only the
            // signed date line below.
            val (hours, minutes) = extractDsiTimeHoursAndMinutes(time)
            Column(
                horizontalAlignment = Alignment.End,
            ) {
                Text(
                    text = DsiStatus.signerStatusText(context, isSigned).uppercase(),
                    style = ErsteTheme.typography.textStyle13.copy(
                        color = DsiStatus.signerStatusColor(context, isSigned),
                        fontWeight = FontWeight.Bold,
                        lineHeight = dimensionResource(R.dimen.spacing_2_5x).value.sp
                    )
                )
                // Unsigned rows show only the status, with no time line.
                if (isSigned) {
                    Text(
                        text = "${formatDsiDate(time)} u ${formatDsiHoursAndMinutes(hours, minutes)}",
                        style = ErsteTheme.typography.textStyle12.copy(
                            color = colorResource(R.color.gray_light_blue),
                            fontWeight = FontWeight.Normal,
                            lineHeight = dimensionResource(R.dimen.spacing_2_25x).value.sp
                        )
                    )
                }
            }
        }
    }
}

/**
 * Preview shows a signed row with an ISO-8601 time carrying an offset, the form the helpers are
 * given.
 */
@Preview(showBackground = true)
@Composable
fun SignRowPreview() {
    val context = LocalContext.current
    SignRow(
        context,
        label = "Ana Primjer",
        isSigned = true,
        time = "2023-08-16T06:34:14+0000"
    )
}
