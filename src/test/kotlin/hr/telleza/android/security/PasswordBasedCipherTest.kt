/*
 * Covers three paths of the token security code that can fail. The first is a round trip through
 * the default password-based cipher with 70000 bytes, above 64 KiB, and a null second argument.
 * The second is an XML value element holding an undefined entity, which must raise TokenException.
 * The third is provisioning documents cut off at several depths.
 */
package hr.telleza.android.security

import android.util.Xml
import hr.telleza.android.tokenbasesdk.exceptions.TokenException
import java.io.StringReader
import java.util.concurrent.ExecutionException
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import javax.xml.namespace.QName
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PasswordBasedCipherTest {

    @Test
    fun clearTextOf64KiBOrMoreComesBackWhole() {
        val cipher = PasswordBasedDefaultCipher()
        // Bytes cycle from 0 to 250, so the data varies and is not a run of zeros.
        val clear = ByteArray(70000) { (it % 251).toByte() }

        assertArrayEquals(clear, cipher.decrypt(cipher.encrypt(clear, null), null))
    }

    @Test(expected = TokenException::class)
    fun malformedXmlValueIsReportedNotSwallowed() {
        val parser = Xml.newPullParser()
        parser.setInput(StringReader("<v>&undefined;</v>"))
        parser.next()

        XmlValueElement(QName("v"), String::class.java, null).parse(parser)
    }

    /** A reply cut off inside an element ends the parse with TokenException; the parser then only repeats END_DOCUMENT. */
    @Test
    fun truncatedProvisioningXmlIsReportedNotHung() {
        for (xml in listOf("<KeyProvisioning>", "<KeyProvisioning><KeyPackage>", "<KeyProvisioning><KeyPackage><Key>",
                "<KeyProvisioning><KeyPackage><Key><Data>", "<KeyProvisioning><KeyPackage><Key><Data><Time>", "<KeyProvisioning><KeyPackage><Key><Policy>")) {
            val parser = Xml.newPullParser()
            parser.setInput(StringReader(xml))
            parser.next()
            // The parse runs on a daemon thread and is awaited for at most ten seconds. A parse
            // that never ends therefore fails with a timeout instead of blocking the run, and the
            // leftover thread cannot keep the JVM alive.
            val parse = FutureTask { DskppKeyProvisioning().parseContent(parser) }
            Thread(parse).apply { isDaemon = true }.start()

            // get wraps the parse's exception in an ExecutionException, so its cause is what gets
            // checked.
            val failure = assertThrows(ExecutionException::class.java) { parse.get(10, TimeUnit.SECONDS) }
            assertTrue(failure.cause is TokenException)
        }
    }
}
