/*
 * Holds the settings that describe one key: its name and algorithm profile, the digest, MAC and
 * encryption algorithms, container format and key derivation, the iteration count, and the key
 * material as key data, encrypted bytes, init vector and checksum. The class has no logic of its
 * own. Each field is written through its setter and read back through its getter, and nothing is
 * checked or derived along the way.
 */
package hr.telleza.android.security;

import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;

public final class KeyConfiguration {
    private String keyName;
    private DigestAlgorithm digestAlgorithm;
    /**
     * The MAC algorithm uses the same DigestAlgorithm type as digestAlgorithm, but the two are set
     * independently and may differ.
     */
    private DigestAlgorithm macAlgorithm;
    private EncryptionAlgorithm encryptionAlgorithm;
    private KeyContainerFormat containerFormat;
    private String algorithmProfile;
    private SecureCharArray keyData;
    private byte[] encryptedKey;
    private byte[] initVector;
    private int iterations;
    private DskppWrapUri keyDerivation;
    private byte[] checksum;

    /**
     * keyName and algorithmProfile have no setters, so every instance keeps these two constructor
     * values. The other object fields start as null and iterations starts at 0.
     */
    public KeyConfiguration() {
        this.keyName = "telleza.keyName.ACPassword";
        this.algorithmProfile = "telleza.algorithmProfile.any";
    }

    public String getKeyName() {
        return keyName;
    }

    public void setMacAlgorithm(DigestAlgorithm macAlgorithm) {
        this.macAlgorithm = macAlgorithm;
    }

    public String getAlgorithmProfile() {
        return algorithmProfile;
    }

    public DigestAlgorithm getDigestAlgorithm() {
        return digestAlgorithm;
    }

    public DigestAlgorithm getMacAlgorithm() {
        return macAlgorithm;
    }

    public EncryptionAlgorithm getEncryptionAlgorithm() {
        return encryptionAlgorithm;
    }

    public SecureCharArray getKeyData() {
        return keyData;
    }

    public byte[] getEncryptedKey() {
        return encryptedKey;
    }

    public byte[] getInitVector() {
        return initVector;
    }

    public int getIterations() {
        return iterations;
    }

    public DskppWrapUri getKeyDerivation() {
        return keyDerivation;
    }

    public KeyContainerFormat getContainerFormat() {
        return containerFormat;
    }

    public void setIterations(int iterations) {
        this.iterations = iterations;
    }

    /**
     * Stores the caller's array reference without copying it, so later changes to that array show
     * through getEncryptedKey. setInitVector and setChecksum behave the same way.
     */
    public void setEncryptedKey(byte[] encryptedKey) {
        this.encryptedKey = encryptedKey;
    }

    public void setInitVector(byte[] initVector) {
        this.initVector = initVector;
    }

    public void setKeyData(SecureCharArray secureCharArray) {
        this.keyData = secureCharArray;
    }

    public byte[] getChecksum() {
        return checksum;
    }

    public void setDigestAlgorithm(DigestAlgorithm digestAlgorithm) {
        this.digestAlgorithm = digestAlgorithm;
    }

    public void setEncryptionAlgorithm(EncryptionAlgorithm encryptionAlgorithm) {
        this.encryptionAlgorithm = encryptionAlgorithm;
    }

    public void setContainerFormat(KeyContainerFormat containerFormat) {
        this.containerFormat = containerFormat;
    }

    public void setKeyDerivation(DskppWrapUri keyDerivation) {
        this.keyDerivation = keyDerivation;
    }

    public void setChecksum(byte[] checksum) {
        this.checksum = checksum;
    }
}
