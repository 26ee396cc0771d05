package com.taltevio.erste.jobs.corporate

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import android.widget.EditText
import com.google.android.material.tabs.TabLayout
import com.taltevio.erste.R
import com.taltevio.erste.jobs.accounts.frame
import com.taltevio.erste.jobs.accounts.views
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.clickText
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.ui.dashboard.MainBankingActivity
import com.taltevio.erste.ui.payments.list.PaymentsType
import com.taltevio.erste.ui.shared.views.cells.iban.IbanInputCell
import com.taltevio.erste.ui.payments.list.national.NationalPaymentOrdersListFragment
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import standin.bank.StandInBank

/** The steps the corporate payment jobs' tests share: the dashboard's tabs, the display card's signature, the bank's orders. */

/** Taps the dashboard's bottom tab titled [title]. */
fun openTab(dashboard: MainBankingActivity, title: Int) = clickText(dashboard.window.decorView, dashboard.getString(title))

/** Opens the dashboard's payment orders, then the national list of the status tab titled [status]. */
fun openOrders(dashboard: MainBankingActivity, status: Int) {
    openTab(dashboard, R.string.ebc_payment_order_title_national)
    var tabs: TabLayout? = null
    idleUntil { frame(); tabs = views(dashboard.window.decorView).filterIsInstance<TabLayout>().firstOrNull { it.id == R.id.tabLayoutPaymentStatus }; tabs != null }
    val title = dashboard.getString(status)
    idleUntil(describe = { (0 until tabs!!.tabCount).map { tabs!!.getTabAt(it)!!.text } }) { (0 until tabs!!.tabCount).any { tabs!!.getTabAt(it)!!.text.toString() == title } }
    (0 until tabs!!.tabCount).map { tabs!!.getTabAt(it)!! }.first { it.text.toString() == title }.select()
}

/** Types the display card's response to the challenge on a signing screen and signs. */
fun signWithDisplayCard(signing: Activity) {
    signing.findViewById<EditText>(R.id.responseEt).setText("87654321")
    click(signing.findViewById(R.id.sign_now))
}

/** The order the stand-in keeps under its transaction date and time. */
fun order(bank: StandInBank, date: String, time: String): JSONObject? = bank.data.getJSONObject("payments").getJSONArray("orders")
    .let { orders -> (0 until orders.length()).map { orders.getJSONObject(it) } }.firstOrNull { it.optString("TRNDAT") == date && it.optString("TRNTIM") == time }

/** The national order list of [type] on the dashboard's payment orders tab. */
fun nationalList(dashboard: MainBankingActivity, type: PaymentsType): NationalPaymentOrdersListFragment {
    fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
    return all(dashboard.supportFragmentManager.fragments).filterIsInstance<NationalPaymentOrdersListFragment>()
        .first { it.requireArguments().getSerializable("type") == type }
}

/** Hands [screen]'s result back to [from], which started it with [intent] (the host's part when a screen finishes). */
fun returnResult(from: Activity, intent: Intent, screen: Activity) {
    shadowOf(from).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
}

/** Types [iban] into an IBAN cell character by character, after what the cell already shows (a national cell's HR). */
fun typeIban(cell: IbanInputCell, iban: String) {
    val edit = cell.textInput.editText
    iban.removePrefix(edit.text.toString().replace(" ", "")).forEach { edit.append(it.toString()) }
}

/** What the stand-in received, for a test's timeout message. */
fun StandInBank.log() = received.map { it.operation ?: it.path }
