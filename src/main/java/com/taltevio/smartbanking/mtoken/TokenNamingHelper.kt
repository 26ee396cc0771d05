package com.taltevio.smartbanking.mtoken

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.taltevio.erste.EbcApplication
import timber.log.Timber

/**
 * Helper that persist token names and data
 */
object TokenNamingHelper {

    /**
    [SharedPreferences] instance
     */
    private val sharedPreferences =
        EbcApplication.instance.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE)

    /**
     * CONSTANTS
     */
    private const val SHARED_PREFS = "com.taltevio.erste"

    private const val TOKEN_INFO = "token_info"

    private const val GEORGE_ACTIVATION_TOKEN = "george_activation_token"

    /*
     * ----------------------------------------------------------------------------------------------------------------------------------------------
     * PUBLIC METHODS
     * ----------------------------------------------------------------------------------------------------------------------------------------------
     */

    /**
     * Getter / Setter for [GEORGE_ACTIVATION_TOKEN] serial number in preferences
     */
    @JvmStatic
    var georgeActivationToken: TokenInfo?
        get() {
            // Only the short serial is stored, so a token missing from the saved list, or an
            // unreadable list, makes this return null.
            val serialNumber = sharedPreferences.getString(GEORGE_ACTIVATION_TOKEN, null)
                ?: return null
            return getTokenInfoList()?.firstOrNull { it.serialNumberShort() == serialNumber }
        }
        set(value) = sharedPreferences.commit {
            // Assigning null stores null, which clears the key; the write is synchronous.
            putString(GEORGE_ACTIVATION_TOKEN, value?.serialNumberShort())
        }

    /**
     * Method that removes the token from SP object list, by serial number supplied
     */
    @JvmStatic
    fun removeTokenBySerialNumber(serialNumber: String) {
        // With no readable stored list nothing is removed and nothing is saved.
        getTokenInfoList()?.apply {
            removeAll { it.serialNumberShort() == serialNumber }
            saveTokenList(this)
        }
    }

    /**
     * Getter of the token id list from [TOKEN_INFO]
     */
    @JvmStatic
    fun getTokenIdList() = getTokenInfoList()?.map { it.tokenId }

    /**
     * Method that saves new data to [SharedPreferences]
     */
    @JvmStatic
    fun saveTokenList(list: List<TokenInfo>) {
        sharedPreferences.commit {
            // The explicit type token makes Gson serialize the list as List<TokenInfo>.
            putString(TOKEN_INFO, Gson().toJson(list, object : TypeToken<List<TokenInfo>>() {}.type))
        }
    }

    /**
     * Method that removes the token from SP object list, by key supplied
     */
    @JvmStatic
    fun removeTokenFromList(tokenKey: String) {
        getTokenInfoList()?.apply {
            removeAll { it.tokenKey == tokenKey }
            saveTokenList(this)
        }
    }

    /**
     * Method that saves the token into the list stored in SP, replacing the one with the same key
     */
    @JvmStatic
    fun setNewTokenInfo(tokenInfo: TokenInfo) {
        getTokenInfoList()?.apply {
            // Replaces the entry in place to keep list order; a new key is appended at the end.
            val token = indexOfFirst { it.tokenKey == tokenInfo.tokenKey }
            when (token) {
                -1 -> add(tokenInfo)
                else -> this[token] = tokenInfo
            }
            saveTokenList(this)
        } ?: run {
            // Reached when no readable list exists; any unreadable stored JSON is overwritten by
            // this one-item list.
            saveTokenList(arrayListOf(tokenInfo))
        }
    }

    /**
     * Getter for the TokenInfoList saved on sharedPreferences
     */
    @JvmStatic
    fun getTokenInfoList(): MutableList<TokenInfo>? {
        // Returns null both when nothing was saved and when the JSON cannot be parsed, and callers
        // cannot tell these apart.
        val tokenJsonList = sharedPreferences.getString(TOKEN_INFO, null)
            ?: return null

        return try {
            Gson().fromJson<MutableList<TokenInfo>>(
                tokenJsonList,
                object : TypeToken<List<TokenInfo>>() {}.type
            )
        } catch (e: JsonSyntaxException) {
            Timber.e(e)
            null
        }
    }

    /**
     * Applies the given edits and commits them synchronously
     */
    private fun SharedPreferences.commit(block: SharedPreferences.Editor.() -> Unit) {
        val editor = edit()
        editor.block()
        // commit() writes synchronously and blocks the calling thread until the data is on disk.
        editor.commit()
    }
}
