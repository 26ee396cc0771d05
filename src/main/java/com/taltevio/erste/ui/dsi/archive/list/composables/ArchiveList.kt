/*
 * Shows archived contracts as one scrolling list grouped under text headers, taking each map key
 * as a group title and its list as the contracts beneath it. Each group adds a header row and then
 * one card per contract. A tap on a card reports the contract behind it to the caller.
 */
package com.taltevio.erste.ui.dsi.archive.list.composables

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.taltevio.erste.R
import com.taltevio.erste.ui.dsi.DsiContractUI
import com.taltevio.erste.ui.shared.compose.ErsteTheme

/**
 * The context is only passed through to each card.
 */
@Composable
fun ArchiveList(
    context: Context,
    modifier: Modifier = Modifier,
    contractItems: Map<String, List<DsiContractUI>>,
    itemClicked: (DsiContractUI) -> Unit
) {
    LazyColumn(
        modifier = modifier
    ) {
        // Each entry adds a header and then its cards, so groups appear in the map's iteration
        // order. A key with an empty list still shows its header, with no cards under it.
        for ((key, value) in contractItems) {
            item {
                Text(
                    text = key,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(ErsteTheme.colors.background)
                        .padding(
                            start = dimensionResource(R.dimen.spacing_3x),
                            top = dimensionResource(R.dimen.spacing_2x),
                            end = dimensionResource(R.dimen.spacing_3x),
                            bottom = dimensionResource(R.dimen.spacing_0_5x)
                        ),
                    style = ErsteTheme.typography.textStyle13.copy(
                        color = colorResource(id = R.color.dark_blue)
                    )
                )
            }
            // Each card's click lambda captures its own contract, so the caller learns which
            // contract was tapped.
            items(value) { contract ->
                ArchiveCardContract(
                    context = context,
                    contractName = contract.contractName,
                    status = contract.status,
                    itemClicked = {
                        itemClicked(contract)
                    }
                )
            }
        }
    }
}
