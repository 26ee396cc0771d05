/*
 * Supplies the pages of a tabbed payment-status pager from a fixed ordered list of six payment
 * types. That list decides the page count and order, each page's list fragment and its title, and
 * getPageType lets callers map a tab position back to its type.
 */
package com.taltevio.erste.ui.payments.list.national.pager

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.taltevio.erste.R
import com.taltevio.erste.ui.payments.list.PaymentsType
import com.taltevio.erste.ui.payments.list.national.NationalPaymentOrdersListFragment

class NationalPaymentOrdersPagerAdapter(
    fm: FragmentManager,
    private val context: Context
) : FragmentPagerAdapter(fm) {

    /**
     * Title resource for a tab; any type not named below falls back to the executed title.
     */
    @get:StringRes
    private val PaymentsType.titleResId
        get() = when (this) {
            PaymentsType.EXECUTED -> R.string.executed
            PaymentsType.UNSIGNED -> R.string.unsigned
            PaymentsType.SIGNED -> R.string.signed
            PaymentsType.IN_ANNOUNCEMENT_CORPORATE -> R.string.in_announcement_corporate
            PaymentsType.IN_ANNOUNCEMENT -> R.string.in_announcment
            PaymentsType.NOT_EXECUTED -> R.string.not_executed
            PaymentsType.CANCELED -> R.string.canceld
            else -> R.string.executed
        }

    override fun getCount() = CORPORATE_TABS.size

    /**
     * FragmentPagerAdapter calls this only when it holds no fragment for the position, building a
     * list fragment for that position's type.
     */
    override fun getItem(position: Int): Fragment = CORPORATE_TABS[position].let { type ->
        NationalPaymentOrdersListFragment.newInstance(type)
    }

    override fun getPageTitle(position: Int): CharSequence? = CORPORATE_TABS[position].let { type ->
        context.getString(type.titleResId)
    }

    /**
     * Positions at or past the end, e.g. 6, give null; a negative position still indexes the list
     * and throws.
     */
    fun getPageType(position: Int) = when {
        position < CORPORATE_TABS.size -> CORPORATE_TABS[position]
        else -> null
    }

    companion object {
        /**
         * This order fixes tab positions 0 to 5, which the pager fragment's analytics and tab ids
         * follow.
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
}
