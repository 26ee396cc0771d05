/*
 * States the recipients screen can be in: loading, an empty placeholder, a list of entries with
 * paging and add-permission flags, or the search keyword icon.
 */
package com.taltevio.erste.ui.whitelist.list

import com.taltevio.erste.data.models.whitelist.WhitelistEntry

sealed class WhitelistRecipientState {

    object Progress : WhitelistRecipientState()
    data class EmptyPlaceholder(val canAddNewRecipient: Boolean) : WhitelistRecipientState()
    data class Content(val recipients: List<WhitelistEntry>, val hasMoreItems: Boolean, val canAddNewRecipient: Boolean) : WhitelistRecipientState()
    /**
     * Reports only whether the search field holds text and carries no list data.
     */
    data class KeywordIcon(val queryNotEmpty: Boolean) : WhitelistRecipientState()
}
