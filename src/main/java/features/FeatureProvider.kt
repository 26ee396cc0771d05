package features

import app.activity.AccelProcessor
import app.activity.RecentCounter
import app.flow.ServiceContainer

/**
 * The processors of one SDK instance, made when first needed.
 */
class FeatureProvider(val bridge: ServiceContainer) {
    internal var recentCounter: RecentCounter? = null
    internal var accelProcessor: AccelProcessor? = null
}
