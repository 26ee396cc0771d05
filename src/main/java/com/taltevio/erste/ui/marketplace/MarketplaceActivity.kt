/*
 * Hosts a web marketplace in a Compose screen that follows the view model's state: a spinner while
 * loading, an error text, or a web view once a token arrives. The system back button and the
 * toolbar arrow both hand the view model a function that sends a close event into the page through
 * the stored WebView. The activity finishes only when closeCommand emits true, and pending view
 * model work is cancelled on destroy.
 */
package com.taltevio.erste.ui.marketplace

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.taltevio.erste.R
import com.taltevio.erste.ui.marketplace.utils.PingEveryMinute
import com.taltevio.erste.ui.shared.compose.ErsteTheme
import com.taltevio.erste.ui.shared.composables.ErsteScaffold
import com.taltevio.erste.ui.shared.composables.TopAppBarParams
import com.taltevio.erste.ui.shared.mvvm.BaseComposeMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import javax.inject.Inject

class MarketplaceActivity : BaseComposeMvvmActivity<MarketplaceState, MarketplaceEvent>() {

    @Inject
    @ViewModelInjection
    lateinit var viewModel: MarketplaceViewModel

    companion object {
        @JvmStatic
        fun buildIntent(context: Context) = Intent(context, MarketplaceActivity::class.java)
    }

    /**
     * Set by the web view composable's ready callback and read by the JavaScript bridge below, so
     * it stays null until a Loaded state has been shown.
     */
    private var webView: WebView? = null

    private fun onBackPress() {
        // Registered with this activity as lifecycle owner, so the callback intercepts back
        // presses while the activity is started, and the view model decides what to do given the
        // close function.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.onToolbarCloseClicked(this@MarketplaceActivity::sendCloseNativeModalFromMarketplace)
        }
    }

    // Asks the marketplace page to close its own modal; false when no web view exists yet
    internal fun sendCloseNativeModalFromMarketplace(): Boolean {
        val view = webView ?: return false
        // Dispatches a nativeAppEvent CustomEvent on window with the CLOSE_NATIVE_MODAL action and
        // an empty payload, and the page must listen for that event name for anything to happen.
        val jsCode = "window.dispatchEvent(new CustomEvent('nativeAppEvent', {\n" +
                "detail: { action: 'CLOSE_NATIVE_MODAL', payload: {} }\n" +
                "}));"

        // The result callback is null, so the script's return value is ignored and true only means
        // the script was sent.
        view.evaluateJavascript(jsCode, null)
        return true
    }

    @Composable
    fun MarketplaceRoute(viewModel: MarketplaceViewModel, modifier: Modifier) {

        // Reading state here makes the route recompose whenever the view model publishes a new
        // state.
        val state = viewModel.viewComposeStateRender()
        val urlLanguageHeaderValue = viewModel.getUrlLanguageHeaderValue()

        Box(
            modifier = modifier,
        ) {
            MarketplaceScreen(
                state = state,
                urlLanguageHeaderValue
            )
        }
    }

    @Composable
    fun MarketplaceScreen(
        state: MarketplaceState?,
        urlLanguageHeaderValue: String
    ) {
        // These are remembered copies of the loaded values, so on the first composition in Loaded
        // the web view gets the initial values and recomposes after the effect below copies the
        // state's token.
        var token by remember { mutableStateOf("") }
        var marketplaceUrl by remember { mutableStateOf("https://online.portal.example/app/marketplace?caller=") }

        // Runs pingWebService through PingEveryMinute for as long as this screen stays in
        // composition, whatever the state.
        PingEveryMinute {
            viewModel.pingWebService()
        }

        // Keyed on state, so the effect restarts on each new state object, and states other than
        // Loaded leave the last token in place.
        LaunchedEffect(state) {
            when (state) {
                is MarketplaceState.Loaded -> {
                    token = state.token
                    marketplaceUrl = "https://online.portal.example/app/marketplace?caller="
                }

                else -> {}
            }
        }

        when (state) {
            is MarketplaceState.Loading -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    CircularProgressIndicator(Modifier.align(Alignment.Center))
                }
            }

            is MarketplaceState.Error -> {
                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    Text(text = stringResource(R.string.error), modifier = Modifier.align(Alignment.Center))
                }
            }

            is MarketplaceState.Loaded -> {
                // Stores the created WebView in the activity field, which is what lets the back
                // and toolbar handlers reach the page.
                MarketplaceWebView(
                    token = token,
                    url = marketplaceUrl,
                    urlLanguageHeaderValue = urlLanguageHeaderValue,
                    onWebViewReady = { created -> webView = created }
                )
            }

            else -> {

            }

        }
    }

    override fun provideBaseViewModel(): MarketplaceViewModel = viewModel

    override fun handleEvent(event: MarketplaceEvent) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPress()
        // Collection is suspended while the activity is stopped, so a close command is acted on
        // only once it is started again, and false values are ignored.
        lifecycleScope.launchWhenStarted {
            viewModel.closeCommand.collect {
                if (it) {
                    finish()
                }
            }
        }

        setContent {
            ErsteTheme {
                ErsteScaffold(
                    topAppBarParams = TopAppBarParams(
                        title = stringResource(R.string.ebc_marketplace_menu_title),
                        navigationIcon = R.drawable.ic_arrow_back_white,
                        onNavigationIconClick = { viewModel.onToolbarCloseClicked(this@MarketplaceActivity::sendCloseNativeModalFromMarketplace) }
                    ),
                    showTopAppBar = true
                ) {
                    // Bottom padding is the scaffold's inner bottom padding minus spacing_6x,
                    // clamped at zero: for example 80.dp minus 48.dp gives 32.dp, while 20.dp
                    // minus 48.dp gives 0.dp instead of a negative value.
                    MarketplaceRoute(
                        viewModel = viewModel,
                        modifier = Modifier.padding(
                            bottom = (it.calculateBottomPadding() - dimensionResource(R.dimen.spacing_6x)).coerceAtLeast(0.dp)
                        ),
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including configuration changes.
        viewModel.cancelPending()
    }
}
