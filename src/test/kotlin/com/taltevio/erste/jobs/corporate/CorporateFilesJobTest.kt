/*
 * Walks a batch file from the file list to its group and then to one of its orders, and signs the
 * file from the group screen. The lists are ListViews filled after bank calls, so clickFirstRow
 * waits for one to have both adapter items and laid-out rows before it taps. Signing passes
 * through dialogs before and after the challenge response. The test then checks the result code,
 * the response sent in M_0611 and the file's changed field in the bank's data.
 */
package com.taltevio.erste.jobs.corporate

import android.app.Activity
import android.widget.ListView
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.accounts.calls
import com.taltevio.erste.jobs.accounts.clickRow
import com.taltevio.erste.jobs.accounts.frame
import com.taltevio.erste.jobs.accounts.shown
import com.taltevio.erste.jobs.accounts.views
import com.taltevio.erste.jobs.answerDialog
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.dialogTexts
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.loginWithDisplayCard
import com.taltevio.erste.jobs.next
import com.taltevio.erste.jobs.services.dialogShowing
import com.taltevio.erste.ui.files.CorporateFilesActivity
import com.taltevio.erste.ui.files.details.CorporateFileDetailsActivity
import com.taltevio.erste.ui.files.sepa.CorporateSepaGroupActivity
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.CorporateFileSigningActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A corporate client's batch files from the menu: a file's orders, then the file signed with the display card. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class CorporateFilesJobTest {

    @Test
    fun viewsAndSignsAFile() {
        val bank = StandIn.start()
        val dashboard = loginWithDisplayCard(bank, "firma.doo")
        openTab(dashboard, R.string.more_info)
        clickRow(dashboard, dashboard.getString(R.string.view_files))
        val files = next(dashboard, CorporateFilesActivity::class.java)
        // The file list is tapped only after the app has asked the bank for files. If that never
        // happens, describe shows what the bank received.
        idleUntil(describe = { bank.log() }) { bank.calls("M_0203").isNotEmpty() }
        clickFirstRow(files)
        val group = next(files, CorporateSepaGroupActivity::class.java)
        shown(group, "3.450,00")
        clickFirstRow(group)
        val details = next(group, CorporateFileDetailsActivity::class.java)
        shown(details, "1.800,00")
        // The latest M_0204 request must carry PAKBRO 17.
        assertEquals("17", bank.calls("M_0204").last().xml("PAKBRO"))

        // The file is signed from its group: the bank's challenge, then the display card's response (none is refused).
        shadowOf(group).clickMenuItem(1)
        answerDialog()
        val signing = next(group, CorporateFileSigningActivity::class.java)
        click(signing.findViewById(R.id.sign_now))
        assertTrue(signing.getString(R.string.message_enter_challenge_response) in dialogTexts())
        answerDialog()
        signWithDisplayCard(signing)
        dialogShowing("Datoteka je uspješno potpisana.")
        answerDialog()
        // The signing screen must finish with RESULT_OK, which is the result its caller reads.
        idleUntil { signing.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(signing).resultCode)
        assertEquals("87654321", bank.calls("M_0611").last().xml("RESPON"))
        val file = bank.data.getJSONObject("payments").getJSONArray("files").getJSONObject(0)
        // After signing, the first file in the bank's data has VERTRN set to 2.
        assertEquals("2", file.getString("VERTRN"))
        // The screens' windows go, so their empty views' animations stop asking for frames (later Compose tests wait for idle).
        listOf(details, group, files).forEach { it.windowManager.removeViewImmediate(it.window.decorView) }
        bank.stop()
    }

    /** Taps the first row of the screen's list, once it has rows. */
    private fun clickFirstRow(activity: Activity) {
        var list: ListView? = null
        // Both counts must be positive because an adapter can hold items before any row is laid
        // out, and performItemClick needs the child at position 0. frame() lets layout run between
        // tries.
        idleUntil(describe = { views(activity.window.decorView).filterIsInstance<ListView>().map { it.adapter?.count to it.childCount } }) { frame(); list = views(activity.window.decorView).filterIsInstance<ListView>().firstOrNull { (it.adapter?.count ?: 0) > 0 && it.childCount > 0 }; list != null }
        // The item id is taken from the adapter, as a real tap would pass it.
        list!!.performItemClick(list!!.getChildAt(0), 0, list!!.adapter.getItemId(0))
    }
}
