package com.taltevio.erste.jobs.home

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import com.google.zxing.BarcodeFormat
import com.google.zxing.pdf417.PDF417Writer
import com.taltevio.erste.EbcApplication
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.accounts.frame
import com.taltevio.erste.jobs.answerDialog
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.clickText
import com.taltevio.erste.jobs.dialogTexts
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.loginWithDisplayCard
import com.taltevio.erste.jobs.next
import com.taltevio.erste.jobs.nextIntent
import com.taltevio.erste.jobs.texts
import com.taltevio.erste.ui.payments.corporate.create.CreatePaymentActivity
import com.taltevio.erste.ui.payments.retail.confirm.ConfirmRetailPaymentActivity
import com.taltevio.erste.ui.payments.retail.create.CreateRetailPaymentActivity
import com.taltevio.erste.ui.scan.PaymentScanActivity
import com.taltevio.erste.ui.scan.gallery.PaymentFromPhotoActivity
import com.taltevio.erste.ui.scan.onboarding.PaymentScanOnboardingActivity
import com.taltevio.erste.ui.shared.views.cells.TextInputWithDisclaimerCell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The dashboard's scan tab on a device with a camera, first use: the onboarding, the scan screen (no camera
 * permission given, so it offers the gallery), a gallery photo of an invoice's PDF417 barcode read into a national
 * payment, prefilled; a standard payment slip's barcode read into a retail payment, which goes out to the bank.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SlipScanJobTest {

    @Test
    fun readsAGalleryPhotoIntoTheNationalPayment() {
        val bank = StandIn.start()
        shadowOf(EbcApplication.instance.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        // The gallery: a photo of a wall, and the invoice's barcode in the lines the app's own parser reads (seller, its
        // IBAN, reference, invoice, total).
        photos = listOf(photo(null), photo(listOf("", "0", "Vodovod d.o.o.", "12345678901", "HR1210010051863000160", "2026-12", "",
            "Firma d.o.o.", "98765432109", "01.12.2026", "Racun 2026-12", "31.12.2026", "150.00").joinToString("\n")))
        Robolectric.setupContentProvider(Photos::class.java, MediaStore.AUTHORITY)
        val dashboard = loginWithDisplayCard(bank, "firma.doo")

        scanFromGallery(dashboard) { scan ->
            pickPhoto(scan, 0)
            forResult(scan, PaymentFromPhotoActivity::class.java) {
                click(it.findViewById(R.id.confirm))
                // No barcode on it: the app says so and closes the photo.
                assertTrue(it.getString(R.string.altalin_image_processing_failure_message) in dialogTexts())
                answerDialog()
            }
            pickPhoto(scan, 1)
            forResult(scan, PaymentFromPhotoActivity::class.java) { click(it.findViewById(R.id.confirm)) }
        }

        val form = next(dashboard, CreatePaymentActivity::class.java).window.decorView
        val name = form.findViewById<TextInputWithDisclaimerCell>(R.id.recipientName)
        idleUntil(describe = { texts(form) }) { frame(); name.getTextInput() == "Hrvatska narodna banka" }
        assertEquals(dashboard.getString(R.string.ebc_altalin_payment_description_info) + ": Racun 2026-12",
            form.findViewById<TextInputWithDisclaimerCell>(R.id.description).getTextInput())
        assertTrue("HR12 1001 0051 8630 0016 0" in texts(form.findViewById(R.id.recipientIban)))
        assertTrue(texts(form.findViewById(R.id.amount)).contains("150,00 EUR"))
        assertEquals("2026-12", form.findViewById<TextInputWithDisclaimerCell>(R.id.recipientReferenceNumber).getTextInput())
    }

    @Test
    fun readsAStandardSlipsBarcodeIntoTheRetailPayment() {
        val bank = StandIn.start()
        shadowOf(EbcApplication.instance.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        // A standard slip's 2D barcode: currency, amount in cents, payer, recipient, IBAN, model, reference, purpose, description.
        photos = listOf(photo(listOf("HRVHUB30", "EUR", "000000000004250", "Ana Horvat", "Ilica 1", "10000 Zagreb", "Plinara d.o.o.",
            "Radnicka 5", "10000 Zagreb", "HR6023600001101234567", "HR01", "7701-2026", "GASB", "Plin za studeni").joinToString("\n")))
        Robolectric.setupContentProvider(Photos::class.java, MediaStore.AUTHORITY)
        val dashboard = loginWithDisplayCard(bank)

        scanFromGallery(dashboard) { scan ->
            pickPhoto(scan, 0)
            forResult(scan, PaymentFromPhotoActivity::class.java) { click(it.findViewById(R.id.confirm)) }
        }
        val create = next(dashboard, CreateRetailPaymentActivity::class.java)
        val form = create.window.decorView
        idleUntil(describe = { texts(form) }) { frame(); "42,50" in texts(form.findViewById(R.id.amount)) }
        assertTrue("HR60 2360 0001 1012 3456 7" in texts(form.findViewById(R.id.recipientAccountNumber)))
        assertTrue("Plinara d.o.o." in texts(form.findViewById(R.id.recipientName)))
        assertTrue("HR01" in texts(form.findViewById(R.id.referenceCode)))
        assertTrue("7701-2026" in texts(form.findViewById(R.id.referenceNumber)))
        assertTrue("Plin za studeni" in texts(form.findViewById(R.id.description)))

        click(create.findViewById(R.id.submitButton))
        next(create, ConfirmRetailPaymentActivity::class.java)
        // The order goes out with the slip's IBAN, amount, model, reference and description.
        val order = bank.received.last { it.operation == "M_0402" }
        assertEquals(listOf("HR6023600001101234567", "01", "7701-2026"), listOf("IBNKOR", "MODELI", "POZBRO").map { order.xml(it)?.replace(" ", "") })
        listOf("42,50", "Plin za studeni").forEach { assertTrue(order.body, ">$it<" in order.body) }
    }

    /** The dashboard's scan tab, first use: the onboarding, the scan screen (no camera permission given, so it offers the
     * gallery) and there the user's [pick]; back on the dashboard the app's disclaimer. */
    private fun scanFromGallery(dashboard: Activity, pick: (PaymentScanActivity) -> Unit) {
        clickText(dashboard.window.decorView, dashboard.getString(R.string.ebc_altalin_payment_description_info))
        forResult(dashboard, PaymentScanOnboardingActivity::class.java) { onboarding ->
            listOf(R.id.tooltip1, R.id.tooltip2, R.id.tooltip3, R.id.tooltip4, R.id.tooltip5, R.id.tooltip6).forEach {
                val tooltip = onboarding.findViewById<View>(it)
                idleUntil { tooltip.isShown }
                click(tooltip.findViewById(R.id.confirm))
            }
        }
        forResult(dashboard, PaymentScanActivity::class.java, pick)
        assertTrue(dashboard.getString(R.string.disclamer_altalin) in dialogTexts())
        answerDialog()
    }

    /** On the scan screen the user chooses the gallery, and in the system's photo picker (Android 13 on) the [index]th photo. */
    private fun pickPhoto(scan: PaymentScanActivity, index: Int) {
        clickText(scan.window.decorView, scan.getString(R.string.gallery_pick))
        val picker = shadowOf(scan).nextStartedActivityForResult
        shadowOf(scan).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, index + 1L)))
    }

    /** Opens the screen of [type] that [from] starts for a result, lets the user work on it, and hands its result back once
     * it has closed. */
    private fun <T : Activity> forResult(from: Activity, type: Class<T>, use: (T) -> Unit) {
        val intent = nextIntent(from, type)
        val controller = Robolectric.buildActivity(type, intent).setup()
        val screen = controller.get()
        use(screen)
        idleUntil { screen.isFinishing }
        controller.pause().stop().destroy()
        shadowOf(from).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /** A PNG photo of [text] as a PDF417 barcode, or of a white wall. */
    private fun photo(text: String?): File {
        val matrix = text?.let { PDF417Writer().encode(it, BarcodeFormat.PDF_417, 900, 300) }
        val bitmap = Bitmap.createBitmap(matrix?.width ?: 900, matrix?.height ?: 300, Bitmap.Config.ARGB_8888)
        for (x in 0 until bitmap.width) for (y in 0 until bitmap.height) bitmap.setPixel(x, y, if (matrix?.get(x, y) == true) Color.BLACK else Color.WHITE)
        return File.createTempFile("photo", ".png", EbcApplication.instance.cacheDir).apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /** The device's MediaStore images: the [photos]. */
    class Photos : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.Images.Media.ORIENTATION)).apply { photos.indices.forEach { addRow(arrayOf(it + 1L, "image/png", 0L, 0)) } }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(photos[ContentUris.parseId(uri).toInt() - 1], ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private companion object {
        lateinit var photos: List<File>
    }
}
