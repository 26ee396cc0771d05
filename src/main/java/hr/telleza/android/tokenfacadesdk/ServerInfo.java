package hr.telleza.android.tokenfacadesdk;

import hr.telleza.android.tokenbasesdk.dataModel.CharArrayExt;
import hr.telleza.android.tokenbasesdk.dataModel.ObfuscatedCharArrayExt;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
 * ServerInfo
 *
 * Data class containing DSKPP-related backend server urls and the proxy server url.
 */
public final class ServerInfo {
    /**
     * Text values are held as SecureCharArray, taken from each CharArrayExt through getBuffer.
     */
    private SecureCharArray dskppProxyURL;
    private SecureCharArray mtmProxyURL;
    private SecureCharArray notificationInboxURL;
    private int organizationId;
    private int serviceId;

    private SecureCharArray backupURL;
    private SecureCharArray publicKeyModulus;
    private SecureCharArray publicKeyExponent;
    private final List<SecureCharArray> trustedCertificates;
    private final PinningType pinningType;

    /**
     * Only notificationInboxURL may be null. Every other CharArrayExt argument is dereferenced, so
     * a null there throws NullPointerException.
     */
    private ServerInfo(CharArrayExt dskppProxyURL, CharArrayExt mtmProxyURL, CharArrayExt notificationInboxURL, int organizationId, int serviceId, CharArrayExt backupURL,
                       CharArrayExt publicKeyModulus, CharArrayExt publicKeyExponent, List<CharArrayExt> trustedCertificates, PinningType pinningType) {
        this.dskppProxyURL = dskppProxyURL.getBuffer();
        this.mtmProxyURL = mtmProxyURL.getBuffer();
        this.notificationInboxURL = notificationInboxURL != null ? notificationInboxURL.getBuffer() : null;
        this.organizationId = organizationId;
        this.serviceId = serviceId;
        this.backupURL = backupURL.getBuffer();
        this.publicKeyModulus = publicKeyModulus.getBuffer();
        this.publicKeyExponent = publicKeyExponent.getBuffer();
        this.trustedCertificates = convertCertificates(trustedCertificates);
        this.pinningType = pinningType;
    }

    /**
     * Creates a new instance of this class.
     *
     * @param dskppProxyURL          DSKPP proxy URL. This is non-null value.
     * @param mtmProxyURL            MTM proxy URL. This is non-null value.
     * @param notificationInboxURL   Notification Inbox URL.
     * @param organizationId         ID of the organization.
     * @param serviceId              ID of the service.
     * @param publicKeyModulus       Public key modulus. This is non-null value.
     * @param publicKeyExponent      Public key exponent. This is non-null value.
     */
    public static ServerInfo create(CharArrayExt dskppProxyURL, CharArrayExt mtmProxyURL, CharArrayExt notificationInboxURL, int organizationId, int serviceId,
                                    CharArrayExt publicKeyModulus, CharArrayExt publicKeyExponent) {
        // No pinning: the certificate list is the shared immutable empty list and the pinning type
        // is NONE.
        return new ServerInfo(dskppProxyURL, mtmProxyURL, notificationInboxURL, organizationId, serviceId,
                ObfuscatedCharArrayExt.__().e().n().toCharArrayExt(),
                publicKeyModulus, publicKeyExponent, Collections.EMPTY_LIST, PinningType.NONE);
    }

    /**
     * Creates a new instance of this class that includes the SSL pinning information (trusted certificates) and the pinning type that will be used.
     *
     * @param dskppProxyURL          DSKPP proxy URL. This is non-null value.
     * @param mtmProxyURL            MTM proxy URL. This is non-null value.
     * @param notificationInboxURL   Notification Inbox URL.
     * @param organizationId         ID of the organization.
     * @param serviceId              ID of the service.
     * @param publicKeyModulus       Public key modulus. This is non-null value.
     * @param publicKeyExponent      Public key exponent. This is non-null value.
     * @param trustedCertificates    List of certificates to trust when connecting to a host. This must be not null and non-empty.
     */
    public static ServerInfo createWithCertificatePinning(CharArrayExt dskppProxyURL, CharArrayExt mtmProxyURL, CharArrayExt notificationInboxURL, int organizationId, int serviceId,
                                                          CharArrayExt publicKeyModulus, CharArrayExt publicKeyExponent, List<CharArrayExt> trustedCertificates) throws TokenException {
        // A null or empty list is rejected with TokenException -141 before any argument is
        // converted.
        if (trustedCertificates != null && !trustedCertificates.isEmpty()) {
            return new ServerInfo(dskppProxyURL, mtmProxyURL, notificationInboxURL, organizationId, serviceId,
                    ObfuscatedCharArrayExt.__().e().n().toCharArrayExt(),
                    publicKeyModulus, publicKeyExponent, new ArrayList<>(trustedCertificates), PinningType.CERTIFICATE);
        }
        throw new TokenException(-141);
    }

