package com.taltevio.erste.jobs.exchange

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import com.taltevio.erste.jobs.forgetFileProviderRoots
import com.taltevio.erste.jobs.idleUntil
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The phone's PDF viewer, which the host has; the app's file provider forgets an earlier test's files folder. */
fun installPdfViewer() {
    forgetFileProviderRoots()
    val viewer = ComponentName("com.example.pdf", "com.example.pdf.ViewerActivity")
    shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
        addActivityIfNotPresent(viewer)
        addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW, "application/pdf").apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }
}

/** The PDF that [activity] opened in the phone's viewer, as text. */
fun shownPdf(activity: Activity): String {
    var view: Intent? = null
    idleUntil { view = shadowOf(activity).nextStartedActivity; view?.action == Intent.ACTION_VIEW }
    return activity.contentResolver.openInputStream(view!!.data!!)!!.use { it.readBytes().toString(Charsets.ISO_8859_1) }
}
