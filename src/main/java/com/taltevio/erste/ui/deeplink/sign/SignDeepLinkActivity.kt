/*
 * Handles a signing app link by reading the Uri stored in its intent under EXTRA_JSON and passing
 * it to the injected presenter. The presenter then calls back through the View interface, and the
 * activity starts either the token dashboard or the token login screen and finishes itself.
 * Callers should launch it with buildIntent so that the Uri is under the key onCreate reads; if
 * the Uri is missing, the activity logs and closes without showing anything.
 */
package com.taltevio.erste.ui.deeplink.sign

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivitySplashBinding
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.token.dashboard.TokenDashboardActivity
import com.taltevio.erste.ui.token.login.TokenLoginActivity
import com.taltevio.smartbanking.mtoken.TokenInfo
import dagger.android.AndroidInjection
import javax.inject.Inject
import timber.log.Timber

class SignDeepLinkActivity : BaseActivity(), SignDeepLinkMvp.View {
    @Inject
    lateinit var presenter: SignDeepLinkPresenter

    /**
     * LazyThreadSafetyMode.NONE removes lazy's locking, so binding should be read from only one
     * thread.
     */
    private val lazyBinding = lazy(LazyThreadSafetyMode.NONE) {
        ActivitySplashBinding.inflate(layoutInflater)
    }
    override val binding by lazyBinding

    companion object {
        private const val EXTRA_JSON = "extra_json"

        @JvmStatic
        fun buildIntent(context: Context, uri: Uri?) =
            Intent(context, SignDeepLinkActivity::class.java).apply {
                putExtra(EXTRA_JSON, uri)
            }
    }

    override fun navigateToTokenDashboard() {
        startActivity(TokenDashboardActivity.buildIntent(this))
        finish()
    }

    override fun navigateToTokenLogin(token: TokenInfo) {
        startActivity(TokenLoginActivity.buildIntent(this, token))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate so that it applies when the window is
        // created.
        setTheme(R.style.ErsteTheme)

        super.onCreate(savedInstanceState)
        // Injection must run before the presenter is used below, or the lateinit access throws.
        AndroidInjection.inject(this)

        val uri =
            intent.getParcelableExtra<Uri>(EXTRA_JSON)
        if (uri != null) {
            presenter.initAppLink(uri)
        } else {
            Timber.d("Payload can't be null")
            finish()
        }
    }
}
