/*
 * Two request stages, CHECK and CONFIRM, each with an integer key.
 */
package com.taltevio.erste.data.models.whitelist

enum class ManageWhitelistState(val key: Int) {
    CHECK(0),
    CONFIRM(1)
}
