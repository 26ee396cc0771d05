/*
 * Expects computeFileMd5 to keep leading zeros, giving all 32 hex digits, and to answer unknown
 * for a missing file.
 */
package net.ixsalor

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class FileHasherTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun keepsLeadingZerosAndAnswersUnknownForMissingFile() {
        val file = folder.newFile("base.apk").apply { writeText("slip549") }
        assertEquals("001351ab03a355ae852bb57fc0269e59", FileHasher.computeFileMd5(file.path))
        assertEquals("unknown", FileHasher.computeFileMd5(folder.root.path + "/missing.apk"))
    }
}
