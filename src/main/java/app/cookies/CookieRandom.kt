package app.cookies

import java.security.SecureRandom
import kotlin.random.asKotlinRandom

/**
 * The random source of generated cookie values.
 */
object CookieRandom {
    val random = SecureRandom().asKotlinRandom()
}
