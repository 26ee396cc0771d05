/*
 * Shows a Compose screen that lists pending credit card authorizations, with a total row beneath
 * the list. Callers build the Intent with one of the two buildIntent overloads. onCreate reads the
 * extras and asks the injected view model to fetch data, picking a fetchData overload by the
 * authorization value. It then sets content that reads the view model's rendered state and passes
 * the list and the total string to AuthorizationList and TotalAmountCell. The preview composable
 * draws the same layout with sample data and a fixed total.
 */
package com.taltevio.erste.ui.accounts.authorizations

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.taltevio.erste.R
import com.taltevio.erste.data.models.credit_cards.LPrometmB
import com.taltevio.erste.ui.accounts.authorizations.composables.TotalAmountCell
import com.taltevio.erste.ui.dsi.CommonPreview
import com.taltevio.erste.ui.dsi.composables.CellWithLabelValueAndDate
import com.taltevio.erste.ui.payments.formatStringWithRemovedTime
import com.taltevio.erste.ui.shared.composables.ErsteScaffold
import com.taltevio.erste.ui.shared.composables.TopAppBarParams
import com.taltevio.erste.ui.shared.compose.ErsteTheme
import com.taltevio.erste.ui.shared.mvvm.BaseComposeMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection

import androidx.compose.ui.text.capitalize

import androidx.compose.ui.text.intl.Locale
import javax.inject.Inject

class CreditCardPendingAuthorizationListActivity : BaseComposeMvvmActivity<CreditCardPendingAuthorizationListState, CreditCardPendingAuthorizationListEvent>() {

    /**
     * lateinit, and onCreate calls fetchData on it right after super.onCreate, so it must be
     * injected by then; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    @ViewModelInjection
    lateinit var viewModel: CreditCardPendingAuthorizationListViewModel

    /**
     * These three fields start at zero and onCreate overwrites them from the extras; a missing
     * extra also leaves zero.
     */
    private var partyId = 0L
    private var cardId = 0L
    private var authorization = 0

    companion object {
        /**
         * buildIntent writes extras under these keys and onCreate reads them back under the same
         * keys, so renaming one breaks the hand-off.
         */
        private const val EXTRA_AUTHORIZATION_ID = "authorization_id"
        private const val EXTRA_PARTY_ID = "party_id"
        private const val EXTRA_CARD_ID = "card_id"

        @JvmStatic
        fun buildIntent(context: Context,
                        partyId: Long,
                        cardId: Long,
                        authorization: Int): Intent {
            val intent = Intent(context, CreditCardPendingAuthorizationListActivity::class.java)
            intent.putExtra(EXTRA_PARTY_ID, partyId)
            intent.putExtra(EXTRA_CARD_ID, cardId)
            intent.putExtra(EXTRA_AUTHORIZATION_ID, authorization)
            return intent
        }

        /**
         * Puts no card id in the Intent, so onCreate reads cardId as 0L. The fetch branch still
         * follows authorization alone: passing Authorization.One.key here leads to
         * fetchData(partyId, 0).
         */
        @JvmStatic
        fun buildIntent(context: Context,
                        partyId: Long,
                        authorization: Int): Intent {
            val intent = Intent(context, CreditCardPendingAuthorizationListActivity::class.java)
            intent.putExtra(EXTRA_PARTY_ID, partyId)
            intent.putExtra(EXTRA_AUTHORIZATION_ID, authorization)
            return intent
        }
    }

