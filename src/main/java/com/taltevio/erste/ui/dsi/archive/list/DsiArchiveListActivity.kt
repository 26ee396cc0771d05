/*
 * Shows a paged, searchable list of archived contracts built with Compose and backed by an
 * injected view model. On creation it asks the view model for unfiltered data and then builds a
 * scaffold whose top-bar filter icon depends on two things: whether a filter is active and whether
 * the list has items. Tapping that icon goes through the view model, which emits a navigation
 * event. This activity handles the event by logging analytics and launching the filter screen for
 * a result. An OK result that carries data triggers a new fetch with the returned filter. When
 * loading finishes with no items, the list screen is drawn together with an empty-state animation.
 */
package com.taltevio.erste.ui.dsi.archive.list

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.taltevio.erste.R
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.dsi.CommonPreview
import com.taltevio.erste.ui.dsi.archive.filter.DsiContractFilterActivity
import com.taltevio.erste.ui.dsi.archive.list.composables.ArchiveList
import com.taltevio.erste.ui.dsi.composables.StateAnimation
import com.taltevio.erste.ui.dsi.mapper.ContractMapper
import com.taltevio.erste.ui.shared.compose.ErsteTheme
import com.taltevio.erste.ui.shared.composables.ErsteScaffold
import com.taltevio.erste.ui.shared.composables.CustomSearchView
import com.taltevio.erste.ui.shared.composables.TopAppBarParams
import com.taltevio.erste.ui.shared.mvvm.BaseComposeMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import javax.inject.Inject

@Suppress("TooManyFunctions")
class DsiArchiveListActivity : BaseComposeMvvmActivity<DsiArchiveListState, DsiArchiveListEvent>() {

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    @ViewModelInjection
    lateinit var viewModel: DsiArchiveListViewModel

