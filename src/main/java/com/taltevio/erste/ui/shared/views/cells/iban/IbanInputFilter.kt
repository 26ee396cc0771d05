/*
 * Filters characters typed or pasted into an IBAN field through Android's InputFilter hook. Each
 * incoming character is checked by its final position in the field: positions 0 and 1 keep only
 * letters, and later positions keep letters or digits. Rejected characters are deleted and
 * lowercase letters are uppercased. All edits go into a private copy held by
 * MaskedSequenceWrapper, and only that copy is returned.
 */
package com.taltevio.erste.ui.shared.views.cells.iban

import android.text.InputFilter
import android.text.Spanned
import java.util.concurrent.atomic.AtomicBoolean

class IbanInputFilter @Suppress("kotlin:S1450") constructor(
    private val lock: AtomicBoolean
) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // While the shared lock is set, returning null tells Android to keep the incoming text
        // unchanged, so no filtering happens.
        if (lock.get()) {
            return null
        }
        if (source.length == 0) {
            return null
        }

        val maskedSequenceWrapper = MaskedSequenceWrapper(source, start, end)

        // The first two characters are the country code and must be letters, the rest letters or digits.
        // A removed character shifts the next one into the same offset, so the offset only advances when kept.
        var offset = start
        // The length is read again on each pass because deletions shorten the source. For example,
        // typing "a1" at dstart 0 turns 'a' into "A1", then deletes '1' at position 1, leaving
        // "A", and the loop stops.
        while (offset <= end && offset < maskedSequenceWrapper.source.length) {
            val position = offset + dstart
            val removed = if (position == 0 || position == 1) {
                maskedSequenceWrapper.handlePrefix(offset)
            } else {
                maskedSequenceWrapper.handlePostfix(offset)
            }
            if (!removed) {
                offset++
            }
        }

        // Returning null keeps the original input; any edit returns the rewritten copy instead.
        return if (maskedSequenceWrapper.hasChanged()) {
            maskedSequenceWrapper.source
        } else {
            null
        }
    }

    @Suppress("kotlin:S1450")
    private class MaskedSequenceWrapper constructor(
        src: CharSequence,
        private val start: Int,
        private val end: Int
    ) : CharSequence {

        @Suppress("VariableNaming", "kotlin:S116")
        var source: CharSequence = src

        private var changed: Boolean = false

        fun hasChanged(): Boolean = changed

        override val length: Int by lazy { this.end - this.start }

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return MaskedSequenceWrapper(this.source, this.start + startIndex, this.end + endIndex)
        }

        override fun toString(): String {
            return source.toString()
        }

        override fun get(index: Int): Char {
            return source[index]
        }

        /**
         * Each edit builds a new StringBuilder rather than changing the caller's source, and it
         * marks the wrapper as changed for hasChanged.
         */
        private fun modify(modification: Modification, index: Int) {
            val builder = StringBuilder(source.length)
            builder.append(source)
            modification.action(builder, index)
            source = builder
            changed = true
        }

        /**
         * Returns true only when the character was deleted, which tells the caller not to advance
         * the offset.
         */
        fun handlePostfix(index: Int): Boolean {
            if (!this[index].isLetterOrDigit()) {
                modify(Modification.IGNORE, index)
                return true
            }
            if (this[index].isLetter() && !this[index].isUpperCase()) {
                modify(Modification.TOUPPERCASE, index)
            }
            return false
        }

        fun handlePrefix(index: Int): Boolean {
            if (!this[index].isLetter()) {
                modify(Modification.IGNORE, index)
                return true
            }
            if (!this[index].isUpperCase()) {
                modify(Modification.TOUPPERCASE, index)
            }
            return false
        }
    }

    private enum class Modification(
        val action: StringBuilder.(Int) -> Unit
    ) {
        /**
         * Both actions act on the single character at the given index of the builder.
         */
        IGNORE({ this.deleteCharAt(it) }),
        TOUPPERCASE({
            this.replace(it, it + 1, (this[it]).uppercaseChar().toString())
        }),
    }
}
