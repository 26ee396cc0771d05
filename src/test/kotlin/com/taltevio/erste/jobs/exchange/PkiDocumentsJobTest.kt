package com.taltevio.erste.jobs.exchange

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.accounts.shown
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.next
import com.taltevio.erste.jobs.services.login
import com.taltevio.erste.jobs.services.openMenuItem
import com.taltevio.erste.ui.banking.documents.DocumentsActivity
import com.taltevio.erste.ui.banking.settings.BankingSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 42: the client's signed PKI certification-services contract, from banking settings' documents, opened in the PDF viewer. */
@RunWith(RobolectricTestRunner::class)
class PkiDocumentsJobTest {

    @Test
    fun opensTheCertificateContract() {
        val bank = StandIn.start()
        // The phone's PDF viewer, which the host has.
        val viewer = ComponentName("com.example.pdf", "com.example.pdf.ViewerActivity")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(viewer)
            addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW, "application/pdf").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        val settings = openMenuItem(login(bank), R.string.application_settings, BankingSettingsActivity::class.java)
        click(settings.findViewById(R.id.documents))
        val documents = next(settings, DocumentsActivity::class.java)

        // The bank says the client's contract is signed: it is listed.
        shown(documents, documents.getString(R.string.pki_certification_services_contract))
        click(documents.findViewById(R.id.pkiCertContract))
        var view: Intent? = null
        idleUntil { view = shadowOf(documents).nextStartedActivity; view?.action == Intent.ACTION_VIEW }
        val pdf = documents.contentResolver.openInputStream(view!!.data!!)!!.use { it.readBytes().toString(Charsets.ISO_8859_1) }
        assertTrue(pdf.startsWith("%PDF"))
        assertTrue(pdf.contains("Ana Horvat, certifikat 4A7F0012"))
        assertEquals("InvestmentFunds", bank.received.last { it.path == "/api/PKI/v1/cert-contract" }.headers["servicetype"])
        bank.stop()
    }
}
