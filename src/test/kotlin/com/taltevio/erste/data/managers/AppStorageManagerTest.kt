/*
 * Checks that two saves under the same name write into the app's private files directory and leave
 * only the second contents there.
 */
package com.taltevio.erste.data.managers

import android.content.Context
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStorageManagerTest {

    @Test
    fun savesIntoPrivateFilesAndOverwritesSameName() {
        val context = RuntimeEnvironment.getApplication() as Context
        val storage: StorageManager = AppStorageManager(context)

        storage.save(byteArrayOf(1, 2, 3), "confirmation.pdf")
        // Same name as the first save, so the returned file must hold only the single byte 9.
        val file = storage.save(byteArrayOf(9), "confirmation.pdf")

        assertEquals(context.filesDir, file.parentFile)
        assertArrayEquals(byteArrayOf(9), file.readBytes())
    }
}
