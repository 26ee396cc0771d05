/*
 * Saves base64 content through PdfCache into the app's cache directory. It then checks the
 * returned content URI's authority, the stored file names and the decoded bytes.
 */
package com.taltevio.erste.ui.marketplace.details

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** A marketplace PDF is kept in the app's cache under a safe .pdf name and shared through the provider. */
@RunWith(RobolectricTestRunner::class)
class PdfCacheTest {

    @Test
    fun theNameLosesItsDirectoriesAndGainsThePdfExtension() {
        val context = RuntimeEnvironment.getApplication()
        val cache = PdfCache(context)

        // The directory parts of the name are dropped and .pdf is appended, and the stored name
        // gets a numeric prefix and an underscore.
        val uri = cache.saveToCache("../../files/offer", "JVBERg==")
        // A name that already ends in .PDF keeps its case and gets no second extension.
        cache.saveToCache("Terms.PDF", "JVBERg==")

        assertEquals("com.taltevio.erste.provider", uri.authority)
        val saved = context.cacheDir.listFiles()!!.filter { it.isFile }.map { it.name }
        // The URI path ends with the saved file's name, so the URI points at that file; the list
        // of names serves as the failure message.
        assertTrue(saved.toString(), saved.any { it.matches(Regex("\\d+_offer\\.pdf")) && uri.path!!.endsWith(it) })
        assertTrue(saved.toString(), saved.any { it.matches(Regex("\\d+_Terms\\.PDF")) })
        val file = File(context.cacheDir, saved.first { it.endsWith("_offer.pdf") })
        // The file holds the decoded content: "JVBERg==" becomes the four bytes of "%PDF".
        assertArrayEquals("%PDF".toByteArray(), file.readBytes())
    }
}
