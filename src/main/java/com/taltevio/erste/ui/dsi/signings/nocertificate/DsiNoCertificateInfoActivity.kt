/*
 * Shows an information screen with an animation and explanatory text, plus a confirm button and a
 * cancel button. Callers build the launching intent with buildIntent, which packs a signing id and
 * a document list into extras. onCreate reads these extras into fields before composing the UI.
 * Confirm passes both values on to DsiPersonalDataActivity. Cancel returns to
 * DsiActiveContractListActivity. Each button logs its own analytics event before it navigates.
 */
package com.taltevio.erste.ui.dsi.signings.nocertificate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.taltevio.erste.R
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.dsi.DocumentUI
import com.taltevio.erste.ui.dsi.composables.StateAnimation
import com.taltevio.erste.ui.dsi.contracts.DsiActiveContractListActivity
import com.taltevio.erste.ui.dsi.signings.personaldata.DsiPersonalDataActivity
import com.taltevio.erste.ui.shared.composables.ErsteButton
import com.taltevio.erste.ui.shared.composables.ErsteScaffold
import com.taltevio.erste.ui.shared.composables.TopAppBarParams
import com.taltevio.erste.ui.shared.compose.ErsteTheme
import com.taltevio.erste.ui.shared.mvvm.BaseComposeMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import javax.inject.Inject

class DsiNoCertificateInfoActivity : BaseComposeMvvmActivity<Unit, Unit>() {

    /**
     * These keys are shared by buildIntent, which writes the extras, and onCreate, which reads
     * them. Renaming one without the other makes onCreate fall back to 0 for the id or fail on the
     * list.
     */
    companion object {
        private const val EXTRA_SIGNING_ID = "signing_id"
        private const val EXTRA_CONTRACT_DOCUMENTS = "contract_documents"

        @JvmStatic
        fun buildIntent(context: Context, signingId: Int, documents: List<DocumentUI>): Intent {
            // putParcelableArrayListExtra requires an ArrayList, so the list is cast. The caller
            // must pass a list that really is an ArrayList, or the cast throws ClassCastException.
            return Intent(context, DsiNoCertificateInfoActivity::class.java)
                .putExtra(EXTRA_SIGNING_ID, signingId)
                .putParcelableArrayListExtra(EXTRA_CONTRACT_DOCUMENTS, documents as ArrayList<DocumentUI>)
        }
    }

    /**
     * Injected instance that provideBaseViewModel returns to the base class. Nothing in this
     * screen reads state from it.
     */
    @Inject
    @ViewModelInjection
    lateinit var viewModel: DsiNoCertificateInfoViewModel

    /**
     * Both InitiateSigningButton and ReturnButton log through this logger when clicked.
     */
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Stays 0 until onCreate reads the extra, and also stays 0 if the extra is absent.
     */
    private var signingId = 0

    /**
     * Null until onCreate runs. After that it holds the parcelled list that the confirm button
     * forwards.
     */
    private var documents: List<DocumentUI>? = null

    override fun provideBaseViewModel(): DsiNoCertificateInfoViewModel = viewModel

    /**
     * Events are typed as Unit, so there is nothing to handle.
     */
    override fun handleEvent(event: Unit) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getIntExtra returns the default 0 when the intent carries no signing id.
        signingId = intent.getIntExtra(EXTRA_SIGNING_ID, 0)
        // The !! throws NullPointerException when the list extra is missing. This screen therefore
        // has to be started with an intent from buildIntent.
        documents = intent.getParcelableArrayListExtra<DocumentUI>(EXTRA_CONTRACT_DOCUMENTS)!!

