package app.background

import com.beltetra.mobile.android.internal.core.domain.background.observing.BroadcastCollector

/**
 * The collectors the background job starts.
 */
interface DependencyProvider {
    val broadcastCollector: Lazy<BroadcastCollector>
}
