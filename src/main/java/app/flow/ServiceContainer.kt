package app.flow

import android.content.Context
import app.cookies.PersistentCookieJar
import app.cookies.PersistentCookieStore
import app.pool.ServiceFactory
import net.ixsalor.ConnectionStateHolder
import net.ixsalor.PermissionChecker

/**
 * The services of one SDK instance, all built on the app's context; the collectors reach the
 * device through it.
 */
class ServiceContainer(context: Context, locationDisabled: Boolean) {
    val contextRepository = DeviceServices(context)
    val permissions = PermissionChecker(contextRepository, locationDisabled)
    val connectionStateHolder = ConnectionStateHolder(permissions, contextRepository)
    val cookieManager = PersistentCookieJar(PersistentCookieStore(contextRepository))
    internal val packageServices = ServiceFactory(contextRepository)
}
