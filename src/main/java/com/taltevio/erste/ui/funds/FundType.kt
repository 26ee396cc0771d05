/*
 * Two fund categories: investment and pension.
 */
package com.taltevio.erste.ui.funds

enum class FundType {
    INVESTMENT,
    PENSION
}
