package api

import app.event.Heartbeat
import app.messaging.DownRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.msgpack.core.MessagePack
import org.robolectric.RobolectricTestRunner

// MessagePack picks its buffer implementation from android.os.Build, so the tests run on Android.
@RunWith(RobolectricTestRunner::class)
class MsgPackSerializerTest {

    @Test
    fun packsEventMessageAsDeclaredMap() {
        val (message, _) = Heartbeat(time = 1L, expiration = 2L, id = "beat-7").toEventPair()
        val unpacker = MessagePack.newDefaultUnpacker(MsgPackSerializer().serialize(message))

        assertEquals(3, unpacker.unpackMapHeader())
        assertEquals("t", unpacker.unpackString())
        assertEquals("a2", unpacker.unpackString())
        assertEquals("a", unpacker.unpackString())
        assertEquals(1, unpacker.unpackArrayHeader())
        assertEquals(2, unpacker.unpackMapHeader())
        assertEquals("k", unpacker.unpackString())
        assertEquals("d4", unpacker.unpackString())
        assertEquals("v", unpacker.unpackString())
        assertEquals("beat-7", unpacker.unpackString())
    }

    @Test
    fun readsServerMessageProperties() {
        val packer = MessagePack.newDefaultBufferPacker()
        packer.packMapHeader(3)
        packer.packString("on").packBoolean(true)
        packer.packString("count").packLong(42L)
        packer.packString("names").packArrayHeader(2).packString("a").packString("b")

        val properties = (MsgPackSerializer().deserialize(packer.toByteArray()) as DownRequest).properties

        assertEquals(true, properties.getBoolean("on"))
        assertEquals(42L, properties.getLong("count"))
        assertEquals(listOf("a", "b"), properties.getStringList("names"))
        assertNull(properties.getLong("on"))
        assertNull(properties.getBoolean("missing"))
    }

    @Test
    fun rejectsMapWithWrongFieldCount() {
        val packer = CountedPacker(MessagePack.newDefaultBufferPacker())
        assertThrows(RuntimeException::class.java) {
            packer.writeMap(2) { writeField("only", "one", PackStringLambda(this)) }
        }
    }
}
