package hr.telleza.android.security

import android.util.Xml
import hr.telleza.android.tokenbasesdk.exceptions.TokenException
import java.io.StringReader
import javax.xml.namespace.QName
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PasswordBasedCipherTest {

    @Test
    fun clearTextOf64KiBOrMoreComesBackWhole() {
        val cipher = PasswordBasedDefaultCipher()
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
}
