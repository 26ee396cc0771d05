package com.taltevio.erste.ui.contact

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.taltevio.erste.R
import com.taltevio.erste.ui.contact.missing_card.ReportMissingCardActivity
import com.taltevio.erste.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 3: from the home screen's options to the contact screen, and a lost card's hotline in the dialer. */
@RunWith(RobolectricTestRunner::class)
class ContactActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theHomeOptionsOpenContactWhoseMissingCardEntryOpensTheReport() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f1c0a9e3b7d2468")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.options)!!.performClick()
        val menu = shadowOf(app).latestPopupWindow.contentView
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        menu.layout(0, 0, 1080, 1920)
        val rows = ArrayList<View>().also { menu.findViewsWithText(it, home.getString(R.string.contact), View.FIND_VIEWS_WITH_TEXT) }
        (rows.single().parent.parent as View).performClick()

        val contactIntent = shadowOf(home).nextStartedActivity
        assertEquals(ContactActivity::class.java.name, contactIntent.component!!.className)

        // Not resumed: SmartComposeActivity.onResume registers on EventBus, which refuses its unannotated handler (reported).
        val contact = Robolectric.buildActivity(ContactActivity::class.java, contactIntent).create().start().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val compose = (contact.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        val label = contact.getString(R.string.report_missing_card)
        compose.semanticsOwner.getAllSemanticsNodes(true)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true && SemanticsActions.OnClick in node.config }
            .config[SemanticsActions.OnClick].action!!()

        assertEquals(ReportMissingCardActivity::class.java.name, shadowOf(contact).nextStartedActivity.component!!.className)
    }

    @Test
    fun eachCardOffersItsOwnHotlineForALocalOrARoamingCall() {
        val dialer = ComponentName("dialer.example", "dialer.example.Dial")
        shadowOf(app.packageManager).addActivityIfNotPresent(dialer)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            dialer, IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") }
        )
        val report = Robolectric.buildActivity(ReportMissingCardActivity::class.java).setup().get()

        val dialled = listOf(R.id.maestro to R.id.textPositiveButton, R.id.visa to R.id.textNegativeButton).map { (card, call) ->
            report.findViewById<View>(card)!!.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(call)!!.performClick()
            shadowOf(report).nextStartedActivity.let { it.action to it.data!!.schemeSpecificPart }
        }
        assertEquals(listOf(Intent.ACTION_DIAL to "0800 0002", Intent.ACTION_DIAL to "+ 385 1 0000 001"), dialled)
    }
}
