/*
 * Shows the contact screen in Compose and routes each of its tap callbacks to an action method of
 * this activity. onCreate wraps ContactScreen in the theme and a scaffold whose top-bar icon
 * forwards to the back-press dispatcher. Most actions build a dial or view intent from a companion
 * constant and hand it to resolveIntent. Email waits for a confirmation dialog, the missing-card
 * report starts its activity directly, and Skype first checks that some activity can handle the
 * intent, offering a store intent otherwise.
 */
package com.taltevio.erste.ui.contact

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.taltevio.erste.R
import com.taltevio.erste.ui.contact.missing_card.ReportMissingCardActivity
import com.taltevio.erste.ui.shared.BaseComposeActivity
import com.taltevio.erste.ui.shared.composables.ErsteScaffold
import com.taltevio.erste.ui.shared.composables.TopAppBarParams
import com.taltevio.erste.ui.shared.compose.ErsteTheme
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import com.taltevio.erste.ui.shared.utils.IntentUtils

class ContactActivity : BaseComposeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The dispatcher can only be read inside composition and may be null; in that case the
            // ?.let below yields null for onNavigationIconClick instead of a lambda that calls
            // onBackPressed.
            val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
            ErsteTheme {
                // The scaffold's contentPadding is passed to ContactScreen unchanged, and each
                // callback is a bound reference to a method of this activity.
                ErsteScaffold(
                    topAppBarParams = TopAppBarParams(
                        title = getString(R.string.contact),
                        navigationIcon = R.drawable.ic_arrow_back_blue,
                        onNavigationIconClick = onBackPressedDispatcher?.let {
                            { it.onBackPressed() }
                        }
                    )
                ) { contentPadding ->
                    ContactScreen(
                        paddingValues = contentPadding,
                        modifier = Modifier.fillMaxSize(),
                        contactScreenCallbacks = ContactScreenCallbacks(
                            onCustomerSupportLocal = ::contactSupportInland,
                            onCustomerSupportRoaming = ::contactSupportAbroad,
                            onInfoPhoneLocal = ::contactInfoInland,
                            onInfoPhoneRoaming = ::contactInfoAbroad,
                            onEmail = ::sendEmail,
                            onReportMissingCard = ::reportMissingCard,
                            onFacebook = ::visitFacebookPage,
                            onYoutube = ::visitYoutubeChannel,
                            onSkype = ::callSkype
                        )
                    )
                }
            }
        }
    }

    /**
     * Each of the four dial actions differs only in the companion constant it passes to
     * getDialIntent.
     */
    private fun contactSupportInland() {
        resolveIntent(IntentUtils.getDialIntent(PHONE_NUMBER_SUPPORT_INLAND))
    }

    private fun contactSupportAbroad() {
        resolveIntent(IntentUtils.getDialIntent(PHONE_NUMBER_SUPPORT_ABROAD))
    }

    private fun contactInfoInland() {
        resolveIntent(IntentUtils.getDialIntent(PHONE_NUMBER_INFO_INLAND))
    }

    protected fun contactInfoAbroad() {
        resolveIntent(IntentUtils.getDialIntent(PHONE_NUMBER_INFO_ABROAD))
    }

    /**
     * The email intent is built and resolved only inside the lambda given to DialogUtils.confirm,
     * so no intent exists until that callback runs. Null is passed in the slot after the lambda.
     */
    private fun sendEmail() {
        DialogUtils.confirm(this, getString(R.string.send_email),
                { resolveIntent(IntentUtils.getEmailIntent(null, null, MAIL_ADDRESS)) }, null, DialogType.ALERT)
    }

    /**
     * This uses startActivity directly rather than resolveIntent, because
     * ReportMissingCardActivity.buildIntent targets an activity class in this app.
     */
    private fun reportMissingCard() {
        startActivity(ReportMissingCardActivity.buildIntent(this))
    }

    private fun visitFacebookPage() {
        resolveIntent(IntentUtils.getViewIntent(FACEBOOK_URL))
    }

    private fun visitYoutubeChannel() {
        resolveIntent(IntentUtils.getViewIntent(YOUTUBE_URL))
    }

    private fun callSkype() {
        // This goes through resolveSkypeIntent instead of resolveIntent so that a missing app
        // leads to the store offer.
        val intent = IntentUtils.getSkypeIntent(USERNAME_SKYPE)
        resolveSkypeIntent(intent)
    }

    // Offers the store page when no app can handle the Skype intent
    private fun resolveSkypeIntent(intent: Intent) {
        // resolveActivity returns null when no installed activity matches the intent. In that case
        // the dialog's yes action builds a store intent for PACKAGE_ID_SKYPE and sends it through
        // resolveIntent, while the no action is null.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            DialogUtils.confirmCancelable(this, getString(R.string.skype_not_installed),
                    getString(R.string.yes), { resolveIntent(IntentUtils.getAppStoreIntent(PACKAGE_ID_SKYPE)) }, getString(R.string.no), null, DialogType.ALERT)
        }
    }

    /**
     * The preview uses a literal title instead of R.string.contact and passes no
     * onNavigationIconClick.
     */
    @Preview(showSystemUi = true)
    @Composable
    fun ContactActivityPreview() {
        ErsteTheme {
            ErsteScaffold(
                topAppBarParams = TopAppBarParams("Kontakt", navigationIcon = R.drawable.ic_arrow_back_blue)) { contentPadding ->
                ContactScreen(paddingValues = contentPadding,
                    contactScreenCallbacks = ContactScreenCallbacks(
                        onCustomerSupportLocal = this::contactSupportInland,
                        onCustomerSupportRoaming = this::contactSupportAbroad,
                        onInfoPhoneLocal = this::contactInfoInland,
                        onInfoPhoneRoaming = this::contactInfoAbroad,
                        onEmail = this::sendEmail,
                        onReportMissingCard = this::reportMissingCard,
                        onFacebook = this::visitFacebookPage,
                        onYoutube = this::visitYoutubeChannel,
                        onSkype = this::callSkype
                    ))
            }
        }
    }

    /**
     * All constants are private, so other classes can reach this activity only through
     * buildIntent.
     */
    companion object {

        private const val PHONE_NUMBER_SUPPORT_INLAND = "+385000000003"
        private const val PHONE_NUMBER_SUPPORT_ABROAD = "+385000000002"
        private const val PHONE_NUMBER_INFO_INLAND = "+385000000001"
        private const val PHONE_NUMBER_INFO_ABROAD = "+385000000002"
        private const val MAIL_ADDRESS = "contact@company.example"
        private const val FACEBOOK_URL = "https://m.facebook.com/ExampleCompany"
        private const val YOUTUBE_URL = "https://www.youtube.com/user/ExampleCompany"
        private const val USERNAME_SKYPE = "examplecompany"
        private const val PACKAGE_ID_SKYPE = "com.skype.raider"

        /**
         * This returns an explicit intent for this class with no extras; the caller must start it.
         */
        fun buildIntent(context: Context) = Intent(context, ContactActivity::class.java)
    }
}
