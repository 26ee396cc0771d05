package com.taltevio.erste.data.managers

import android.content.Context
import ja.Single
import o5.c_2
import o5.e_2

private const val ERROR_CODE_NO_INTERNET = 1
private const val INSTALL_URL = "install_url"

class PrinceOfVersionsManager(
    val context: Context
) {

    private val updater = c_2(context)
    private val loaderFactory = w5.a_2("")

    private fun checkForUpdate(updaterCallback: p5.a_2): e_2 {
        return updater.checkForUpdates(loaderFactory, updaterCallback)
    }

    /**
     * Check for update and return a [VersionCheckResult]
     */
    fun checkForUpdate(): Single<VersionCheckResult> {
        // Every callback completes with onSuccess, so failures arrive as VersionCheckResult.Error
        // and never as a Single error.
        return Single.create { emitter ->
            val updateCheck = checkForUpdate(object : p5.a_2 {
                override fun onError(error: Int) {
                    // Only code 1 means no internet. Every other error code reports internet as
                    // available.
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

            // Disposing the subscription calls e() on the check object returned above.
            emitter.setCancellable {
                updateCheck.e()
            }
        }
    }

}
