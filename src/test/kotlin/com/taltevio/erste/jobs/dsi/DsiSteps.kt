package com.taltevio.erste.jobs.dsi

import android.widget.TextView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import com.taltevio.erste.R
import com.taltevio.erste.jobs.token.TokenJobs
import com.taltevio.erste.ui.dsi.contracts.DsiActiveContractListActivity
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** The steps the digital signing inbox's job tests share. */

/** The inbox as its user opens it: the mToken's PIN login, then the token dashboard's digital signing entry (its controller, to close it). */
fun openInbox(): ActivityController<DsiActiveContractListActivity> {
    val dashboard = TokenJobs.tokenDashboard()
    dashboard.findViewById<TextView>(R.id.dsi).performClick()
    return Robolectric.buildActivity(DsiActiveContractListActivity::class.java, TokenJobs.next(dashboard, DsiActiveContractListActivity::class.java)).setup()
}

/** Waits until a Compose screen shows [text]. */
fun ComposeTestRule.awaitText(text: String, substring: Boolean = false) =
    waitUntil(10_000) { onAllNodes(hasText(text, substring = substring, ignoreCase = true)).fetchSemanticsNodes().isNotEmpty() }
