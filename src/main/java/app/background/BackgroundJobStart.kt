package app.background

import android.util.Log
import app.core.PrefsHolder
import app.flow.DebugFlags
import com.beltetra.mobile.android.internal.core.domain.background.BackgroundJob
import com.beltetra.mobile.android.internal.core.domain.background.observing.BroadcastCollector
import net.ixsalor.logTagOf

// Starts the collectors of a running background job.

class BackgroundJobStart(val job: BackgroundJob) : () -> Unit {

    override fun invoke() {
        if (DebugFlags.enabled) {
            val tag = logTagOf(job)
            // Logcat truncates long messages, so they are written in chunks.
            "Job started".chunked(4000).forEach {
                Log.d(tag, it)
            }
        }

        // Without a provider of its own, the job uses the application-wide one.
        var collectorProvider = BackgroundJob.getCollectorProvider(job)
        // The first job to need it creates one PrefsHolder and stores it in PrefsHolder.instance,
        // so later jobs reuse it.
        if (collectorProvider == null) {
            val application = job.application
            var holder = PrefsHolder.instance
            if (holder == null) {
                holder = PrefsHolder(application)
                PrefsHolder.instance = holder
            }
            collectorProvider = holder.collectorProvider
        }
        // Only its broadcast collector is started.
        listOf(collectorProvider.broadcastCollector.value).forEach {
            it.start(job.application)
        }

        // No further collectors are registered.
        emptyList<BroadcastCollector>().forEach {
            it.start(job.application)
        }
    }
}
