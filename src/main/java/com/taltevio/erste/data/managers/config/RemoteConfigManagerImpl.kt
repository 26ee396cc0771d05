/*
 * Keeps the latest remote config as Gson JSON in private shared preferences and falls back to a
 * bundled asset when nothing is stored. reloadConfig only fetches a config. Callers pass the
 * result to setLatestUpdateConfig to store it, and that method resets the What's New flag when the
 * latest version changes. newerVersionExists and the flag both read through cachedRemoteConfig and
 * the same preferences file.
 */
package com.taltevio.erste.data.managers.config

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.taltevio.erste.data.interactors.config.FetchRemoteConfigInteractor
import com.taltevio.erste.data.models.config.RemoteConfigRequest
import com.taltevio.smartbanking.retrofit.model.RemoteConfig
import io.reactivex.Single
import timber.log.Timber
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import javax.inject.Inject

class RemoteConfigManagerImpl @Inject constructor(
    private val fetchRemoteConfigInteractor: FetchRemoteConfigInteractor,
    private val context: Context,
    private val gson: Gson
) : RemoteConfigManager {

    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE)

    override val cachedRemoteConfig: RemoteConfig
        get() {
            // A missing key returns the default, so an unset config falls back to the bundled
            // asset; the stored JSON is parsed again on every access.
            val json = preferences.getString(WHATS_NEW_CONFIG, "")
            return if (json.isNullOrEmpty()) {
                loadDefaultRemoteConfigFromAssets()
            } else gson.fromJson(json, RemoteConfig::class.java)
        }

    private fun loadDefaultRemoteConfigFromAssets(): RemoteConfig {
        return try {
            val stringBuilder = StringBuilder()
            val input = InputStreamReader(context.assets.open("update-default-config.json"), "UTF-8")
            input.use { inputReader ->
                BufferedReader(inputReader, DEFAULT_BUFFER_SIZE).use { reader ->
                    for (line in reader.lineSequence()) {
                        stringBuilder.append(line)
                    }
                }
            }
            gson.fromJson(stringBuilder.toString(), RemoteConfig::class.java)
        } catch (e: IOException) {
            Timber.d(e)
            // The IOException is logged and then rethrown, so a missing asset reaches whoever read
            // cachedRemoteConfig.
            throw e
        }
    }

    // Reading the flag marks the dialog as shown for subsequent reads.
    override var isWhatsNewShown: Boolean
        get() {
            val shown = preferences.getBoolean(WAS_UPGRADE_DIALOG_ALREADY_SHOWN, false)
            if (!shown) {
                // Calling edit without commit applies the change asynchronously, while the setter
                // below commits it synchronously.
                preferences.edit {
                    putBoolean(WAS_UPGRADE_DIALOG_ALREADY_SHOWN, true)
                }
            }
            return shown
        }
        set(value) {
            preferences.edit(commit = true) {
                putBoolean(WAS_UPGRADE_DIALOG_ALREADY_SHOWN, value)
            }
        }

    override fun newerVersionExists(): Boolean {
        // Any latestVersion that differs from "5.1.0" returns true, not only a higher one; for
        // example "5.0.0" also returns true.
        return cachedRemoteConfig.update.latestVersion != "5.1.0"
    }

    override fun reloadConfig(): Single<RemoteConfig> {
        // With "5.1.0" there is no suffix to strip, so the parts are 5, 1 and 0 and type becomes
        // "5.1".
        val preAlphaVersion = "5.1.0".split("-")[0]
        val subStrings = preAlphaVersion.split(".")
        val type = String.format("%s.%s", subStrings[0], subStrings[1])
        return fetchRemoteConfigInteractor.execute(
            RemoteConfigRequest(
                "smartphone",
                type,
                "huawei",
                preAlphaVersion
            )
        )
    }

    override fun setLatestUpdateConfig(config: RemoteConfig) {
        // This check reads the config stored before this call, so it must run before the new JSON
        // is written. For example, a stored 5.1.0 and a new 5.2.0 reset the flag to false.
        if (cachedRemoteConfig.update.latestVersion != config.update.latestVersion) isWhatsNewShown = false
        preferences.edit(commit = true) {
            putString(WHATS_NEW_CONFIG, gson.toJson(config))
        }
    }

    companion object {
        private const val SHARED_PREFS = "com.taltevio.erste.remoteconfig"
        private const val WHATS_NEW_CONFIG = "whats_new_config"
        private const val WAS_UPGRADE_DIALOG_ALREADY_SHOWN = "was_upgrade_dialog_already_shown"
    }
}
