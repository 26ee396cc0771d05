package app.fingerprint

import android.view.KeyEvent

/**
 * The names of key codes, as Android gives them (KEYCODE_A ...).
 */
object KeyCodeNames {
    fun nameOf(keyCode: Int): String? = KeyEvent.keyCodeToString(keyCode)
}
