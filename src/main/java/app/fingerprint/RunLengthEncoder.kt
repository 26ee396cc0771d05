/*
 * Run-length encodes a list of strings as semicolon-separated count and value pairs.
 */
package app.fingerprint

fun encodeRuns(input: ArrayList<String>): String {
    var prev: String? = null
    var count = 0
    var result = ""
    for ((i,v) in input.withIndex()) {
        if (i == 0) {
            prev = v
            count = 1
        } else {
            if (v == prev) count++
            else {
                result += "$count;$prev;"
                prev = v
                count = 1
            }
        }
    }
    // For example, [a, a, b] gives "2;a;1;b", and an empty list gives "".
    if (input.isNotEmpty()) result += "$count;$prev"
    return result
}
