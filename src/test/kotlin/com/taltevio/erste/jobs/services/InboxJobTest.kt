package com.taltevio.erste.jobs.services

import android.app.Activity
import android.app.job.JobScheduler
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.webkit.WebView
import androidx.core.app.JobIntentService
import androidx.recyclerview.widget.RecyclerView
import com.taltevio.erste.EbcApplication
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.next
import com.taltevio.erste.jobs.texts
import com.taltevio.erste.ui.inbox.details.MessageDetailsActivity
import com.taltevio.erste.ui.inbox.list.InboxActivity
import com.taltevio.erste.ui.shared.services.banners.BannersService
import com.taltevio.smartbanking.handlers.SessionHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.bank.objects
import kotlin.concurrent.thread

/** The user opens the bank's messages from the dashboard's CRM banner, reads one and deletes it. */
@RunWith(RobolectricTestRunner::class)
class InboxJobTest {

    @Test
    fun readsAndDeletesAMessageFromTheBank() {
        freshJobQueues()
        val bank = StandIn.start()
        // The bank styles its messages: a colour after a '#', a rate with a '%'.
        val body = "<p style=\"color:#2870ed\">From 1 December your savings earn 0.5% more.</p>"
        bank.data.getJSONObject("services").getJSONObject("messages").getJSONArray("1001").getJSONObject(0).put("messageBody", body)
        val dashboard = login(bank)
        shownText(dashboard, "Tekući račun")
        runScheduledJob(BannersService::class.java)
        tapText(dashboard, "Messages from your bank", R.id.container)
        val inbox = next(dashboard, InboxActivity::class.java)

        // Newest first; opening the unread one tells the bank it was opened and shows its text.
        val list = inbox.findViewById<RecyclerView>(R.id.recyclerView)
        shownText(inbox, "Your card is on its way")
        assertTrue(texts(list).indexOf("New savings rates") in 0 until texts(list).indexOf("Your card is on its way"))
        tapText(inbox, "New savings rates", R.id.container)
        val details = next(inbox, MessageDetailsActivity::class.java)
        // The WebView reads the data as base64 when told so, else as URL-encoded text, where a '#' ends it and a '%' starts an escape.
        val load = shadowOf(details.findViewById<WebView>(R.id.webView)).lastLoadData
        assertEquals(body, if (load.encoding == "base64") String(Base64.decode(load.data, Base64.DEFAULT)) else Uri.decode(load.data.substringBefore('#')))
        idleUntil { bank.received.any { it.path == "/api/CRM/v1/allinfo" && it.query["actionId"] == "MESSAGEOPEN" } }
        assertEquals("7001", bank.received.last { it.query["actionId"] == "MESSAGEOPEN" }.query["resourceId"])

        // Deleting it on the details screen hands it back to the inbox, which deletes it at the bank.
        shadowOf(details).clickMenuItem(R.id.delete)
        assertEquals(Activity.RESULT_OK, shadowOf(details).resultCode)
        shadowOf(inbox).receiveResult(shadowOf(inbox).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        idleUntil { frame(); "New savings rates" !in texts(list) }
        assertEquals("7001", bank.received.single { it.method == "DELETE" }.query["messageId"])
        assertTrue("Your card is on its way" in texts(list))
        assertEquals(listOf(7002), bank.data.getJSONObject("services").getJSONObject("messages").getJSONArray("1001").objects().map { it.getInt("messageId") })
        SessionHandler.stopSession(EbcApplication.instance)
    }

    /**
     * The host's part: the app's process is new, as Robolectric's application is for each test. JobIntentService keeps
     * for each service class the JobScheduler of the application that first enqueued its work, across the tests.
     */
    private fun freshJobQueues() =
        (JobIntentService::class.java.getDeclaredField("sClassWorkEnqueuer").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    /** The host's part: Android runs the job that the app scheduled with its JobIntentService on a worker thread. */
    private fun runScheduledJob(type: Class<out JobIntentService>) {
        val scheduler = EbcApplication.instance.getSystemService(JobScheduler::class.java)
        var job: android.app.job.JobInfo? = null
        idleUntil { job = scheduler.allPendingJobs.firstOrNull { it.service.className == type.name }; job != null }
        val service = Robolectric.buildService(type).create().get()
        val work = JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
        val worker = thread { work.invoke(service, Intent()) }
        idleUntil { !worker.isAlive }
        scheduler.cancel(job!!.id)
        service.onDestroy()
    }
}
