/*
 * Shows the user's contracts as a lazily paged list of cards, or an empty-state animation with a
 * message when isEmpty is true. The isEmpty flag picks the branch, not itemCount. Each card takes
 * its name, documents, description and status from the item at its position. A null item, which
 * LazyPagingItems returns for a placeholder not yet loaded, gets empty values and
 * DsiStatus.None.key instead. The card's three actions open details (after logging an analytics
 * event), show the cancel dialog or start signing. Each action does nothing while the item is
 * null.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.taltevio.erste.R
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.dsi.DsiContractUI
import com.taltevio.erste.ui.dsi.DsiStatus
import com.taltevio.erste.ui.dsi.composables.CardContract
import com.taltevio.erste.ui.dsi.composables.StateAnimation

@Suppress("LongParameterList", "UnusedPrivateMember")
@Composable
fun DsiActiveContractListScreen(
    context: Context,
    topPadding: Dp,
    isEmpty: Boolean,
    contractItems: LazyPagingItems<DsiContractUI>,
    analyticsLogger: AnalyticsLogger,
    goToSigning: ((DsiContractUI?) -> Unit),
    goToDetails: ((DsiContractUI?) -> Unit),
    showCancelDialog: ((DsiContractUI?) -> Unit)
) {
    @Suppress("MagicNumber")
    if (!isEmpty) {
        LazyColumn(
            Modifier
                .fillMaxSize()
                .padding(
                    start = 0.dp,
                    top = topPadding,
                    end = 0.dp,
                    bottom = topPadding - dimensionResource(R.dimen.spacing_3x)
                )
        ) {
            // One slot per loaded count. Reading contractItems[position] is also what makes
            // LazyPagingItems fetch further pages as the user scrolls.
            items(
                contractItems.itemCount
            ) { position ->

                val item: DsiContractUI? = contractItems[position]
                val documents = item?.documents ?: emptyList()
                val contractName = item?.contractName.orEmpty()
                val description = item?.description.orEmpty()
                // A null item shows the None status key, so a placeholder card renders as having
                // no status.
                val status = item?.status ?: DsiStatus.None.key

                // The trailing lambdas are positional: details, then cancel, then signing.
                // Changing their order would connect the card's buttons to the wrong actions.
                CardContract(
                    context,
                    contractName,
                    documents,
                    description,
                    status,
                    {
                        item?.let {
                            // Only the details action is logged, and the event is sent before
                            // navigation.
                            analyticsLogger.logEvent(
                                AnalyticsEvents.DsiInboxJobDetailsEvent(),
                                AnalyticsScreens.DsiInboxScreen()
                            )
                            goToDetails.invoke(item)
                        }
                    },
                    {
                        item?.let {
                            showCancelDialog.invoke(item)
                        }
                    },
                    {
                        item?.let {
                            goToSigning.invoke(item)
                        }
                    }
                )
            }
        }
    } else {

        @Suppress("MagicNumber")
        StateAnimation(
            animation = R.raw.anim_digital_signing_empty_state,
            text = stringResource(R.string.pki_inbox_empty_archive_list),
            modifier = Modifier
                .fillMaxSize()
                .padding(dimensionResource(R.dimen.spacing_2x))
        )
    }
}
