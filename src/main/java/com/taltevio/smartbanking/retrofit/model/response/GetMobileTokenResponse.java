/*
 * Deserializes the SOAP reply for the mobile token query, reading every value from
 * mToken_get_mtokenResult and the head from its parent. The reply carries three numbered slots,
 * each with a device id, a token serial number, a display name and a key. It also carries an
 * activation code and a separate token serial number. All of these are optional and stay null when
 * absent, while p_status and head are required, so a reply missing either fails the parse. Callers
 * can compare getStatus against STATUS_TOKEN_ASSIGNED and use noElectronicBankingServicesAvailable
 * to test the three slot serial numbers together.
 */
package com.taltevio.smartbanking.retrofit.model.response;

import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
public class GetMobileTokenResponse extends SoapModel {
    /**
     * Named constant for status value 1, for comparison with getStatus instead of writing the
     * literal.
     */
    public static final int STATUS_TOKEN_ASSIGNED = 1;

    @Element(name = "p_mtoken_display_name_1", required = false)
    @Path("soap:Body/mToken_get_mtokenResponse/mToken_get_mtokenResult")
    @Namespace(reference = "http://websvchrdev")
    private String displayName1;

    @Element(name = "p_mtoken_display_name_2", required = false)
    @Path("soap:Body/mToken_get_mtokenResponse/mToken_get_mtokenResult")
    @Namespace(reference = "http://websvchrdev")
    private String displayName2;

    @Element(name = "p_mtoken_display_name_3", required = false)
    @Path("soap:Body/mToken_get_mtokenResponse/mToken_get_mtokenResult")
    @Namespace(reference = "http://websvchrdev")
    private String displayName3;

    /**
     * The numbered fields form three parallel slots: p_mob_id_n, p_mtokid_n,
     * p_mtoken_display_name_n and p_mtoken_key_n share the same index suffix, so slot n's values
     * are read from the elements ending in _n.
     */
    @Element(name = "p_mob_id_1", required = false)
    @Path("soap:Body/mToken_get_mtokenResponse/mToken_get_mtokenResult")
    @Namespace(reference = "http://websvchrdev")
    private String firstDeviceId;

    @Element(name = "p_mtokid_1", required = false)
    @Path("soap:Body/mToken_get_mtokenResponse/mToken_get_mtokenResult")
    @Namespace(reference = "http://websvchrdev")
    private String firstTokenSerialNumber;

    @Element(name = "p_mob_id_2", required = false)
    @Path("soap:Body/mToken_get_mtokenResponse/mToken_get_mtokenResult")
    @Namespace(reference = "http://websvchrdev")
    private String secondDeviceId;

    @Element(name = "p_mtokid_2", required = false)
    @Path("soap:Body/mToken_get_mtokenResponse/mToken_get_mtokenResult")
    @Namespace(reference = "http://websvchrdev")
    private String secondTokenSerialNumber;

    /**
     * Required and primitive: the element must be present and parse as an int or deserialization
     * fails, and status has no null state.
     */
    @Element(name = "p_status")
    @Path("soap:Body/mToken_get_mtokenResponse/mToken_get_mtokenResult")
    @Namespace(reference = "http://websvchrdev")
    private int status;

    /**
     * Spelled thirdDeviceid with a lowercase i, unlike the first two slots; its getter keeps that
     * spelling.
     */
    @Element(name = "p_mob_id_3", required = false)
    @Path("soap:Body/mToken_get_mtokenResponse/mToken_get_mtokenResult")
    @Namespace(reference = "http://websvchrdev")
    private String thirdDeviceid;

    @Element(name = "p_mtokid_3", required = false)
    @Path("soap:Body/mToken_get_mtokenResponse/mToken_get_mtokenResult")
    @Namespace(reference = "http://websvchrdev")
    private String thirdTokenSerialNumber;

    @Element(name = "p_aktikod", required = false)
    @Path("soap:Body/mToken_get_mtokenResponse/mToken_get_mtokenResult")
    @Namespace(reference = "http://websvchrdev")
    private String tokenActivationCode;

    @Element(name = "p_mtoken_key_1", required = false)
    @Path("soap:Body/mToken_get_mtokenResponse/mToken_get_mtokenResult")
    @Namespace(reference = "http://websvchrdev")
    private String tokenKey1;

    @Element(name = "p_mtoken_key_2", required = false)
    @Path("soap:Body/mToken_get_mtokenResponse/mToken_get_mtokenResult")
    @Namespace(reference = "http://websvchrdev")
    private String tokenKey2;

    @Element(name = "p_mtoken_key_3", required = false)
    @Path("soap:Body/mToken_get_mtokenResponse/mToken_get_mtokenResult")
    @Namespace(reference = "http://websvchrdev")
    private String tokenKey3;

    /**
     * Read from p_mtokeid, a different element from the three numbered p_mtokid_n slots, and not
     * consulted by noElectronicBankingServicesAvailable.
     */
    @Element(name = "p_mtokeid", required = false)
    @Path("soap:Body/mToken_get_mtokenResponse/mToken_get_mtokenResult")
    @Namespace(reference = "http://websvchrdev")
    private String tokenSerialNumber;

    /**
     * Required, so a reply lacking head under mToken_get_mtokenResponse fails to deserialize.
     */
    @Element(name = "head")
    @Path("soap:Body/mToken_get_mtokenResponse")
    private Head head = new Head();

    public GetMobileTokenResponse() {
    }

    public String getDisplayName1() {
        return displayName1;
    }

    public String getDisplayName2() {
        return displayName2;
    }

    public String getDisplayName3() {
        return displayName3;
    }

    public String getFirstDeviceId() {
        return firstDeviceId;
    }

    public String getFirstTokenSerialNumber() {
        return firstTokenSerialNumber;
    }

    @Override
    public Head getHead() {
        return head;
    }

    public String getSecondDeviceId() {
        return secondDeviceId;
    }

    public String getSecondTokenSerialNumber() {
        return secondTokenSerialNumber;
    }

    public int getStatus() {
        return status;
    }

    public String getThirdDeviceid() {
        return thirdDeviceid;
    }

    public String getThirdTokenSerialNumber() {
        return thirdTokenSerialNumber;
    }

    public String getTokenActivationCode() {
        return tokenActivationCode;
    }

    public String getTokenKey1() {
        return tokenKey1;
    }

    public String getTokenKey2() {
        return tokenKey2;
    }

    public String getTokenKey3() {
        return tokenKey3;
    }

    public String getTokenSerialNumber() {
        return tokenSerialNumber;
    }

    /**
     * Returns true only when all three slot serial numbers are present and equal the string "0"; a
     * null slot counts as not "0". For example, "0","0","0" gives true, while "0","0",null or
     * "0","5","0" gives false. The comparison is on exact text, so "00" or " 0" also gives false.
     */
    public boolean noElectronicBankingServicesAvailable() {
        if (firstTokenSerialNumber != null && firstTokenSerialNumber.equals("0")) {
            if (secondTokenSerialNumber != null && secondTokenSerialNumber.equals("0")) {
                if (thirdTokenSerialNumber != null && thirdTokenSerialNumber.equals("0")) {
                    return true;
                }
            }
        }

        return false;
    }
}
