/*
 * Tests client choice at login and from the dashboard against the bank, whose received list
 * records each request. listed measures and lays out the client list at a phone's size and reads
 * its texts. pick waits for a name in that list, checks that the other expected names are there
 * too, and taps the matching row. chosen reduces the recorded requests to the IDSERV of each
 * M_0106 request with ACTION C, in the order they were sent, so each step's pick can be traced to
 * what reached the bank.
 */
package com.taltevio.erste.jobs.home

import android.os.Looper
import android.view.View
import android.widget.ListView
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.answerDialog
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.clickText
import com.taltevio.erste.jobs.finishLogin
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.next
import com.taltevio.erste.jobs.openDisplayCardLogin
import com.taltevio.erste.jobs.texts
import com.taltevio.erste.jobs.token.TokenJobs.awaitDialog
import com.taltevio.erste.jobs.typeCredentials
import com.taltevio.erste.jobs.typeMTokenPin
import com.taltevio.erste.ui.home.HomeActivity
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.login.ClientAccountSelectionActivity
import com.taltevio.smartbanking.retrofit.model.ClientAccount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.bank.StandInBank
import java.time.Duration

/** A user acting for two clients picks one at login, then switches to the other from the dashboard's menu. */
@RunWith(RobolectricTestRunner::class)
class ClientSelectionJobTest {

    /** The clients [screen] lists, its list laid out as on a phone's screen. */
    private fun listed(screen: ClientAccountSelectionActivity): List<String> {
        val list = screen.findViewById<ListView>(R.id.client_account_list)
        // A ListView creates its row views only during layout. Measuring at exactly 1080 wide and
        // at most 2400 high, then laying out, turns the rows that fit into child views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        return texts(list)
    }

    /** Waits until [screen] lists [client] among the clients and taps it; the list shows [shown] too. */
    private fun pick(screen: ClientAccountSelectionActivity, client: String, vararg shown: String) {
        val list = screen.findViewById<ListView>(R.id.client_account_list)
        // listed runs again at every check, laying the list out anew while its adapter fills.
        idleUntil(describe = { listed(screen) }) { listed(screen).contains(client) }
        // The listed names form the assertion's message, shown if any expected name is missing.
        assertTrue(listed(screen).toString(), listed(screen).containsAll(shown.toList()))
        // The position is found among the adapter's items by clientName, and first throws if none
        // matches. getChildAt counts visible rows, which lines up with the adapter position while
        // the list shows from its top.
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as ClientAccount).clientName == client }
        list.performItemClick(list.getChildAt(position), position, position.toLong())
    }

    private fun chosen(bank: StandInBank) = bank.received.filter { it.operation == "M_0106" && it.xml("ACTION") == "C" }.map { it.xml("IDSERV") }

    @Test
    fun picksAClientAtLoginThenSwitchesToTheOther() {
        val bank = StandIn.start()
        val login = openDisplayCardLogin(Robolectric.buildActivity(HomeActivity::class.java).setup().get())
        typeCredentials(login, "30000000003", "12345678")
        val selection = next(login, ClientAccountSelectionActivity::class.java, millis = 20_000)
        pick(selection, "Primjer d.o.o.", "Ana Horvat")
        val dashboard = finishLogin(selection)
        assertEquals(listOf("2001"), chosen(bank))

        // Tapping the more-info text opens the dashboard's menu, whose client-name row is then
        // awaited.
        clickText(dashboard.window.decorView, dashboard.getString(R.string.more_info))
        var clientName: View? = null
        idleUntil {
            // Android lays the menu out on the display's frames, which the main looper's clock drives.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // takeIf keeps the view only while isShown is true, so the loop waits for the row to
            // be visible, not merely present.
            clientName = dashboard.findViewById<View>(R.id.clientNameContainer)?.takeIf { it.isShown }
            clientName != null
        }
        // The non-null assertion holds because idleUntil returns only once clientName has been
        // set.
        click(clientName!!)
        // The switch screen gets next's default wait, not the 20 000 ms given to the login.
        val switch = next(dashboard, ClientAccountSelectionActivity::class.java)
        pick(switch, "Ana Horvat")
        // The client already in use is not offered on the switch screen.
        assertTrue(listed(switch).none { it == "Primjer d.o.o." })
        finishLogin(switch)
        // Both picks are recorded in order, the switch adding 1001 after 2001.
        assertEquals(listOf("2001", "1001"), chosen(bank))
        bank.stop()
    }

    /** By mToken (Ana's token acts for two more clients) only a client that allows mToken access is chosen; one without is refused. */
    @Test
    fun tokenLoginPicksOnlyAClientAllowingTheToken() {
        val bank = StandIn.start()
        val login = typeMTokenPin("tk-1234567", "9999991234567", "Anin mobitel")
        val selection = next(login, ClientAccountSelectionActivity::class.java, millis = 20_000)
        pick(selection, "Stolarski obrt Marić", "Ana Horvat", "Primjer d.o.o.")
        // Picking the client without mToken access brings up this dialog instead of a selection.
        awaitDialog(selection.getString(R.string.corporate_no_mtoken_login))
        answerDialog()
        // The refused pick sent no M_0106 request with ACTION C, so chosen is still empty at this
        // point.
        assertEquals(emptyList<String>(), chosen(bank))
        pick(selection, "Primjer d.o.o.")
        finishLogin(selection)
        assertEquals(listOf("2001"), chosen(bank))
        bank.stop()
    }
}
