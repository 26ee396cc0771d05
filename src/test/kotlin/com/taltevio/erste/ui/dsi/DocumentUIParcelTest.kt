/*
 * Round-trips a document with two signers through a Parcel and requires the copy to equal the
 * original.
 */
package com.taltevio.erste.ui.dsi

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric supplies a working Parcel.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentUIParcelTest {

    @Test
    fun documentWithItsSignersSurvivesTheTripToTheSigningScreen() {
        // The signers cover a null first name, an empty date and both values of each flag.
        val document = DocumentUI(
            "7", "Ugovor", "opis", "https://x/doc.pdf", "", true, false,
            listOf(
                SignatureUI("123", null, "Horvat", true, "2023-10-23T10:00:00Z", false),
                SignatureUI("456", "Ana", "Banka", false, "", true),
            ),
            true
        )
        val parcel = Parcel.obtain()
        document.writeToParcel(parcel, 0)
        // Writing leaves the position at the end; reading must start from zero.
        parcel.setDataPosition(0)

        // Equality covers the nested signer list as well as the top-level fields.
        assertEquals(document, DocumentUI.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
