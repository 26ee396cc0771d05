/*
 * Gives lazy access to a private SharedPreferences file from the app context, opened on first use.
 */
package app.cookies

import android.app.Activity
import android.content.SharedPreferences
import app.flow.DeviceServices

class PersistentCookieStore(
    val contextRepository: DeviceServices
) {

    val preferences: Lazy<SharedPreferences> = lazy {
        contextRepository.appContext.getSharedPreferences("XqKZ4MS3pZ7yUUEsEgKc", Activity.MODE_PRIVATE)
    }
}
