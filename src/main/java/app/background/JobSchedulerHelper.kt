/*
 * Registers and removes one periodic job with the platform JobScheduler. Both methods use the
 * fixed JOB_ID, so a new schedule replaces any pending job with that id, and cancelJob removes
 * whatever was scheduled under it.
 */
package app.background

import android.Manifest.permission
import android.app.Application
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.pm.PackageManager
import android.util.Log
import app.flow.DebugFlags
import net.ixsalor.logTagOf
import net.ixsalor.Loggable

/**
 * Schedules and cancels the periodic background job with the [JobScheduler].
 */
class JobSchedulerHelper : Loggable {

    companion object {
        @JvmField
        val instance = JobSchedulerHelper()
    }

    fun scheduleJob(application: Application, job: Class<*>): Boolean {
        val scheduler = application.getSystemService(Application.JOB_SCHEDULER_SERVICE)
                as JobScheduler
        val builder = JobInfo.Builder(
            JOB_ID,
            ComponentName(application, job)
        ).setPeriodic(FIFTEEN_MINUTES)
        // A persisted job requires the RECEIVE_BOOT_COMPLETED permission, and scheduling one
        // without it throws, so persistence is only requested when the permission is granted.
        if (application.checkCallingOrSelfPermission(permission.RECEIVE_BOOT_COMPLETED)
            == PackageManager.PERMISSION_GRANTED
        ) {
            builder.setPersisted(true)
        }
        val result = scheduler.schedule(builder.build())
        if (DebugFlags.enabled) {
            val tag = logTagOf(this)
            // Logcat truncates long messages, so they are written in chunks.
            "Job scheduled with result $result".chunked(4000).forEach {
                Log.d(tag, it)
            }
        }
        // schedule returns RESULT_SUCCESS or RESULT_FAILURE; only success maps to true, and the
        // raw code is logged above.
        return result == JobScheduler.RESULT_SUCCESS
    }

    fun cancelJob(application: Application) {
        val scheduler = application.getSystemService(Application.JOB_SCHEDULER_SERVICE)
                as JobScheduler
        // Cancelling an id with no pending job has no effect.
        scheduler.cancel(JOB_ID)
    }

    override val logTag: String get() = logTagOf(this)

    override val isDebugEnabled: Boolean get() = DebugFlags.enabled
}

// An identifier for our particular background job.
private const val JOB_ID = 42

/**
 * 15 × 60 × 1000 = 900000 ms, which is the minimum period the platform allows for periodic jobs.
 */
private const val FIFTEEN_MINUTES = 15 * 60 * 1000L
