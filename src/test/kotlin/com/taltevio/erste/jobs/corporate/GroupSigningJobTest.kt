/*
 * Covers signing all of a corporate client's unsigned national orders at once. Separately, it
 * checks that the rows passed from the signing screen to the review survive Android's parcelling.
 * The first test waits for both unsigned amounts, ticks sign-all and sends one display-card
 * response, then reads the bank's data to see both orders change status. The second test writes
 * the review's intent to a Parcel and reads it back.
 */
package com.taltevio.erste.jobs.corporate

import android.content.Intent
import android.os.Parcel
import android.widget.CheckBox
import android.widget.EditText
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.accounts.calls
import com.taltevio.erste.jobs.accounts.frame
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.loginWithDisplayCard
import com.taltevio.erste.jobs.next
import com.taltevio.erste.jobs.texts
import com.taltevio.erste.ui.payments.list.PaymentsType
import com.taltevio.erste.ui.payments.signing.group.national.NationalGroupSigningReviewActivity
import com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.DisplayCardGroupSignTransactionActivity
import com.taltevio.smartbanking.retrofit.model.response.UnsignedTransactionRowResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Every unsigned national order of a corporate client signed at once with one display-card response. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class GroupSigningJobTest {

    @Test
    fun signsAllUnsignedOrders() {
        val bank = StandIn.start()
        val dashboard = loginWithDisplayCard(bank, "firma.doo")
        openOrders(dashboard, R.string.unsigned)
        val unsigned = nationalList(dashboard, PaymentsType.UNSIGNED).requireView()
        // Both amounts must be on screen before sign-all is ticked, so both orders are loaded when
        // the selection is made.
        idleUntil(describe = { texts(unsigned) + bank.log() }) { frame(); texts(unsigned).any { "95,00" in it } && texts(unsigned).any { "320,50" in it } }
        click(unsigned.findViewById<CheckBox>(R.id.signAllCheckbox))
        click(unsigned.findViewById(R.id.signButton))

        val signing = next(dashboard, DisplayCardGroupSignTransactionActivity::class.java)
        signing.findViewById<EditText>(R.id.responseEt).setText("87654321")
        click(signing.findViewById(R.id.submit))
        val review = next(signing, NationalGroupSigningReviewActivity::class.java)

        // The response typed on the signing screen must be the one sent in the latest M_0600
        // request.
        assertEquals("87654321", bank.calls("M_0600").last().xml("RESPON"))
        // Both orders, found by transaction date and time in the bank's data, end with STATUS 1
        // after a single response.
        assertEquals("1", order(bank, "20261210", "101500101")!!.getString("STATUS"))
        assertEquals("1", order(bank, "20261212", "111500301")!!.getString("STATUS"))
        click(review.findViewById(R.id.confirm))
    }

    /** The signing screen hands the signed rows to the review in an intent, which Android parcels; SUMAUT is optional. */
    @Test
    fun theReviewGetsRowsWithoutAnOrderFlag() {
        val rows = arrayListOf(UnsignedTransactionRowResponse("20261210", "101500101"))
        val parcel = Parcel.obtain()
        NationalGroupSigningReviewActivity.buildIntent(RuntimeEnvironment.getApplication(), rows).writeToParcel(parcel, 0)
        // Rewinds to where writeToParcel began, so createFromParcel reads the intent back from its
        // start.
        parcel.setDataPosition(0)
        // The extras are unpacked lazily, so the row type's class loader must be set before
        // getParcelableArrayListExtra reads them.
        val intent = Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(rows[0].javaClass.classLoader) }
        val row = intent.getParcelableArrayListExtra<UnsignedTransactionRowResponse>("extra_transactions")!!.single()
        assertEquals("101500101", row.uniqueTransactionTimeID)
        // The row was built without SUMAUT, and the null must come back as null after the round
        // trip.
        assertNull(row.sumaut)
        parcel.recycle()
    }
}
