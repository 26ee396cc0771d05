package com.taltevio.erste.ui.whitelist.list

/**
 * Sealed, so every row type is declared alongside it and a `when` over rows can be exhaustive.
 */
internal sealed class WhitelistItem
