package com.taltevio.erste.ui.whitelist.list

/**
 * A row of the trusted-recipients list: an entry (in the data models) or the progress row.
 */
abstract class WhitelistItem
