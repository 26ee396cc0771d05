/*
 * Whitelist operations, each paired with a short string key.
 */
package com.taltevio.erste.data.models.whitelist

enum class ManageWhitelistAction(val key: String) {
    INSERT("I"),
    DELETE("D"),
    CHANGE("C"),
    FETCH("F"),
    UNKNOWN("")
}
