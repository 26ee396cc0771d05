/*
 * Turns the update checker's callback API into an RxJava Single that emits one VersionCheckResult
 * per check. An error, a new update and no update are each mapped to a success value, so these
 * callback paths never reach the subscriber's onError. Disposing the Single cancels the running
 * check through the handle that starting the check returns.
 */
package com.taltevio.erste.data.managers

import android.content.Context
import io.reactivex.Single
import co.infinum.princeofversions.PrinceOfVersions
import co.infinum.princeofversions.UpdaterResult
import co.infinum.princeofversions.callbacks.UpdaterCallback
import co.infinum.princeofversions.loaders.factories.NetworkLoaderFactory
import javax.inject.Inject

private const val ERROR_CODE_NO_INTERNET = 1
private const val INSTALL_URL = "install_url"

class PrinceOfVersionsManager @Inject constructor(
    val context: Context
) {

    private val updater = PrinceOfVersions(context)
    private val loaderFactory = NetworkLoaderFactory("")

    private fun checkForUpdate(updaterCallback: UpdaterCallback): UpdaterResult {
        return updater.checkForUpdates(loaderFactory, updaterCallback)
    }

    /**
     * Check for update and return a [VersionCheckResult]
     */
    fun checkForUpdate(): Single<VersionCheckResult> {
        return Single.create { emitter ->
            val updateCheck = checkForUpdate(object : UpdaterCallback {
                override fun onError(error: Int) {
                    // Any error code other than ERROR_CODE_NO_INTERNET is reported as internet
                    // available, and only that code sets isInternetAvailable to false.
                    emitter.onSuccess(VersionCheckResult.Error(error != ERROR_CODE_NO_INTERNET))
                }

                override fun onNewUpdate(
                    version: String,
                    isMandatory: Boolean,
                    metadata: MutableMap<String, String>
                ) {
                    emitter.onSuccess(VersionCheckResult.NewUpdate(version, isMandatory, metadata))
                }

                override fun onNoUpdate(metadata: MutableMap<String, String>) {
                    emitter.onSuccess(VersionCheckResult.NoUpdate)
                }
            })

            // The cancellable is set after the check has started, because the handle it cancels
            // only exists once checkForUpdate has returned.
            emitter.setCancellable {
                updateCheck.cancel()
            }
        }
    }

}
