package com.beltetra.mobile.android.internal.core.domain.background

import android.app.job.JobParameters
import android.app.job.JobService
import app.background.BackgroundJobStart
import app.background.DependencyProvider
import net.ixsalor.Loggable

/**
 * The periodic background job: each run starts the background collectors.
 */
open class BackgroundJob : JobService(), Loggable {
    /** The job's own collectors; without them the job uses the application-wide ones. */
    var collectorProvider: DependencyProvider? = null

    override fun onStartJob(params: JobParameters): Boolean {
        BackgroundJobStart(this)()
        return false
    }

    override fun onStopJob(params: JobParameters): Boolean = false

    companion object {
        @JvmStatic
        fun getCollectorProvider(job: BackgroundJob): DependencyProvider? = job.collectorProvider
    }
}
