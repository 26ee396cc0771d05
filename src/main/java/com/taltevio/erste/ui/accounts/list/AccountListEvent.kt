/*
 * One-off events emitted while the account list loads and sets up banners.
 */
package com.taltevio.erste.ui.accounts.list

sealed class AccountListEvent {
    object AccountsLoaded : AccountListEvent()
    object StartBannersService : AccountListEvent()
    object RegisterBannersListener : AccountListEvent()
}
