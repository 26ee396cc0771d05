/*
 * Feeds a fixed six-page pager of payment-order list fragments, one per payment status. The order
 * of CORPORATE_TABS sets the page count, each page's fragment, its title and what getPageType
 * returns, so reordering that list changes all four together.
 */
package com.taltevio.erste.ui.payments.list.sepa.pager

import android.content.Context

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.taltevio.erste.R
import com.taltevio.erste.ui.payments.list.PaymentsType
import com.taltevio.erste.ui.payments.list.sepa.SepaPaymentOrdersListFragment

class SepaPaymentOrdersPagerAdapter(
    fm: FragmentManager,
    private val context: Context
) : FragmentPagerAdapter(fm) {

    companion object {

        /**
         * A status's index in this list is its page position. The pager fragment's analytics
         * positions and tab ids depend on this exact order.
         */
        private val CORPORATE_TABS = listOf(
            PaymentsType.EXECUTED,
            PaymentsType.UNSIGNED,
            PaymentsType.SIGNED,
            PaymentsType.IN_ANNOUNCEMENT_CORPORATE,
            PaymentsType.NOT_EXECUTED,
            PaymentsType.CANCELED
        )
    }

    /**
     * IN_ANNOUNCEMENT has a title even though it is not one of the tabs. Any status not matched
     * here, EXECUTED included, falls through to the executed title.
     */
    @get:StringRes
    private val PaymentsType.titleResId: Int
        get() = when (this) {
            PaymentsType.CANCELED -> R.string.canceld
            PaymentsType.IN_ANNOUNCEMENT_CORPORATE -> R.string.in_announcement_corporate
            PaymentsType.IN_ANNOUNCEMENT -> R.string.in_announcment
            PaymentsType.UNSIGNED -> R.string.unsigned
            PaymentsType.NOT_EXECUTED -> R.string.not_executed
            PaymentsType.SIGNED -> R.string.signed
            else -> R.string.executed
        }

    override fun getCount(): Int {
        return CORPORATE_TABS.size
    }

    override fun getItem(position: Int): Fragment {
        return SepaPaymentOrdersListFragment.newInstance(CORPORATE_TABS[position])
    }

    override fun getPageTitle(position: Int): CharSequence? {
        val tab = CORPORATE_TABS[position]
            return context.getString(tab.titleResId)
    }

    /**
     * getItem and getPageTitle throw on an out-of-range position. This returns null for a position
     * at or past the tab count, but a negative position still throws.
     */
    fun getPageType(position: Int): PaymentsType? {
        if (position < CORPORATE_TABS.size) {
            return CORPORATE_TABS[position]
        }

        return null
    }

}
