package net.ixsalor

// Log tags are limited to 23 characters
fun logTagOf(loggable: Loggable): String {
    val simpleName = loggable.javaClass.simpleName

    return when {
        // A 30-character class name keeps only its first 23 characters.
        simpleName.length > 23 -> simpleName.substring(0, 23)
        else -> simpleName
    }
}
