package app.processing

import app.flow.ServiceContainer
import app.pool.AbstractRequestHandler

/**
 * A collector that works out its data from the samples it gathered.
 */
abstract class BaseProcessor(bridge: ServiceContainer) : AbstractRequestHandler(bridge) {
    abstract fun process(): Any

    override fun getData(): Any? = process()
}