    /**
     * The launcher is registered as a field initializer because AndroidX requires registration
     * before the activity is started. Every result it receives is passed to onFilterResult.
     */
    private val filterContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onFilterResult(result)
    }

    private fun onFilterResult(result: ActivityResult) {
        // Cancelled results, and OK results without an intent, leave the current data as it is.
        // Only an OK result with data triggers a refetch using the filter read back from the
        // intent.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { viewModel.fetchData(DsiContractFilterActivity.getExtraDsiFilterData(it)) }
        }
    }

    /**
     * Chooses the menu icon resource. When the list has items, the icon reflects the filter state:
     * red if active, blue otherwise. When the list is empty, the red icon is kept only if a filter
     * is active, so an active filter can still be changed after it yields nothing. For example,
     * isFilterActive=false with isFilterVisible=false returns null, and the bar shows no icon.
     */
    internal fun filterIcon(isFilterActive: Boolean, isFilterVisible: Boolean): Int? {
        return when {
            isFilterVisible -> setFilterIcon(isFilterActive)
            !isFilterVisible && isFilterActive -> setFilterIcon(true)
            else -> null
        }
    }

    /**
     * An active filter maps to the red drawable and an inactive one maps to the blue drawable.
     */
    private fun setFilterIcon(isFilterActive: Boolean) = if (isFilterActive) R.drawable.ic_filter_red else R.drawable.ic_filter_blue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first fetch passes a null filter. It runs on every onCreate, including recreation
        // after a configuration change.
        viewModel.fetchData(null)

        setContent {
            ErsteTheme {
                val context = LocalContext.current
                val onBackPressed = LocalOnBackPressedDispatcherOwner.current
                val title = stringResource(R.string.pki_inbox_archive_title)
                // The title is kept in remembered state, initialised once from the string
                // resource. Nothing shown here changes it afterwards.
                var titleState by remember { mutableStateOf(title) }
                val filterState = viewModel.filter.collectAsState()
                val searchState = viewModel.searchText.collectAsState()
                // Keying remember on viewModel keeps the same function reference across
                // recompositions, so the search view is not handed a new lambda each time.
                val onSearchText = remember(viewModel) { viewModel::onSearchTextChange }
                val pagingArchiveList = viewModel.archiveList.collectAsLazyPagingItems()
                // The list counts as empty only when the refresh has finished (NotLoading) with
                // zero items. A count of 0 while loading or after an error does not show the empty
                // state.
                val isListEmpty = (pagingArchiveList.loadState.refresh is LoadState.NotLoading && pagingArchiveList.itemCount == 0)
                // The icon's visibility argument is itemCount != 0. During the first load, before
                // any items arrive, the icon therefore follows the active-filter-only rule.
                ErsteScaffold(
                    topAppBarParams = TopAppBarParams(
                        title = titleState,
                        navigationIcon = R.drawable.ic_arrow_back_blue,
                        menuIcon = filterIcon(filterState.value, pagingArchiveList.itemCount != 0),
                        onNavigationIconClick = onBackPressed?.onBackPressedDispatcher!!::onBackPressed,
                        onMenuIconClick = viewModel::onFilterData
                    )
                ) { contentPadding ->
                    if (isListEmpty) {
                        // hideLoader is called from composition, so it runs again whenever this
                        // branch recomposes.
                        hideLoader()
                        // The empty branch renders the same screen as the non-empty one, so the
                        // search field stays in place, and then adds the empty-state animation.
                        ArchiveListScreen(
                            width = contentPadding.calculateTopPadding(),
                            context = context,
                            pagingArchiveList = pagingArchiveList,
                            searchText = searchState,
                            onSearchText = onSearchText,
                            analyticsLogger = analyticsLogger
                        )
                        // The animation fills the whole content area.
                        StateAnimation(
                            animation = R.raw.anim_digital_signing_empty_state,
                            text = stringResource(R.string.pki_inbox_empty_archive_list),
                            modifier = Modifier.fillMaxSize()
                        )
                    } else {
                        // This is the non-empty branch. It also covers loading and error states,
                        // because isListEmpty is false in those cases.
                        ArchiveListScreen(
                            width = contentPadding.calculateTopPadding(),
                            context = context,
                            pagingArchiveList = pagingArchiveList,
                            searchText = searchState,
                            onSearchText = onSearchText,
                            analyticsLogger = analyticsLogger
                        )
                    }
                }
            }
        }
    }

    /**
     * The preview uses static sample contracts grouped under today and yesterday section titles.
     * It uses no view model and no paging, and its callbacks do nothing.
     */
    @Preview
    @Composable
    fun DsiArchiveListPreview() {
        val context = LocalContext.current
        ErsteTheme {
            ErsteScaffold(
                topAppBarParams = TopAppBarParams(
                    title = stringResource(R.string.pki_inbox_archive_title),
                    navigationIcon = R.drawable.ic_arrow_back_blue,
                    menuIcon = R.drawable.ic_filter_blue,
                    onMenuIconClick = { })
            ) {
                // The search text is held in local state for the preview only.
                val text: MutableState<String> = remember { mutableStateOf("") }
                Column(
                    modifier = Modifier
                        .padding(horizontal = 0.dp, vertical = dimensionResource(R.dimen.spacing_9x))
                ) {
                    CustomSearchView(text, onSearchText = { })
                    ArchiveList(
                        context = context,
                        modifier = Modifier.fillMaxWidth(),
                        contractItems = ContractMapper.sortAndGroupItems(
                            stringResource(id = R.string.pki_inbox_archive_list_section_today_date_title),
                            stringResource(id = R.string.pki_inbox_archive_list_section_yesterday_date_title),
                            CommonPreview.contractArchiveItemList()
                        ),
                        itemClicked = { }
                    )
                }
            }
        }
    }

    /**
     * Only one event type is handled. The analytics event is logged before the filter screen is
     * launched with the current filter data, and the result of that screen comes back to
     * onFilterResult.
     */
    override fun handleEvent(event: DsiArchiveListEvent) {
        when (event) {
            is DsiArchiveListEvent.NavigateToDsiArchiveFilterData -> {
                analyticsLogger.logEvent(
                    event = AnalyticsEvents.DsiArchiveFilterEvent(),
                    screen = AnalyticsScreens.DsiArchiveScreen()
                )
                filterContract.launch(
                    DsiContractFilterActivity.buildIntent(
                        this,
                        event.filterData
                    )
                )
            }
        }
    }

    /**
     * Hands the injected view model to the base activity.
     */
    override fun provideBaseViewModel() = viewModel
}