    /**
     * Creates a new instance of this class that includes the SSL pinning information (trusted public keys) and the pinning type that will be used.
     *
     * @param dskppProxyURL          DSKPP proxy URL. This is non-null value.
     * @param mtmProxyURL            MTM proxy URL. This is non-null value.
     * @param notificationInboxURL   Notification Inbox URL.
     * @param organizationId         ID of the organization.
     * @param serviceId              ID of the service.
     * @param publicKeyModulus       Public key modulus. This is non-null value.
     * @param publicKeyExponent      Public key exponent. This is non-null value.
     * @param trustedCertificates    List of certificate's public keys to trust when connecting to a host. This must be not null and non-empty.
     */
    public static ServerInfo createWithPublicKeyPinning(CharArrayExt dskppProxyURL, CharArrayExt mtmProxyURL, CharArrayExt notificationInboxURL, int organizationId, int serviceId,
                                                        CharArrayExt publicKeyModulus, CharArrayExt publicKeyExponent, List<CharArrayExt> trustedCertificates) throws TokenException {
        // Same rule as certificate pinning: a null or empty list fails with code -141. Only the
        // pinning type differs.
        if (trustedCertificates != null && !trustedCertificates.isEmpty()) {
            return new ServerInfo(dskppProxyURL, mtmProxyURL, notificationInboxURL, organizationId, serviceId,
                    ObfuscatedCharArrayExt.__().e().n().toCharArrayExt(),
                    publicKeyModulus, publicKeyExponent, new ArrayList<>(trustedCertificates), PinningType.PUBLIC_KEY);
        }
        throw new TokenException(-141);
    }

    /**
     * Fails with -1 unless both proxy URLs are well-formed URLs and both public key parts are set.
     */
    public final void validate() throws TokenException {
        try {
            new java.net.URL(dskppProxyURL.toString());
            new java.net.URL(mtmProxyURL.toString());
        } catch (Exception e) {
            throw new TokenException(-1, e);
        }
        if (publicKeyModulus == null || publicKeyModulus.isEmpty()
                || publicKeyExponent == null || publicKeyExponent.isEmpty()) {
            throw new TokenException(-1);
        }
    }

    /**
     * Returns backup URL.
     */
    final SecureCharArray getBackupURL() {
        return backupURL;
    }

    /**
     * Returns DSKPP proxy URL.
     */
    public final SecureCharArray getDskppProxyURL() {
        return dskppProxyURL;
    }

    /**
     * Returns MTM proxy URL.
     */
    public final SecureCharArray getMTMProxyURL() {
        return mtmProxyURL;
    }

    /**
     * Returns Notification Inbox URL.
     */
    public final SecureCharArray getNotificationInboxURL() {
        return notificationInboxURL;
    }

    /**
     * Returns organization ID.
     */
    public final int getOrganizationId() {
        return organizationId;
    }

    /**
     * Returns pinning information type enum.
     */
    public final PinningType getPinningType() {
        return pinningType;
    }

    /**
     * Returns public key exponent.
     */
    public final SecureCharArray getPublicKeyExponent() {
        return publicKeyExponent;
    }

    /**
     * Returns public key modulus.
     */
    public final SecureCharArray getPublicKeyModulus() {
        return publicKeyModulus;
    }

    /**
     * Returns service ID.
     */
    public final int getServiceId() {
        return serviceId;
    }

    /**
     * Returns list of certificates to trust when connecting to a host.
     */
    public final List<SecureCharArray> getTrustedCertificates() {
        // Returns the stored list itself. For instances from create() this is the immutable empty
        // list, so adding to it throws UnsupportedOperationException.
        return trustedCertificates;
    }


    /**
     * Order is kept, so entry i of the result comes from entry i of the input. A null input list
     * throws NullPointerException; the factories never pass one.
     */
    private static List<SecureCharArray> convertCertificates(List<CharArrayExt> certificates) {
        // Empty input maps to the shared immutable empty list rather than a new ArrayList.
        if (certificates.isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        List<SecureCharArray> convertedCertificates = new ArrayList<>(certificates.size());
        for (CharArrayExt c : certificates) {
            convertedCertificates.add(c.getBuffer());
        }
        return convertedCertificates;
    }
}
