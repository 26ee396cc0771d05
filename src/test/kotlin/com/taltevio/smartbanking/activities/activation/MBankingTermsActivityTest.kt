/*
 * Opens the terms screen through Robolectric with an info message and an empty Client as extras,
 * then checks that declining finishes it with RESULT_CANCELED_TERMS.
 */
package com.taltevio.smartbanking.activities.activation

import android.content.Intent
import android.view.View
import com.taltevio.erste.R
import com.taltevio.smartbanking.models.Client
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** First use of mobile banking: the terms screen (with the fee notice) leads to the confirmation or back to the login. */
@RunWith(RobolectricTestRunner::class)
class MBankingTermsActivityTest {

    private val client = Client()
    /**
     * setup() runs the activity's create, start and resume, so its views exist for the click.
     */
    private val activity = Robolectric.buildActivity(
        MBankingTermsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MBankingTermsActivity::class.java)
            .putExtra(MBankingTermsActivity.EXTRA_INFO_MESSAGE, "Activation costs 1 EUR")
            .putExtra(MBankingConfirmActivity.EXTRA_CLIENT, client)
    ).setup().get()

    @Test
    fun decliningReturnsToTheLoginWithTheCancelledResult() {
        // !! fails the test here if the layout has no buttonCancel.
        activity.findViewById<View>(R.id.buttonCancel)!!.performClick()

        assertTrue(activity.isFinishing)
        // The shadow exposes the result code the activity set.
        assertEquals(MBankingTermsActivity.RESULT_CANCELED_TERMS, shadowOf(activity).resultCode)
    }
}
