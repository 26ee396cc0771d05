/*
 * Lists the return-request reason codes, each keyed by a string equal to its own name, with a
 * lookup from key to entry.
 */
package com.taltevio.erste.ui.payments.corporate.details

enum class ReturnFundsReason(
	val key: String
) {
	AC03(key = "AC03"),
	AM09(key = "AM09"),
	DUPL(key = "DUPL"),
	TECH(key = "TECH"),
	FRAD(key = "FRAD"),
	CUST(key = "CUST"),
	;

	companion object {
		/**
		 * Throws NoSuchElementException for an unknown key; matching is case-sensitive.
		 */
		@JvmStatic
		fun fromKey(key:String): ReturnFundsReason = ReturnFundsReason.entries.first { it.key == key }
	}
}
