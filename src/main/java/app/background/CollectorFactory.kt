/*
 * Creates a new BroadcastCollector on every call; the shared instance is exposed to Java as a
 * static field.
 */
package app.background

import com.beltetra.mobile.android.internal.core.domain.background.observing.BroadcastCollector

/**
 * A factory for making non-null broadcast collectors.
 */
class CollectorFactory : () -> BroadcastCollector {

    override fun invoke(): BroadcastCollector {
        return BroadcastCollector()
    }

    companion object {
        @JvmField
        val instance = CollectorFactory()
    }
}
