/*
 * Parses the input into digits, requires exactly six of them, then rejects the password if any of
 * three pattern checks matches. The object holds no state.
 */
package com.taltevio.erste.ui.dsi.signings.password

/**
 * Checks that a password has six digits and is not all the same digit, an ascending or
 * descending sequence, or an alternating pattern.
 */
object DsiPasswordValidator {

    private const val PASSWORD_LENGTH = 6

    @JvmStatic
    fun isPasswordValid(input: String): Boolean {
        val chars = try {
            // Any non-digit character makes toInt throw, so the input is rejected before any
            // pattern check runs.
            input.toCharArray().map { it.toString().toInt() }
        } catch (t: NumberFormatException) {
            return false
        }
        // The length check runs first and short-circuits, so the helpers, which index the first
        // elements, only see six digits; an empty string returns false here.
        return (input.length == PASSWORD_LENGTH) &&
                !(areNumbersTheSame(chars.toTypedArray())
                        || isSequence(chars.toTypedArray())
                        || areNumbersPairs(chars.toTypedArray()))
    }

    private fun isSequence(array: Array<Int>): Boolean {
        // The direction comes from the first two digits: 123456 and 987654 match, while 135791
        // leaves here with false.
        val increase = when {
            array[0] + 1 == array[1] -> true
            array[0] - 1 == array[1] -> false
            else -> return false
        }
        val range = 0 until array.size - 1
        return range.all {
            if (increase) (array[it] + 1 == array[it + 1]) else (array[it] - 1 == array[it + 1])
        }
    }

    private fun areNumbersPairs(array: Array<Int>): Boolean {
        // Each digit must equal the one two places later; for example, 121212 matches but 123123
        // does not.
        val range = 0..(array.size - 3)
        return range.all { array[it] == array[it + 2] }
    }

    private fun areNumbersTheSame(array: Array<Int>): Boolean = array.toSet().size == 1
}
