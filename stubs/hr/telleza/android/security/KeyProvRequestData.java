// Stand-in: a token SDK class that is not in the tree (vendor SDK), written from its callers.
package hr.telleza.android.security;

import android.util.Base64;

import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The server's reply of the provisioning exchange: its URL, the token serial, one Slot element per
 * provisioned key (attributes Id, ApplicationProfile, Algorithm, Digits, OcraSuite, TimeInterval,
 * Counter; text: the key, base64 of IV and AES-CBC ciphertext) and the server's Mac.
 */
public final class KeyProvRequestData {
    private final ServerInfo serverInfo = new ServerInfo();
    private final List<DskppSlot> slots = new ArrayList<>();
    private String tokenSerial;
    private byte[] mac;

    private static Long longAttribute(XmlPullParser parser, String name) {
        String value = parser.getAttributeValue(null, name);
        return value == null ? null : Long.valueOf(value);
    }

    public final KeyProvRequestData parseContent(XmlPullParser parser) throws TokenException {
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                if ("ServerURL".equals(name)) {
                    serverInfo.url = parser.nextText();
                } else if ("TokenSerial".equals(name)) {
                    tokenSerial = parser.nextText();
                } else if ("Mac".equals(name)) {
                    mac = Base64.decode(parser.nextText(), Base64.DEFAULT);
                } else if ("Slot".equals(name)) {
                    DskppSlot slot = new DskppSlot();
                    slot.setSlotId(parser.getAttributeValue(null, "Id"));
                    slot.setApplicationProfileName(parser.getAttributeValue(null, "ApplicationProfile"));
                    slot.setAuthenticationAlgorithm(KeyPackageType.fromUrn(parser.getAttributeValue(null, "Algorithm")));
                    Long digits = longAttribute(parser, "Digits");
                    slot.setCodeDigits(digits == null ? null : digits.intValue());
                    slot.setOcraSuite(parser.getAttributeValue(null, "OcraSuite"));
                    slot.setTimeInterval(longAttribute(parser, "TimeInterval"));
                    slot.setMovingFactor(longAttribute(parser, "Counter"));
                    slot.setSecret(Base64.decode(parser.nextText(), Base64.DEFAULT));
                    slots.add(slot);
                }
            }
            return this;
        } catch (XmlPullParserException | IOException | IllegalArgumentException e) {
            throw new TokenException(-1, e);
        }
    }

    public final ServerInfo getServerInfo() {
        return serverInfo;
    }

    final List<DskppSlot> getSlots() {
        return slots;
    }

    final String getTokenSerial() {
        return tokenSerial;
    }

    final byte[] getMac() {
        return mac;
    }

    public static final class ServerInfo {
        private String url;

        public final String getUrl() {
            return url;
        }
    }
}
