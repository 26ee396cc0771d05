// Stand-in for the vendor's Localian library (not served by any registry): keeps the locale the
// user picked in the app settings, in the app's shared preferences.
package com.taltevio.localian

import android.content.Context
import java.util.Locale

object Localian {

    private const val PREFERENCES = "localian"
    private const val KEY_LOCALE = "locale"

    /**
     * The locale last set, or null when none was chosen (the system locale then applies).
     */
    @JvmStatic
    fun getLocale(context: Context): Locale? =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getString(KEY_LOCALE, null)
            ?.let(Locale::forLanguageTag)

    @JvmStatic
    fun setLocale(context: Context, locale: Locale) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_LOCALE, locale.toLanguageTag())
            .apply()
    }
}
