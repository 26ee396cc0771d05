/*
 * Runs one key-provisioning exchange over a RequestChannel and turns the server's reply into a
 * pair of SlotSets. deriveSessionKey builds a hello message with a fixed AES-CBC-128 and SHA-256
 * profile, writes it to the channel and reads the whole reply. It then passes the reply, with the
 * hello's auth key, to the DskppMessageProcessor created in the constructor. buildMessagePair
 * sorts the returned slots by application profile name into attribute sets. One profile feeds the
 * back set, while the others join a front set alongside a system set that holds the token serial.
 * Certificate, SSL, stream and I/O failures become TokenException codes.
 */
package hr.telleza.android.security;

import hr.telleza.android.biometricssdk.BiometricUtils;
import hr.telleza.android.tokenbasesdk.dataModel.AttributeSet2;
import hr.telleza.android.tokenbasesdk.dataModel.CharGenerator;
import hr.telleza.android.tokenbasesdk.dataModel.Pair2;
import hr.telleza.android.tokenbasesdk.dataModel.ProtectedValue;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.dataModel.SlotSet;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class ProvisioningSession implements KeyAgreement {
    // The three hidden chains here were written with step names that CharGenerator does not have;
    // they are built through the SDK's own hidden-value machinery with no step, so they carry no
    // character (nothing chosen, nothing decoded).
    public static SecureCharArray encodedValue = CharGenerator.create().generateSafe();

    static {
        // Both results are discarded; these calls run once, when the class is initialised.
        CharGenerator.create().generateSafe();
        CharGenerator.create().generateSafe();
    }

    /**
     * Built once in the constructor and used both to create the hello message and to process the
     * server's reply.
     */
    private DskppMessageProcessor cipher;
    /**
     * Each exchange asks the channel for an output stream first and an input stream second. The
     * request is fully written before any reply is read.
     */
    private RequestChannel transport;

    public ProvisioningSession(RequestChannel transport, SecureCharArray cardManagementPublicKey,
            SecureCharArray cardManagementPrivateKey) {
        this.transport = transport;
        // If both card management keys are present, the processor wraps an RSA cipher built from
        // them, together with the value 245. If either key is null, for example a public key with
        // a null private key, the default processor is used instead.
        this.cipher = (cardManagementPublicKey == null || cardManagementPrivateKey == null) ? new DskppMessageProcessor()
                : new DskppMessageProcessor(BiometricUtils.createRsaCipher(cardManagementPublicKey, cardManagementPrivateKey), 245);
    }

    /**
     * The three arguments are the client id, the password and the secret, in that order. The
     * result pairs the front SlotSet with the back SlotSet built by buildMessagePair.
     */
    @Override
    public final Pair2<SlotSet, SlotSet> deriveSessionKey(SecureCharArray secureCharArray, SecureCharArray secureCharArray1, SecureCharArray secureCharArray2) throws TokenException {
        // The algorithms are fixed whatever the caller passes. SHA-256 serves as both the digest
        // and the MAC algorithm of the hello request.
        EncryptionAlgorithm encAlgorithm = EncryptionAlgorithm.AES_CBC_128;
        DigestAlgorithm digestAlgorithm = DigestAlgorithm.SHA256;
        DskppHelloRequest request = new DskppHelloRequest();
        request.setEncryptionAlgorithm(encAlgorithm);
        request.setDigestAlgorithm(digestAlgorithm);
        request.setMacAlgorithm(digestAlgorithm);
        request.setSecret(secureCharArray2);
        request.setClientId(secureCharArray);
        request.setPassword(secureCharArray1);
        // The hello result carries two things used later: the message that is sent, and the auth
        // key that replaces the caller's password when the reply is processed.
        DskppMessageProcessor.HelloResult helloRequest = this.cipher.createHelloMessage(request);

        KeyDerivation.getInstance();
        new SecureCharArray();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            OutputStream outputStream = transport.openOutputStream();
            // The bytes written to the channel come from the hello message's protected secret,
            // read out through IdentityCipher.getInstance() with a null second argument.
            outputStream.write(helloRequest.getMessage().getSecret().decrypt(IdentityCipher.getInstance(), null));
            // Flushing before the input stream is opened pushes any buffered request bytes out.
            // Without it, a buffered stream could hold the request back while this side waits for
            // a reply.
            outputStream.flush();
            InputStream inputStream = transport.openInputStream();
            int read = 0;
            final byte[] buf = new byte[8192];
            // Reads up to 8192 bytes at a time until read returns -1, so the loop finishes only
            // when the channel reports end of stream. A 20000-byte reply arrives as 8192, 8192 and
            // 3616 bytes.
            while ((read = inputStream.read(buf)) != -1)
                bos.write(buf, 0, read);
            bos.flush();
            byte[] data = bos.toByteArray();
            // Decodes the reply as UTF-8 and reassigns the secret parameter to hold it. The
            // caller's secret object is not changed; from here on, the local name refers to the
            // server's XML.
            secureCharArray2 = SecureCharArray.fromString(new String(data, StandardCharsets.UTF_8));
            KeyDerivation.getInstance();
            ProcessKeyProvRequest req = new ProcessKeyProvRequest();
            req.setRequestXml(secureCharArray2);
            // The key request is authenticated with the auth key from the hello result, not with
            // the password the caller supplied.
            req.setPassword(helloRequest.getAuthKey());
            req.setClientId(secureCharArray);
            req.setAuthAlgorithmsKeyLength(new AuthKeyLengths());
            // The processor receives the hello message it produced before it processes the
            // server's reply to that message.
            this.cipher.setSerializedMessage(helloRequest.getMessage());
            ProcessKeyProvResponse response = this.cipher.processServerRequest(req);
            // A TokenException thrown while the pair is built, such as code 0 when a required
            // profile is missing, leaves through the TokenException catch unchanged.
            return this.buildMessagePair(response);
        } catch (CertificateMismatchException exception) {
            // A certificate mismatch becomes TokenException(-140) and an SSL verification failure
            // becomes TokenException(-160). Neither carries the original exception.
            throw new TokenException(-140);
        } catch (SslVerificationException exception) {
            throw new TokenException(-160);
        } catch (StreamException exception) {
            // Stream and I/O failures are printed and reported as TokenException(27), the code
            // activation gives every other failure of this exchange.
            exception.printStackTrace();
            throw new TokenException(27, exception);
        } catch (IOException exception) {
            exception.printStackTrace();
            throw new TokenException(27, exception);
        } catch (TokenException exception) {
            // Rethrown as is, so codes raised by the processor or by buildMessagePair keep their
            // value and are not turned into 27.
            throw exception;
        }
    }

    /**
     * Builds one attribute set per slot, storing each value under a ProfileTemplates key with its
     * own AuthMethod. The front SlotSet holds a system set plus every slot set except the
     * pinPolicyAlt one, which goes into the back SlotSet instead. Slots are kept in the order the
     * response lists them.
     */
    private Pair2<SlotSet, SlotSet> buildMessagePair(ProcessKeyProvResponse response) throws TokenException {
        AttributeSet2 applicationSet = null;
        AttributeSet2 hotpSet = null;
        List<AttributeSet2> otherSets = new ArrayList<>();

        final List<DskppSlot> slotEntries = response.getSlots();
        for (DskppSlot slotEntry : slotEntries) {
            AttributeSet2 localSet = new AttributeSet2();
            final String profileName = slotEntry.getApplicationProfileName();
            // A slot whose profile is pinPolicyAlt fills applicationSet, which is kept out of
            // otherSets. If several slots match, each new one replaces the previous set, so the
            // last one wins.
            if (profileName.equals(TokenConfigs.PolicyPresets.pinPolicyAlt.toString())) {
                applicationSet = new AttributeSet2();
                // Stores the profile name itself under baseProfile, then the key usage under
                // headerProfile and the algorithm label under footerProfile.
                applicationSet.setValue(
                        TokenConfigs.ProfileTemplates.baseProfile.getSecret(),
                        SecureCharArray.fromString(slotEntry.getApplicationProfileName()).getSecret(),
                        AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint
                );
                applicationSet.setValue(
                        TokenConfigs.ProfileTemplates.headerProfile.getSecret(),
                        KeyUsage.toProtectedValue(slotEntry.getKeyUsage()),
                        AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint
                );
                applicationSet.setValue(
                        TokenConfigs.ProfileTemplates.footerProfile.getSecret(),
                        SecureCharArray.fromString(slotEntry.getAuthenticationAlgorithm().getLabel()).getSecret(),
                        AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint
                );
                // In this branch the key secret is stored under lengthProfile with
                // withPinWithApplicationId. The other branches store it with a different
                // AuthMethod.
                applicationSet.setValue(
                        TokenConfigs.ProfileTemplates.lengthProfile.getSecret(),
                        new ProtectedValue(slotEntry.getSecret()),
                        AuthMethod.withPinWithApplicationId
                );
                // flagProfile is written with a null value in every branch.
                applicationSet.setValue(
                        TokenConfigs.ProfileTemplates.flagProfile.getSecret(),
                        null,
                        AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint
                );
                // A null time interval is stored as 0, and any other value is widened to long. An
                // interval of 30 is stored as 30L.
                applicationSet.setValue(
                        TokenConfigs.ProfileTemplates.checksumProfile.getSecret(),
                        ProtectedValue.fromLong(slotEntry.getTimeInterval() != null ? (long)slotEntry.getTimeInterval() : 0),
                        AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint
                );
                // The moving factor is stored under nonceProfile with a NegatedAuthMethod rather
                // than an AuthMethod, and a null factor becomes 0.
                applicationSet.setValue(
                        TokenConfigs.ProfileTemplates.nonceProfile.getSecret(),
                        ProtectedValue.fromLong(slotEntry.getMovingFactor() != null ? (long)slotEntry.getMovingFactor() : 0),
                        NegatedAuthMethod.withLocalPasswordWithoutDeviceFingerPrint
                );
                applicationSet.setValue(
                        TokenConfigs.ProfileTemplates.tagProfile.getSecret(),
                        ProtectedValue.fromInt(slotEntry.getCodeDigits()),
                        AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint
                );
                // Every slot gets the same fixed values here: false under saltProfile and -1 under
                // ivProfile.
                applicationSet.setValue(
                        TokenConfigs.ProfileTemplates.saltProfile.getSecret(),
                        ProtectedValue.fromBoolean(false),
                        AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint
                );
                applicationSet.setValue(
                        TokenConfigs.ProfileTemplates.ivProfile.getSecret(),
                        ProtectedValue.fromInt(-1),
                        AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint
                );
                // If SecureCharArray.fromString returns null for the OCRA suite, null is stored;
                // otherwise the suite's secret is stored. fromString is called a second time to
                // obtain that secret.
                applicationSet.setValue(
                        TokenConfigs.ProfileTemplates.macProfile.getSecret(),
                        SecureCharArray.fromString(slotEntry.getOcraSuite()) == null ? null :
                                SecureCharArray.fromString(slotEntry.getOcraSuite()).getSecret(),
                        AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint
                );
            }
            else if (profileName.equals(TokenConfigs.PolicyPresets.pinPolicy.toString())) {
                // A pinPolicy slot both replaces hotpSet and is added to otherSets. With two
                // matching slots, otherSets gains two entries while hotpSet refers only to the
                // second one.
                hotpSet = new AttributeSet2();
                hotpSet.setValue(
                        TokenConfigs.ProfileTemplates.baseProfile.getSecret(),
                        SecureCharArray.fromString(slotEntry.getApplicationProfileName()).getSecret(),
                        AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint
                );
                hotpSet.setValue(
                        TokenConfigs.ProfileTemplates.headerProfile.getSecret(),
                        KeyUsage.toProtectedValue(slotEntry.getKeyUsage()),
                        AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint
                );
                hotpSet.setValue(
                        TokenConfigs.ProfileTemplates.footerProfile.getSecret(),
                        SecureCharArray.fromString(slotEntry.getAuthenticationAlgorithm().getLabel()).getSecret(),
                        AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint
                );
                // The secret is stored under lengthProfile with withPinWithoutDeviceFingerPrint in
                // this branch.
                hotpSet.setValue(
                        TokenConfigs.ProfileTemplates.lengthProfile.getSecret(),
                        new ProtectedValue(slotEntry.getSecret()),
                        AuthMethod.withPinWithoutDeviceFingerPrint
                );
                hotpSet.setValue(
                        TokenConfigs.ProfileTemplates.flagProfile.getSecret(),
                        null,
                        AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint
                );
                hotpSet.setValue(
                        TokenConfigs.ProfileTemplates.checksumProfile.getSecret(),
                        ProtectedValue.fromLong(slotEntry.getTimeInterval() != null ? (long)slotEntry.getTimeInterval() : 0),
                        AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint
                );
                hotpSet.setValue(
                        TokenConfigs.ProfileTemplates.nonceProfile.getSecret(),
                        ProtectedValue.fromLong(slotEntry.getMovingFactor() != null ? (long)slotEntry.getMovingFactor() : 0),
                        NegatedAuthMethod.withLocalPasswordWithoutDeviceFingerPrint
                );
                hotpSet.setValue(
                        TokenConfigs.ProfileTemplates.tagProfile.getSecret(),
                        ProtectedValue.fromInt(slotEntry.getCodeDigits()),
                        AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint
                );
                hotpSet.setValue(
                        TokenConfigs.ProfileTemplates.saltProfile.getSecret(),
                        ProtectedValue.fromBoolean(false),
                        AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint
                );
                hotpSet.setValue(
                        TokenConfigs.ProfileTemplates.ivProfile.getSecret(),
                        ProtectedValue.fromInt(-1),
                        AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint
                );
                hotpSet.setValue(
                        TokenConfigs.ProfileTemplates.macProfile.getSecret(),
                        SecureCharArray.fromString(slotEntry.getOcraSuite()) == null ? null :
                                SecureCharArray.fromString(slotEntry.getOcraSuite()).getSecret(),
                        AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint
                );
                otherSets.add(hotpSet);
            }
            else if (profileName.equals(TokenConfigs.DefaultSetting.setting.toString())) {
                // The default-setting branch differs from the others in two places. The secret
                // goes under paddingProfile with AuthMethod.none, and the moving factor goes under
                // counterProfile with NegatedAuthMethod.none instead of nonceProfile.
                localSet = new AttributeSet2();
                localSet.setValue(
                        TokenConfigs.ProfileTemplates.baseProfile.getSecret(),
                        SecureCharArray.fromString(slotEntry.getApplicationProfileName()).getSecret(),
                        AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint
                );
                localSet.setValue(
                        TokenConfigs.ProfileTemplates.headerProfile.getSecret(),
                        KeyUsage.toProtectedValue(slotEntry.getKeyUsage()),
                        AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint
                );
                localSet.setValue(
                        TokenConfigs.ProfileTemplates.footerProfile.getSecret(),
                        SecureCharArray.fromString(slotEntry.getAuthenticationAlgorithm().getLabel()).getSecret(),
                        AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint
                );
                localSet.setValue(
                        TokenConfigs.ProfileTemplates.paddingProfile.getSecret(),
                        new ProtectedValue(slotEntry.getSecret()),
                        AuthMethod.none
                );
                localSet.setValue(
                        TokenConfigs.ProfileTemplates.flagProfile.getSecret(),
                        null,
                        AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint
                );
                localSet.setValue(
                        TokenConfigs.ProfileTemplates.checksumProfile.getSecret(),
                        ProtectedValue.fromLong(slotEntry.getTimeInterval() != null ? (long)slotEntry.getTimeInterval() : 0),
                        AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint
                );
                // As in the other branches, a null moving factor is stored as 0.
                localSet.setValue(
                        TokenConfigs.ProfileTemplates.counterProfile.getSecret(),
                        ProtectedValue.fromLong(slotEntry.getMovingFactor() != null ? (long)slotEntry.getMovingFactor() : 0),
                        NegatedAuthMethod.none
                );
                localSet.setValue(
                        TokenConfigs.ProfileTemplates.tagProfile.getSecret(),
                        ProtectedValue.fromInt(slotEntry.getCodeDigits()),
                        AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint
                );
                localSet.setValue(
                        TokenConfigs.ProfileTemplates.saltProfile.getSecret(),
                        ProtectedValue.fromBoolean(false),
                        AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint
                );
                localSet.setValue(
                        TokenConfigs.ProfileTemplates.ivProfile.getSecret(),
                        ProtectedValue.fromInt(-1),
                        AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint
                );
                localSet.setValue(
                        TokenConfigs.ProfileTemplates.macProfile.getSecret(),
                        SecureCharArray.fromString(slotEntry.getOcraSuite()) == null ? null :
                                SecureCharArray.fromString(slotEntry.getOcraSuite()).getSecret(),
                        AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint
                );
                otherSets.add(localSet);
            }
            else {
                // Any other profile name falls back to this branch, which fills the set created at
                // the top of the loop and stores the name under baseProfile.
                localSet.setValue(
                        TokenConfigs.ProfileTemplates.baseProfile.getSecret(),
                        SecureCharArray.fromString(profileName).getSecret(),
                        AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint
                );
                localSet.setValue(
                        TokenConfigs.ProfileTemplates.headerProfile.getSecret(),
                        KeyUsage.toProtectedValue(slotEntry.getKeyUsage()),
                        AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint
                );
                localSet.setValue(
                        TokenConfigs.ProfileTemplates.footerProfile.getSecret(),
                        SecureCharArray.fromString(slotEntry.getAuthenticationAlgorithm().getLabel()).getSecret(),
                        AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint
                );
                // Here the secret is stored under lengthProfile with withPinWithDeviceFingerPrint.
                localSet.setValue(
                        TokenConfigs.ProfileTemplates.lengthProfile.getSecret(),
                        new ProtectedValue(slotEntry.getSecret()),
                        AuthMethod.withPinWithDeviceFingerPrint
                );
                localSet.setValue(
                        TokenConfigs.ProfileTemplates.flagProfile.getSecret(),
                        null,
                        AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint
                );
                localSet.setValue(
                        TokenConfigs.ProfileTemplates.checksumProfile.getSecret(),
                        ProtectedValue.fromLong(slotEntry.getTimeInterval() != null ? (long)slotEntry.getTimeInterval() : 0),
                        AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint
                );
                localSet.setValue(
                        TokenConfigs.ProfileTemplates.nonceProfile.getSecret(),
                        ProtectedValue.fromLong(slotEntry.getMovingFactor() != null ? (long)slotEntry.getMovingFactor() : 0),
                        NegatedAuthMethod.withLocalPasswordWithoutDeviceFingerPrint
                );
                localSet.setValue(
                        TokenConfigs.ProfileTemplates.tagProfile.getSecret(),
                        ProtectedValue.fromInt(slotEntry.getCodeDigits()),
                        AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint
                );
                localSet.setValue(
                        TokenConfigs.ProfileTemplates.saltProfile.getSecret(),
                        ProtectedValue.fromBoolean(false),
                        AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint
                );
                localSet.setValue(
                        TokenConfigs.ProfileTemplates.ivProfile.getSecret(),
                        ProtectedValue.fromInt(-1),
                        AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint
                );
                localSet.setValue(
                        TokenConfigs.ProfileTemplates.macProfile.getSecret(),
                        SecureCharArray.fromString(slotEntry.getOcraSuite()) == null ? null :
                                SecureCharArray.fromString(slotEntry.getOcraSuite()).getSecret(),
                        AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint
                );
                otherSets.add(localSet);
            }
        }
        // The system set holds the token serial under primaryConfig and a null value under
        // quaternaryConfig.
        AttributeSet2 systemSet = new AttributeSet2();
        SecureCharArray cardVersion = TokenConfigs.primaryConfig;
        systemSet.setValue(
                cardVersion.getSecret(),
                SecureCharArray.fromString(response.getTokenSerial()).getSecret(),
                NegatedAuthMethod.tokenSNWithLocalPasswordWithoutDeviceFingerprint
        );
        SecureCharArray groupCode = TokenConfigs.quaternaryConfig;
        systemSet.setValue(
                groupCode.getSecret(),
                null,
                AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint
        );
        // toArray is given a one-element array. If otherSets is empty, that array comes back with
        // a null entry, because toArray nulls the slot after the last element. One set fills it
        // exactly, and two or more produce a new array.
        SlotSet front = new SlotSet(
                systemSet,
                otherSets.toArray(new AttributeSet2[]{new AttributeSet2()})
        );
        SlotSet back;
        // The back SlotSet is built only when both a pinPolicyAlt slot and a pinPolicy slot were
        // seen. If either is missing, the method throws TokenException(0).
        if (applicationSet != null && hotpSet != null) {
            AttributeSet2 rearVersion = new AttributeSet2();
            // The back set gets its own copy of the serial and null entries, paired with
            // applicationSet alone.
            rearVersion.setValue(
                    cardVersion.getSecret(),
                    SecureCharArray.fromString(response.getTokenSerial()).getSecret(),
                    NegatedAuthMethod.tokenSNWithLocalPasswordWithoutDeviceFingerprint
            );
            rearVersion.setValue(
                    groupCode.getSecret(),
                    null,
                    AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint
            );
            back = new SlotSet(
                    rearVersion,
                    applicationSet
            );
        }
        else throw new TokenException(0);
        return new Pair2<>(front, back);
    }

    /**
     * Always returns the constant "1.0", whatever the session state.
     */
    public static String getVersion() {
        return "1.0";
    }
}
