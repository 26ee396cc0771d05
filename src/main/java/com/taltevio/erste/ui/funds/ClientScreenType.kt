/*
 * Two fixed screen variants, retail and corporate, carrying no data.
 */
package com.taltevio.erste.ui.funds

sealed class ClientScreenType {
    object Retail: ClientScreenType()
    object Corporate: ClientScreenType()
}
