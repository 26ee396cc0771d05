package factory

import app.config.ConnectionSettings
import app.flow.ServiceContainer

/**
 * The services and settings the event senders of an instance work with.
 */
class CollectorFactory(val bridge: ServiceContainer, val config: ConnectionSettings)
