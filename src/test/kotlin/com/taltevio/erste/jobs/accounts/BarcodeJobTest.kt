/*
 * Logs in, opens the barcode generator from the dashboard's menu, fills its Compose form and
 * shares it. The reference model is chosen from a list dialog, then the reference number, amount
 * and description are filled in. The shared image is then read back through the content resolver,
 * decoded as PDF417 with ZXing, and its fields are checked line by line. The Compose rule launches
 * nothing: it finds the Compose content of the activity that next returned. File provider roots
 * are cleared before and after each test, so a share cannot resolve against roots another test
 * registered.
 */
package com.taltevio.erste.jobs.accounts

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.core.content.FileProvider
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.pdf417.PDF417Reader
import com.taltevio.erste.R
import com.taltevio.erste.jobs.forgetFileProviderRoots
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.loginWithDisplayCard
import com.taltevio.erste.jobs.next
import com.taltevio.erste.ui.barcode.BarcodeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A HUB3 barcode that asks for money, from the menu's generator, shared as an image. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class BarcodeJobTest {

    /**
     * An empty rule attaches to activities started some other way, here by the dashboard's menu.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /** Takes no file provider roots from an earlier test and leaves none. */
    @Before
    @After
    fun forgetRoots() = forgetFileProviderRoots()

    /**
     * Matches the editable node inside the container tagged tag; an assertion on it fails unless
     * exactly one node matches.
     */
    private fun field(tag: String): SemanticsNodeInteraction = compose.onNode(hasSetTextAction() and hasAnyAncestor(hasTestTag(tag)))

    @Test
    fun sharesTheBarcodeOfAPaymentRequest() {
        val bank = StandIn.start()
        val dashboard = loginWithDisplayCard(bank)
        openMenu(dashboard, R.string.ebc_barcode_generator_menu_title)
        val screen = next(dashboard, BarcodeActivity::class.java)
        compose.onNodeWithText("Tekući račun").assertExists()

        // Tapping the first node with this tag opens an AlertDialog that lists the models.
        compose.onAllNodesWithTag("recipientReferenceCode").onFirst().performClick()
        // The dialog shows only after the main looper has run its tasks.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val models = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // The model is picked by its adapter item rather than its position, so the order of the
        // list does not matter.
        models.performItemClick(null, (0 until models.count).first { models.adapter.getItem(it) == "01" }, 0)
        // Waits until the choice of 01 shows as HR01 before the reference number is typed.
        idleUntil { compose.onAllNodesWithText("HR01").fetchSemanticsNodes().isNotEmpty() }
        // Letters in the reference number are dropped as they are typed.
        field("recipientReferenceNumber").performTextInput("12-ab34")
        // Typing 12-ab34 keeps 12-34.
        field("recipientReferenceNumber").assert(hasText("12-34"))
        // Replacement clears any text already in the amount, whereas performTextInput would append
        // to it.
        field("amount").performTextReplacement("2550")
        field("enterPaymentDescription").performTextInput("Najam")
        // The button may lie below the visible area, so it is scrolled into view before the click.
        compose.onNodeWithText(screen.getString(R.string.ebc_barcode_generator_share_button_title)).performScrollTo().performClick()

        var chooser: Intent? = null
        // nextStartedActivity consumes the intent it returns, so the loop stops at the first
        // started activity.
        idleUntil { chooser = shadowOf(screen).nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        // The chooser wraps the share intent, whose stream extra is the image's content URI.
        val image = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val bitmap = screen.contentResolver.openInputStream(image)!!.use(BitmapFactory::decodeStream)
        // Pixels are copied as ARGB ints, row by row, with a stride of one row's width.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val lines = PDF417Reader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text.lines()
        // The shared image is the HUB3 barcode: the amount in cents, the payer's IBAN to pay to, the reference, the description.
        assertEquals(listOf("000000000002550", "HR2623600003200012345", "12-34", "Najam"), listOf(lines[2], lines[9], lines[11], lines[13]))
    }
}
