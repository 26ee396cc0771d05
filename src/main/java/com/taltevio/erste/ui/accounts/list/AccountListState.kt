/*
 * Models the states of an account list as a sealed hierarchy, so a `when` over AccountListState
 * can cover every variant without an else branch. The variants differ in the item shape they carry
 * (raw Account, AccountModel or the AccountListItem base type), and some also carry banners or a
 * marketplace product.
 */
package com.taltevio.erste.ui.accounts.list

import com.taltevio.erste.data.models.crm.Banner
import com.taltevio.erste.data.models.products.OffersBanner
import com.taltevio.erste.ui.marketplace.widget.MarketplaceResponseItemUI
import com.taltevio.smartbanking.models.Account

sealed class AccountListState {
    /**
     * Each variant must supply this, either as a constructor parameter or as a fixed override.
     */
    abstract val accountType: AccountType

    data class MenuAccountList(
        val accounts: List<Account> = emptyList(),
        val banners: List<Banner>? = null,
        val productBanner: OffersBanner? = null,
        val marketplaceProduct: MarketplaceResponseItemUI? = null
    ) : AccountListState() {
        /**
         * This is fixed rather than passed in, so a menu list is always REGULAR.
         */
        override val accountType: AccountType = AccountType.REGULAR
    }

    data class AccountList(
        override val accountType: AccountType,
        val accounts: List<Account> = emptyList(),
        val hasOptions: Boolean
    ) : AccountListState()

    data class AccountModelList(
        override val accountType: AccountType,
        val accounts: List<AccountModel> = emptyList(),
        val banners: List<Banner> = emptyList(),
        val marketplaceProduct: MarketplaceResponseItemUI? = null
    ) : AccountListState()

    data class AccountModelSelection(
        override val accountType: AccountType,
        val accounts: List<AccountListItem> = emptyList()
    ) : AccountListState()

    data class AccountSelection(
        override val accountType: AccountType,
        val accounts: List<Account> = emptyList()
    ) : AccountListState()
}
