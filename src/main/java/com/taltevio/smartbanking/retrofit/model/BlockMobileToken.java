package com.taltevio.smartbanking.retrofit.model;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

/**
 * SOAP request that blocks, reissues or deletes an M-token. All inputs go under the operation's
 * inp element.
 */
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
@Root(name = "Envelope", strict = false)
public class BlockMobileToken extends SoapModel {

    /**
     * Each action's numeric code is exposed through getValue.
     */
    public enum Action {
        BLOCK(1),
        REISSUE(2),
        DELETE(3);

        private final int action;

        Action(int action) {
            this.action = action;
        }

        public int getValue() {
            return action;
        }
    }

    public enum ActionReason {
        INVALID(0),
        WRONG_PIN_AT_PIN_CHANGE(10),
        WRONG_PIN(20),
        USER_LOCALLY(30),
        USER_REMOTELY(40);

        private final int key;

        ActionReason(int key) {
            this.key = key;
        }

        public int getKey() {
            return key;
        }

        /**
         * Returns the reason with the given key, or {@link #INVALID} if none matches.
         */
        public static ActionReason fromKey(int key) {
            for (ActionReason reason : values()) {
                if (reason.getKey() == key) {
                    return reason;
                }
            }
            return INVALID;
        }

    }

    /**
     * The operation element's namespace is fixed when the field is initialized, not in the
     * constructor.
     */
    @Attribute(name = "xmlns")
    @Path(value = "soap:Body/mToken_blokada")
    private String xmlns = "http://websvchrmobile";

    @Path(value = "soap:Body/mToken_blokada")
    @Element(name = "head")
    private Head head;

    /**
     * Elements with required = false may be left null and are then left out of the request.
     */
    @Path(value = "soap:Body/mToken_blokada/inp")
    @Element(name = "p_mob_id", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String deviceId;

    /**
     * Required element. Every create overload sets it, but an instance built with the bare
     * constructor needs it set before writing.
     */
    @Path(value = "soap:Body/mToken_blokada/inp")
    @Element(name = "p_mtokid_old")
    @Namespace(reference = "http://websvchrdev")
    private String tokenToBlockSerialNumber;

    @Path(value = "soap:Body/mToken_blokada/inp")
    @Element(name = "p_mtokid_blocker", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String tokenBlockerSerialNumber;

    /**
     * As an int this is always written. It defaults to 0, because none of the create methods call
     * setServiceId.
     */
    @Path(value = "soap:Body/mToken_blokada/inp")
    @Element(name = "p_idserv")
    @Namespace(reference = "http://websvchrdev")
    private int serviceId;

    @Path(value = "soap:Body/mToken_blokada/inp")
    @Element(name = "p_razlog_akcije", required = false)
    @Namespace(reference = "http://websvchrdev")
    private ActionReason actionReason;

    /**
     * Required element, set by every create overload.
     */
    @Path(value = "soap:Body/mToken_blokada/inp")
    @Element(name = "p_akcija")
    @Namespace(reference = "http://websvchrdev")
    private BlockMobileToken.Action action;

    @Path(value = "soap:Body/mToken_blokada/inp")
    @Element(name = "p_os_type", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String os;

    @Path(value = "soap:Body/mToken_blokada/inp")
    @Element(name = "p_os_version", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String osVersion;

    /**
     * head.format names the operation. Unlike ActivateMobileBanking, no session id or language is
     * set on the head here.
     */
    public BlockMobileToken() {
        super();
        head = new Head();
        head.format = "mToken_blokada";
    }

    /**
     * Creates a new mobile token request with a blocker token.
     *
     * @param action                   a value is one of {@link Action}
     * @param actionReason             value is one of {@link ActionReason}
     * @param mTokenToBlock            identifier of the M-token to act on
     * @param tokenBlockerSerialNumber identifier of the M-token that blocks another M-token
     * @return new reference of {@link BlockMobileToken}
     */
    public static BlockMobileToken create(Action action, ActionReason actionReason,
                                          String mTokenToBlock, String tokenBlockerSerialNumber) {
        // The device id stays null and is left out of the request.
        BlockMobileToken model = new BlockMobileToken();
        model.setAction(action);
        model.setActionReason(actionReason);
        model.setTokenToBlockSerialNumber(mTokenToBlock);
        model.setTokenBlockerSerialNumber(tokenBlockerSerialNumber);
        return model;
    }

    /**
     * Creates a new mobile token request with a device id and a blocker token.
     *
     * @param action                   a value is one of {@link Action}
     * @param actionReason             value is one of {@link ActionReason}
     * @param mTokenToBlock            identifier of the M-token to act on
     * @param deviceId                 identifier of the device
     * @param tokenBlockerSerialNumber identifier of the M-token that blocks another M-token
     * @return new reference of {@link BlockMobileToken}
     */
    public static BlockMobileToken create(Action action, ActionReason actionReason,
                                          String mTokenToBlock, String deviceId, String tokenBlockerSerialNumber) {
        BlockMobileToken model = new BlockMobileToken();
        model.setAction(action);
        model.setActionReason(actionReason);
        model.setTokenToBlockSerialNumber(mTokenToBlock);
        model.setDeviceId(deviceId);
        model.setTokenBlockerSerialNumber(tokenBlockerSerialNumber);
        return model;
    }

    /**
     * Creates a new mobile token request.
     *
     * @param action       a value is one of {@link Action}
     * @param actionReason value is one of {@link ActionReason}
     * @param tokenToBlock identifier of the M-token to act on
     * @return new reference of {@link BlockMobileToken}
     */
    public static BlockMobileToken create(Action action, ActionReason actionReason, String tokenToBlock) {
        // Blocker token and device id both stay null and are left out of the request.
        BlockMobileToken model = new BlockMobileToken();
        model.setAction(action);
        model.setActionReason(actionReason);
        model.setTokenToBlockSerialNumber(tokenToBlock);
        return model;
    }

    public Action getAction() {
        return action;
    }

    public ActionReason getActionReason() {
        return actionReason;
    }

    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public Head getHead() {
        return head;
    }

    public String getOs() {
        return os;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getTokenBlockerSerialNumber() {
        return tokenBlockerSerialNumber;
    }

    public String getTokenToBlockSerialNumber() {
        return tokenToBlockSerialNumber;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setActionReason(ActionReason actionReason) {
        this.actionReason = actionReason;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public void setTokenBlockerSerialNumber(String tokenBlockerSerialNumber) {
        this.tokenBlockerSerialNumber = tokenBlockerSerialNumber;
    }

    public void setTokenToBlockSerialNumber(String tokenToBlockSerialNumber) {
        this.tokenToBlockSerialNumber = tokenToBlockSerialNumber;
    }
}
