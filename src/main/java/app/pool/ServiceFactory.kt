package app.pool

import app.fingerprint.AppHashCache
import app.fingerprint.AppInfoCache
import app.fingerprint.AppNameCacheStore
import app.fingerprint.HashesPreferences
import app.fingerprint.HostingAppChecker
import app.flow.DeviceServices
import net.ixsalor.PermissionChecker

internal class ServiceFactory(val contextRepository: DeviceServices) {
	private var connectionFactory: AppInfoCache? = null
	private var protocolService: AppHashCache? = null
	var upRequestFactory: HostingAppChecker? = null

	/**
	 * Created on first read and cached in connectionFactory, so later reads return the same
	 * instance.
	 */
	val logFactory: AppInfoCache get() {
		return connectionFactory ?: AppInfoCache(contextRepository,
												   AppNameCacheStore(contextRepository)
											 ).also { connectionFactory = it }
	}

	/**
	 * Cached in protocolService; reading it also creates the logFactory instance if not yet made.
	 */
	val appHashProvider: AppHashProvider get() {
		return protocolService ?: AppHashCache(contextRepository,
												 logFactory,
												 HashesPreferences(contextRepository),
												 PermissionChecker(contextRepository, false)
											 ).also { protocolService = it }
	}
}