    /**
     * Same layout as the live screen, but built from CommonPreview.authorizationList() with a
     * hard-coded total of "300,00". The scaffold's content lambda is empty, so the Column is drawn
     * as a sibling inside ErsteTheme rather than inside the scaffold.
     */
    @Composable
    fun CreditCardPendingAuthorizationListPreview() {
        ErsteTheme {
            ErsteScaffold(
                TopAppBarParams(
                    title = stringResource(R.string.ebc_pending_authorization_list_title),
                    navigationIcon = R.drawable.ic_arrow_back_blue,
                    menuIcon = R.drawable.ic_filter_blue,
                    onMenuIconClick = { }
                )
            ) { }
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(top = dimensionResource(R.dimen.spacing_9x)),
                Arrangement.Top,
                Alignment.Start,
            ) {
                AuthorizationList(
                    authorizationList = CommonPreview.authorizationList(),
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentWidth(Alignment.CenterHorizontally)
                        .background(colorResource(R.color.material_window_background))
                )
                TotalAmountCell(
                    totalLabel = stringResource(R.string.total).capitalize(Locale.current),
                    totalAmountStr = "300,00"
                )
            }
        }
    }

    /**
     * Draws one CellWithLabelValueAndDate per LPrometmB, using its description, its amount and its
     * date trimmed by formatStringWithRemovedTime. A divider follows every item, the last one
     * included, and an empty list draws nothing.
     */
    @Composable
    fun AuthorizationList(
        authorizationList: List<LPrometmB>,
        modifier: Modifier
    ) {
        LazyColumn(
            modifier = modifier
        ) {
            items(authorizationList) {
                CellWithLabelValueAndDate(
                    Modifier.fillMaxWidth().padding(horizontal = dimensionResource(R.dimen.spacing_3x), vertical = dimensionResource(id = R.dimen.spacing_2_5x)),
                    it.description,
                    it.amount,
                    formatStringWithRemovedTime(it.date),
                )
                Divider(
                    modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_3x)),
                    color = colorResource(R.color.blue_grayish),
                    thickness = dimensionResource(R.dimen.spacing_0_1x)
                )
            }
        }
    }

    /**
     * The screen reacts to no view model events; all of its output comes from the rendered state.
     */
    override fun handleEvent(event: CreditCardPendingAuthorizationListEvent) {
        // no events handled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        partyId = intent.getLongExtra(EXTRA_PARTY_ID, 0L)
        cardId = intent.getLongExtra(EXTRA_CARD_ID, 0L)
        authorization = intent.getIntExtra(EXTRA_AUTHORIZATION_ID, 0)
        // The branch follows the authorization value only: a match with Authorization.One.key
        // fetches by party and card, and any other value, including the default 0, fetches by
        // party alone.
        if (authorization == Authorization.One.key) {
            viewModel.fetchData(partyId, cardId)
        } else {
            viewModel.fetchData(partyId)
        }
        // The content reads the view model's state on each recomposition, so the list and total
        // update as the fetch completes.
        setContent {
            val backPressDispatcher = LocalOnBackPressedDispatcherOwner.current
            // The state can be null, for instance before any data has arrived, and the reads below
            // use safe calls for that.
            val state = viewModel.viewComposeStateRender()
            val pendingAuthorization = state?.pendingAuthorizations
            // A null state or null pendingAuthorizations gives an empty list, and in that case the
            // total shown is also null.
            val items = pendingAuthorization?.pendingAuthorizations ?: listOf()
            ErsteTheme {
                ErsteScaffold(
                    TopAppBarParams(
                        title = stringResource(R.string.ebc_pending_authorization_list_title),
                        navigationIcon = R.drawable.ic_arrow_back_blue,
                        menuIcon = null,
                        onNavigationIconClick = { backPressDispatcher?.onBackPressedDispatcher?.onBackPressed() },
                        onMenuIconClick = { }
                    )
                ) {
                    Column(
                        Modifier
                            .fillMaxSize()
                            .padding(top = dimensionResource(R.dimen.spacing_9x)),
                        Arrangement.Top,
                        Alignment.Start,
                    ) {
                        // weight(1f) gives the list the height left in the Column, which keeps
                        // TotalAmountCell at the bottom below it.
                        AuthorizationList(
                            authorizationList = items,
                            modifier = Modifier
                                .weight(1f)
                                .wrapContentWidth(Alignment.CenterHorizontally)
                                .background(colorResource(R.color.material_window_background))
                        )
                        TotalAmountCell(
                            totalLabel = stringResource(R.string.total).capitalize(Locale.current),
                            totalAmountStr = pendingAuthorization?.strTotalAuthorizationValue
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns the same injected instance that onCreate fetched with, so the base class and this
     * screen share a single view model and its state.
     */
    override fun provideBaseViewModel(): CreditCardPendingAuthorizationListViewModel {
        return viewModel
    }
}
