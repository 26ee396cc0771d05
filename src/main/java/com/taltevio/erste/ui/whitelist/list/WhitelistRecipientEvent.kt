/*
 * One-off events the recipients screen receives; currently only a soft unknown-error notice.
 */
package com.taltevio.erste.ui.whitelist.list

sealed class WhitelistRecipientEvent {
    object ShowUnknownErrorSoft : WhitelistRecipientEvent()
}
