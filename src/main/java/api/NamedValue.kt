package api

/**
 * A value that is sent by its name.
 */
interface NamedValue {
    val name: String
}
