/*
 * Compose activity that shows the financial health report either in an in-app web view or by
 * handing the link to an external browser. The injected view model decides which one. It either
 * publishes state whose screenUrl feeds FHReportScreen, or emits a LoadUrlExternal event that
 * handleEvent turns into an ACTION_VIEW intent. An analytics screen view is sent on each onCreate
 * before the content is set.
 */
package com.taltevio.erste.ui.financialhealth

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.ui.res.stringResource
import com.taltevio.erste.R
import com.taltevio.erste.extensions.navigateBack
import com.taltevio.erste.ui.shared.compose.ErsteTheme
import com.taltevio.erste.ui.shared.composables.ErsteScaffold
import com.taltevio.erste.ui.shared.composables.TopAppBarParams
import com.taltevio.erste.ui.shared.mvvm.BaseComposeMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.web.SecureWebViewClient
import com.taltevio.smartbanking.helpers.GAHelper
import javax.inject.Inject

class FHReportActivity : BaseComposeMvvmActivity<FinancialHealthState, FinancialHealthEvent>() {

    @Inject
    lateinit var secureWebViewClient: SecureWebViewClient

    @Inject
    @ViewModelInjection
    lateinit var viewModel: FHReportViewModel

    /**
     * If no installed app can handle the VIEW intent, there is nothing left to show, so the
     * generic error is displayed and this screen closes.
     */
    private fun openInExternalBrowser(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            showUnknownErrorAndFinish()
        }
    }

    override fun provideBaseViewModel(): FHReportViewModel = viewModel

    override fun handleEvent(event: FinancialHealthEvent) {
        when (event) {
            is FinancialHealthEvent.LoadUrlExternal -> {
                openInExternalBrowser(url = event.screenUrl)
            }
        }
    }

    private fun setGoogleAnalyticsTracker() {
        this.let { activity ->
            GAHelper.send(activity, "Financial Health WebView")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreation after a configuration change, so the screen
        // view is logged again in that case.
        setGoogleAnalyticsTracker()

        setContent {
            // The state is nullable: until the view model publishes one, and whenever the link was
            // sent to an external browser instead, the web view receives a null url.
            val state = viewModel.viewComposeStateRender()
            ErsteTheme {
                ErsteScaffold(
                    topAppBarParams = TopAppBarParams(
                        title = stringResource(id = R.string.financial_health),
                        navigationIcon = R.drawable.ic_arrow_back_white,
                        onNavigationIconClick = navigateBack()
                    ),
                ) { paddingValues ->
                    FHReportScreen(
                        url = state?.screenUrl,
                        paddingValues = paddingValues,
                        secureWebViewClient = secureWebViewClient
                    )
                }
            }
        }
    }
}
