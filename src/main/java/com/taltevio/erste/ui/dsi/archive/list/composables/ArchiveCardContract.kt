/*
 * Renders one clickable card for an archived contract, with the contract name in bold dark blue
 * above a status label, and forwards taps to the caller's callback. Padding, corner radius and
 * elevation all come from dimension resources, and the inner row is filled with the theme's
 * component color. A preview function renders a sample card with a long name and the canceled
 * status key so the layout can be checked in the IDE.
 */
package com.taltevio.erste.ui.dsi.archive.list.composables

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import com.taltevio.erste.R
import com.taltevio.erste.ui.dsi.DsiStatus
import com.taltevio.erste.ui.dsi.composables.StatusLabel
import com.taltevio.erste.ui.shared.compose.ErsteTheme

/**
 * The status value is not read here; it is passed unchanged, along with the context, to
 * StatusLabel, which decides what to show for it.
 */
@Composable
fun ArchiveCardContract(
    context: Context,
    contractName: String,
    status: Int,
    itemClicked: () -> Unit
) {
    Column {
        // The card's own padding separates neighbouring cards and the screen edges, while the row
        // inside adds a second padding between the card border and its content.
        Card(
            onClick = {
                itemClicked()
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(R.dimen.spacing_3x),
                    vertical = dimensionResource(R.dimen.spacing_1x)
                ),
            shape = RoundedCornerShape(dimensionResource(R.dimen.radius_8)),
            elevation = CardDefaults.cardElevation(
                defaultElevation = dimensionResource(R.dimen.spacing_0_5x)
            )
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = ErsteTheme.colors.component)
                    .padding(
                        horizontal = dimensionResource(R.dimen.spacing_3x),
                        vertical = dimensionResource(R.dimen.spacing_1_5x)
                    )
            ) {
                Column {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                    ) {
                        // weight(1f) gives the text all width left in the row, so a long name
                        // stays inside the card rather than widening it, and
                        // wrapContentWidth(Alignment.Start) keeps it pinned to the left within
                        // that slot.
                        Text(
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = dimensionResource(R.dimen.spacing_0_5x))
                                .wrapContentWidth(Alignment.Start),
                            text = contractName,
                            style = ErsteTheme.typography.textStyle18.copy(
                                color = colorResource(R.color.dark_blue),
                                fontWeight = FontWeight.Bold
                            ),
                        )
                    }
                    StatusLabel(context, status)
                    // Leaves empty space below the status label, inside the card's colored area.
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_2x)))
                }
            }
        }
    }
}

@Composable
@Preview
fun ArchiveCardContractPreview() {
    ArchiveCardContract(
        context = LocalContext.current,
        contractName = "Test contrxxxxxxxxxxxxxact 29-11-2023-5",
        status = DsiStatus.Canceled.key,
        itemClicked = {}
    )
}
