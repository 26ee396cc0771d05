/*
 * Accepts a PIN only if it is exactly six decimal digits and not a trivial pattern. A PIN is
 * rejected if all its digits are equal, if it runs up or down by one, or if it repeats a two-digit
 * pair. Any non-digit character makes toInt throw, and that exception is caught as a rejection.
 */
package com.taltevio.erste.ui.pki.steps.password

object PkiPasswordValidator {
    @JvmStatic
    fun isPasswordValid(input: String): Boolean {
        if (input.length != PASSWORD_LENGTH) {
            return false
        }
        return try {
            val digits = input.toCharArray().map { it.toString().toInt() }.toTypedArray()

            when {
                digits.areNumbersTheSame() -> false
                digits.isSequence() -> false
                digits.areNumbersPairs() -> false
                else -> true
            }
        } catch (exception: NumberFormatException) {
            false
        }
    }

    /**
     * The step is fixed by the first two digits, then checked across all pairs. For example,
     * 345678 gives +1 and 987654 gives -1, so both count as sequences.
     */
    private fun Array<Int>.isSequence(): Boolean {
        val difference = if (this[0] + 1 == this[1]) {
            1
        } else if (this[0] - 1 == this[1]) {
            -1
        } else {
            return false
        }
        for (i in 0 until this.size - 1) {
            if (this[i] + difference != this[i + 1]) {
                return false
            }
        }
        return true
    }

    private fun Array<Int>.areNumbersTheSame(): Boolean = this
        .toSet()
        .size == 1

    /**
     * Checks that each digit equals the one two places later, which catches PINs such as 121212 or
     * 454545.
     */
    private fun Array<Int>.areNumbersPairs(): Boolean = (0..(this.size - 3)).all {
        this[it] == this[it + 2]
    }

    private const val PASSWORD_LENGTH = 6
}
