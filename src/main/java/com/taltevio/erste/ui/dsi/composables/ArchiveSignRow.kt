/*
 * Renders one signer row of an archived document. The signer label sits on the left, and the right
 * side shows the signing status plus, when a time is given, the signing date and hour. The row
 * uses SpaceBetween, so the two columns are pushed to opposite edges of the full width. A preview
 * shows the row with a signed status and a sample timestamp.
 */
package com.taltevio.erste.ui.dsi.composables

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
fun ArchiveSignRow(
    context: Context,
    label: String,
    isSigned: Boolean,
    time: String,
) {
    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column {
                Text(
                    text = label,
                    style = ErsteTheme.typography.textStyle15.copy(
                        color = colorResource(id = R.color.dark_blue),
                        lineHeight = dimensionResource(id = R.dimen.spacing_3x).value.sp,
                        fontWeight = FontWeight.Normal,
                    ),
                )
            }
            // The time is parsed before the emptiness check, but the parsed pair is read only
            // inside the non-empty branch below.
            val parsedSignTime = extractDsiTimeHoursAndMinutes(time)
            Column(horizontalAlignment = Alignment.End) {
                // The status text is chosen from isSigned alone, and context is passed on so the
                // helper can produce a string for it.
                val signerStatusText = DsiStatus.signerStatusText(context, isSigned)
                Text(
                    text = signerStatusText,
                    style = ErsteTheme.typography.textStyle13.copy(
                        color = colorResource(id = R.color.dsi_archive_signer_status),
                        lineHeight = dimensionResource(id = R.dimen.spacing_2_5x).value.sp,
                        fontWeight = FontWeight.Bold,
                    ),
                )
                // The spacer stays even when no time follows, so the status text keeps the same
                // gap below it in both cases.
                Spacer(modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.spacing_0_5x)))
                if (time.isNotEmpty()) {
                    // Joins the formatted date, the literal " u " and the hours and minutes taken
                    // from the parsed pair's first and second values, in that order.
                    val formattedSignTime =
                        formatDsiDate(time) + " u " +
                                formatDsiHoursAndMinutes(
                                    parsedSignTime.first,
                                    parsedSignTime.second,
                                )
                    Text(
                        text = formattedSignTime,
                        style = ErsteTheme.typography.textStyle12.copy(
                            color = colorResource(id = R.color.gray_light_blue),
                            lineHeight = dimensionResource(id = R.dimen.spacing_2_25x).value.sp,
                            fontWeight = FontWeight.Normal,
                        ),
                    )
                }
            }
        }
    }
}

/**
 * The sample time uses an ISO-style date-time with a +0000 offset, matching the input the parsing
 * and formatting helpers receive.
 */
@Composable
@Preview
fun ArchiveSignRowPreview() {
    ArchiveSignRow(
        context = LocalContext.current,
        label = "Petra Novak",
        isSigned = true,
        time = "2023-08-16T06:34:14+0000",
    )
}
