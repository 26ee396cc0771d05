package app.pool

import app.fingerprint.AppHashCache
import app.fingerprint.AppInfoCache
import app.fingerprint.AppNameCacheStore
import app.fingerprint.HashesPreferences
import app.fingerprint.HostingAppChecker
import app.flow.DeviceServices
import net.ixsalor.PermissionChecker

internal class ServiceFactory(val contextRepository: DeviceServices) {
	private var cachedAppInfo: AppInfoCache? = null
	private var cachedAppHashes: AppHashCache? = null
	var cachedHostingAppChecker: HostingAppChecker? = null

	/**
	 * Created on first read and cached in cachedAppInfo, so later reads return the same
	 * instance.
	 */
	val appInfoCache: AppInfoCache get() {
		return cachedAppInfo ?: AppInfoCache(contextRepository,
												   AppNameCacheStore(contextRepository)
											 ).also { cachedAppInfo = it }
	}

	/**
	 * Cached in cachedAppHashes; reading it also creates the appInfoCache instance if not yet made.
	 */
	val appHashProvider: AppHashProvider get() {
		return cachedAppHashes ?: AppHashCache(contextRepository,
												 appInfoCache,
												 HashesPreferences(contextRepository),
												 PermissionChecker(contextRepository, false)
											 ).also { cachedAppHashes = it }
	}
}
