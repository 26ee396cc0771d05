/*
 * Draws the archive screen as one column: a search field bound to the caller's text state, a paged
 * list of contract cards and a footer showing paging progress or errors. Typed text is only passed
 * on through onSearchText, and the list shows whatever the pager supplies. Tapping a card logs an
 * analytics event and starts the details activity for that contract's id.
 */
package com.taltevio.erste.ui.dsi.archive.list

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.taltevio.erste.R
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.dsi.DsiContractUI
import com.taltevio.erste.ui.dsi.DsiStatus
import com.taltevio.erste.ui.dsi.archive.details.DsiArchiveDetailsActivity
import com.taltevio.erste.ui.dsi.archive.list.composables.ArchiveCardContract
import com.taltevio.erste.ui.dsi.composables.LoadingSpinner
import com.taltevio.erste.ui.shared.composables.CustomSearchView

@Composable
fun ArchiveListScreen(
    width: Dp,
    context: Context,
    pagingArchiveList: LazyPagingItems<DsiContractUI>,
    searchText: State<String>,
    onSearchText: (String) -> Unit,
    analyticsLogger: AnalyticsLogger,
) {
    // The top padding equals width, and the bottom padding is width reduced by spacing_4x.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = width, bottom = width - dimensionResource(id = R.dimen.spacing_4x))
    ) {

        // Filter field
        CustomSearchView(
            searchText,
            onSearchText
        )


        Spacer(Modifier.height(dimensionResource(id = R.dimen.spacing_2x)))

        // weight(1f) gives the list only the height left after the search field, spacer and
        // footer, so the footer stays on screen below it.
        LazyColumn(modifier = Modifier.weight(1f)) {
            items(pagingArchiveList.itemCount) {
                // Indexing LazyPagingItems returns null for a placeholder that has not loaded yet,
                // and it also prompts the pager to load pages near that index.
                val contract = pagingArchiveList[it]


                // A null contract falls back to an empty name, the None status key and id 0, so a
                // placeholder still renders, and clicking one opens details with id 0.
                ArchiveCardContract(
                    context = context,
                    contractName = contract?.contractName ?: "",
                    status = contract?.status ?: DsiStatus.None.key,
                    itemClicked = {
                        analyticsLogger.logEvent(AnalyticsEvents.DsiArchiveJobDetailsEvent(), AnalyticsScreens.DsiArchiveScreen())
                        val intent = DsiArchiveDetailsActivity.buildIntent(
                            context,
                            contract?.id ?: 0
                        )
                        context.startActivity(intent)
                    }
                )
            }
        }

        // Handling Pagination footer
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            LoadState(pagingArchiveList = pagingArchiveList)
        }
    }
}

/**
 * Checks append and refresh state separately, so a spinner and an error text can both appear at
 * once; NotLoading draws nothing.
 */
@Composable
private fun LoadState(
    pagingArchiveList: LazyPagingItems<DsiContractUI>
) {
    val appendState = pagingArchiveList.loadState.append
    val refreshState = pagingArchiveList.loadState.refresh

    // Append state covers fetching further pages at the end of the list, shown with the append
    // spinner size and a spacing_0_25x stroke.
    when (appendState) {
        is LoadState.NotLoading -> Unit
        LoadState.Loading -> {
            LoadingSpinner(
                width = R.dimen.lazy_column_append_pagination_spinner,
                height = R.dimen.lazy_column_append_pagination_spinner,
                padding = R.dimen.spacing_0_25x,
                strokeWidth = R.dimen.spacing_0_25x
            )
        }
        is LoadState.Error -> {
            BasicText(text = stringResource(R.string.error))
        }
    }


    // Refresh state covers reloading the whole list, shown with its own spinner size and a thicker
    // spacing_0_5x stroke.
    when (refreshState) {
        is LoadState.NotLoading -> Unit
        LoadState.Loading -> {
            LoadingSpinner(
                width = R.dimen.lazy_column_refresh_pagination_spinner,
                height = R.dimen.lazy_column_refresh_pagination_spinner,
                padding = R.dimen.spacing_0_25x,
                strokeWidth = R.dimen.spacing_0_5x
            )
        }
        is LoadState.Error -> {
            BasicText(text = stringResource(R.string.error))
        }
    }
}
