/*
 * Handles a George Go activation link by reading sign_id from the incoming URI query and looking
 * up the George activation token. When both exist, it records a GeorgeGo deep link on the injected
 * DeepLinkManager and restarts the app at token login. Otherwise it shows an activation error and
 * logs out.
 */
package com.taltevio.erste.ui.deeplink.georgego

import android.content.Intent
import android.net.UrlQuerySanitizer
import android.os.Bundle
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivitySplashBinding
import com.taltevio.erste.ui.deeplink.DeepLink
import com.taltevio.erste.ui.deeplink.DeepLinkManager
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.token.login.TokenLoginActivity
import com.taltevio.smartbanking.mtoken.TokenNamingHelper
import javax.inject.Inject

/**
 * Activity used to start george go activation.
 * Expects a sign_id query parameter.
 *      sign_id - passed on to the George Go deep link.
 */
class GeorgeGoDeepLinkActivity : BaseActivity() {

    companion object {
        private const val KEY_SIGN_ID = "sign_id"
    }

    @Inject
    lateinit var deepLinkManager: DeepLinkManager

    override val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySplashBinding.inflate(layoutInflater) }

    @Suppress("KotlinConstantConditions")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val queryParams = intent.data?.encodedQuery
        // Only a query that is present but empty throws here; a null query goes on to parsing,
        // where sign_id is not found.
        if (queryParams?.isEmpty() == true) throw IllegalStateException("Query string is empty.")

        // Parse the data.
        val parameterMap = UrlQuerySanitizer("?$queryParams")
        val signId = parameterMap.getValue(KEY_SIGN_ID)
        val token = TokenNamingHelper.georgeActivationToken

        // Both the sign id and the activation token are required, and if either is missing the
        // error path runs instead.
        if (signId != null && token != null) {
            deepLinkManager.deepLink = DeepLink.GeorgeGo(signId)
            val intent = TokenLoginActivity.buildIntent(this, token)
            // Combining CLEAR_TASK with NEW_TASK makes token login the root of a fresh task, so
            // back cannot return to this screen.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        } else {
            showMessageAndLogout(getString(R.string.george_activation_error))
        }
    }
}