        setContent {
            val context = LocalContext.current
            val backPressedDispatcher = LocalOnBackPressedDispatcherOwner.current
            val titleText = stringResource(R.string.pki_fina_create_certificate_info_title)
            // remember has no key, so the title keeps the string resolved on the first composition
            // and ignores later recompositions.
            val title = remember { mutableStateOf(titleText) }

            ErsteTheme {
                ErsteScaffold(
                    TopAppBarParams(
                        title = title.value,
                        onNavigationIconClick = backPressedDispatcher?.onBackPressedDispatcher?.let { it::onBackPressed }
                    ),
                    Modifier.fillMaxWidth(),
                    content = { paddingValues ->
                        Column(
                            Modifier
                                .fillMaxSize()
                                .padding(
                                    start = dimensionResource(R.dimen.spacing_3x),
                                    top = paddingValues.calculateTopPadding(),
                                    end = dimensionResource(R.dimen.spacing_3x),
                                    // Bottom padding is derived from the top inset
                                    bottom = paddingValues.calculateTopPadding() - dimensionResource(R.dimen.spacing_6x)
                                )
                        ) {
                            // weight(1f) gives this column all height the buttons don't use. The
                            // animation is centred in that space and the buttons sit at the
                            // bottom.
                            Column(
                                Modifier
                                    .fillMaxSize()
                                    .weight(1f),
                                verticalArrangement = Arrangement.Center
                            ) {
                                StateAnimation(
                                    animation = R.raw.anim_digital_signing_empty_state,
                                    text = stringResource(R.string.pki_fina_create_certificate_info_text),
                                    modifier = Modifier
                                )
                            }
                            // Vertical padding on an empty Spacer adds the value both above and
                            // below. The gap is therefore twice spacing_4x; for example, 16dp
                            // gives a 32dp gap.
                            Spacer(Modifier.padding(vertical = dimensionResource(R.dimen.spacing_4x)))
                            // This activity is not finished here, so going back from the personal
                            // data screen returns to this one.
                            InitiateSigningButton {
                                startActivity(DsiPersonalDataActivity.buildIntent(context, signingId, documents!!))
                            }
                            // Same technique as above: the gap is twice spacing_1x.
                            Spacer(Modifier.padding(vertical = dimensionResource(R.dimen.spacing_1x)))
                            ReturnButton()
                        }
                    }
                )
            }
        }
    }

    /**
     * Preview layout that mirrors the real screen. It uses uniform spacing_3x padding instead of
     * the scaffold insets, a fixed back icon, and no navigation action.
     */
    @Composable
    @Preview
    fun DsiNoCertificateInfoPreview() {
        val context = LocalContext.current
        ErsteTheme {
            ErsteScaffold(
                TopAppBarParams(
                    title = stringResource(R.string.pki_fina_create_certificate_info_title),
                    navigationIcon = R.drawable.ic_arrow_back_blue,
                    onNavigationIconClick = null
                ),
                Modifier.fillMaxWidth(),
                content = {
                    Column(
                        Modifier
                            .fillMaxSize()
                            .padding(dimensionResource(R.dimen.spacing_3x))
                    ) {
                        Column(
                            Modifier
                                .fillMaxSize()
                                .weight(1f),
                            verticalArrangement = Arrangement.Center
                        ) {
                            StateAnimation(
                                animation = R.raw.anim_digital_signing_empty_state,
                                text = stringResource(R.string.pki_fina_create_certificate_info_text),
                                modifier = Modifier
                            )
                        }
                        Spacer(Modifier.padding(vertical = dimensionResource(R.dimen.spacing_4x)))
                        InitiateSigningButton {
                            startActivity(DsiPersonalDataActivity.buildIntent(context, signingId, documents!!))
                        }
                        Spacer(Modifier.padding(vertical = dimensionResource(R.dimen.spacing_1x)))
                        ReturnButton()
                    }
                }
            )
        }
    }

    /**
     * Confirm button. The confirm event is logged first, then onConfirm runs, so the event is
     * recorded before any navigation starts.
     */
    @Composable
    private fun InitiateSigningButton(onConfirm: () -> Unit) {
        ErsteButton(
            text = stringResource(id = R.string.ok),
            textColor = colorResource(id = R.color.white),
            colors = ErsteButton.colors(
                colorResource(id = R.color.george_blue),
                colorResource(id = R.color.dark_blue)
            ),
            onClick = {
                analyticsLogger.logEvent(
                    AnalyticsEvents.DsiNoCertificateInfoConfirmEvent(),
                    AnalyticsScreens.DsiNoCertificateInfoScreen()
                )
                onConfirm()
            },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.radius_16)),
            enabled = true
        )
    }

    /**
     * Cancel button. It logs the cancel event and then jumps back to the contract list rather than
     * just popping this screen.
     */
    @Composable
    private fun ReturnButton() {
        ErsteButton(
            text = stringResource(id = R.string.cancel),
            textColor = colorResource(id = R.color.dark_blue),
            colors = ErsteButton.colors(
                colorResource(id = R.color.white),
                colorResource(id = R.color.dark_blue)
            ),
            onClick = {
                analyticsLogger.logEvent(
                    AnalyticsEvents.DsiNoCertificateInfoCancelEvent(),
                    AnalyticsScreens.DsiNoCertificateInfoScreen()
                )
                toContractListActivity()
            },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.radius_16)),
            enabled = true
        )
    }

    /**
     * With CLEAR_TOP and SINGLE_TOP combined, an existing contract list instance in the task is
     * reused. Everything above it is finished, including this activity, and the instance receives
     * the intent through onNewIntent instead of being recreated. If no instance exists, a new one
     * is started.
     */
    private fun toContractListActivity() {
        val intent = Intent(this, DsiActiveContractListActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }
}
