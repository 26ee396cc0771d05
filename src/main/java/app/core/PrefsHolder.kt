package app.core

import android.app.Application
import app.background.BackgroundConfig
import app.background.CollectorFactory
import app.background.DependencyProvider

/**
 * The application-wide background collectors and job settings, made by the first job that needs them.
 */
class PrefsHolder(application: Application) {
    val collectorProvider: DependencyProvider = object : DependencyProvider {
        override val broadcastCollector = lazy(CollectorFactory.instance)
    }
    val jobManager = BackgroundConfig(collectorProvider).also { it.application = application }

    companion object {
        @JvmStatic
        var instance: PrefsHolder? = null
    }
}
