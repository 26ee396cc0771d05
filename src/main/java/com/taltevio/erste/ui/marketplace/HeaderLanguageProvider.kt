/*
 * Maps the stored language to a header suffix: Croatian yields "-hr", and every other language
 * falls back to "-en".
 */
package com.taltevio.erste.ui.marketplace

import com.taltevio.erste.data.models.Language
import com.taltevio.erste.data.storage.Preferences

object HeaderLanguageProvider {
    fun getLanguageHeaderValue(prefs: Preferences): String = with (prefs) {
        if (currentLanguage == Language.CROATIAN) {
            "-hr"
        } else {
            "-en"
        }
    }
}
