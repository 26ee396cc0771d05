/*
 * Singleton row of the trusted-recipients list that stands for the progress indicator.
 */
package com.taltevio.erste.ui.whitelist.list

internal object WhitelistProgressItem : WhitelistItem()
