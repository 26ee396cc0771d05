package net.ixsalor

import kotlin.text.Regex
import kotlin.text.RegexOption

/** Turns a pattern in which `*` matches any text into a case-insensitive regex; everything else is matched literally. */
fun String.globToRegex(): Regex {
    val builder = StringBuilder()
    var index = 0
    while (true) {
        // Each pass escapes the text before the next `*` and appends `.*`; "a*b" becomes escaped
        // "a", `.*`, escaped "b".
        val wildcardIndex = this.indexOf("*", index)
        if (wildcardIndex == -1) {
            if (index < this.length) {
                val segment = this.substring(index, this.length)
                builder.append(Regex.escape(segment))
            }
            // Reached once no `*` remains.
            return Regex(builder.toString(), RegexOption.IGNORE_CASE)
        }

        val segment = this.substring(index, wildcardIndex)
        val escaped = Regex.escape(segment)
        if (escaped.length > 0) {
            builder.append(escaped)
        }

        builder.append(".*")
        index = wildcardIndex + 1
    }
}
