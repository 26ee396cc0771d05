/*
 * Round-trips PaymentsFilterData through the filter activity's intent builder and its extra
 * reader. The whole Intent is written into a Parcel and read back, so the filter is actually
 * marshalled rather than handed over by reference. The test covers a fully set filter, an all-null
 * filter and a null filter.
 */
package com.taltevio.erste.ui.payments.list.national.filter

import android.content.Intent
import android.os.Parcel
import co.taltevio.presenters.model.Money
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PaymentsFilterDataTest {

    /** The filter screen's result crosses processes as a parcelled intent. */
    private fun sendThrough(filterData: PaymentsFilterData?): PaymentsFilterData? {
        val parcel = Parcel.obtain()
        SelectPaymentsFilterDataActivity.buildIntent(RuntimeEnvironment.getApplication(), filterData).writeToParcel(parcel, 0)
        // Rewinds to the start; otherwise reading would begin at the end of the written data.
        parcel.setDataPosition(0)
        // The extras class loader lets the unparcelled extras find PaymentsFilterData's class.
        val intent = Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(PaymentsFilterData::class.java.classLoader) }
        parcel.recycle()
        return SelectPaymentsFilterDataActivity.getExtraFilterData(intent)
    }

    @Test
    fun filterComesBackFromTheFilterScreenFieldByField() {
        val from = DateTime(2024, 3, 1, 0, 0)
        val until = DateTime(2024, 3, 31, 0, 0)
        val back = sendThrough(PaymentsFilterData(from, until, Money(100, "EUR"), Money(25000, "EUR"), "rent"))!!

        // Dates are compared by millis and amounts by cents, not by object equality.
        assertEquals(from.millis, back.dateFrom!!.millis)
        assertEquals(until.millis, back.dateUntil!!.millis)
        assertEquals(100L, back.amountFrom!!.cents.toLong())
        assertEquals(25000L, back.amountTo!!.cents.toLong())
        assertEquals("rent", back.keyword)

        // A filter with every field null comes back as a non-null object with all fields null.
        val empty = sendThrough(PaymentsFilterData(null, null, null, null, null))!!
        assertEquals(listOf(null, null, null, null, null), with(empty) { listOf(dateFrom, dateUntil, amountFrom, amountTo, keyword) })
        // A null filter comes back as null.
        assertNull(sendThrough(null))
    }
}
