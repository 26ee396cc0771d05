/*
 * Implements TokenOperations over a SlotSet of attribute records. Each operation looks up a record
 * by slot kind and serial, reads its suite, key, counter and period, and computes a one-time value
 * through HotpCalculator or OcraCalculator. Counter-based records get their stored counter
 * incremented and written back after each computation, so the next call uses the next value. The
 * store is the only state and is shared by every method; resetState overwrites the key material of
 * records of the four slot kinds with random bytes.
 */
package hr.telleza.android.security;

import hr.telleza.android.biometricssdk.BiometricUtils;
import hr.telleza.android.tokenbasesdk.dataModel.MacSlotDetails;
import hr.telleza.android.tokenbasesdk.dataModel.ProtectedNumber;
import hr.telleza.android.tokenbasesdk.dataModel.ProtectedValue;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.dataModel.AttributeSet2;
import hr.telleza.android.tokenbasesdk.dataModel.SlotSet;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.security.SecureRandom;

final public class OcraTokenProvider implements TokenOperations {

    private SlotSet store;

	public OcraTokenProvider(SlotSet slotSet) {
        store = slotSet;
    }

    // Reads the maximum challenge length from the Q parameter of the record's OCRA suite.
    private static int readDigits(AttributeSet2 rec) throws TokenException {
        // Text after the first ':' is searched for 'q'; the two characters after the next one are
        // the digit count, e.g. "qn08" gives substring "08" and 8.
        SecureCharArray code = new SecureCharArray(
                rec.findValue(TokenConfigs.ProfileTemplates.macProfile.getSecret())).toLowerCase();
        SecureCharArray fmt = code.substring(code.indexOf(':') + 1, code.length());
        int idx = fmt.indexOfIgnoreCase('q', 0);
        if (idx == -1) {
            throw new RuntimeException("Mandatory Q missing in OCRA suite");
        }
        return new ProtectedNumber(fmt.substring(idx + 2, idx + 4)).parseInt();
    }

    @Override
    public final long getExpiry(SecureCharArray slotSn) throws TokenException {
        // Returns the seconds elapsed in the current period, e.g. now 1000 and period 30 give 1000
        // - 33 * 30 = 10.
        AttributeSet2 rec = store.findSlot(TokenConfigs.SlotKinds.kindFirst, slotSn);
        checkStatus(rec);
        long now = System.currentTimeMillis() / 1000;
        return now - ProtectedValue.fromLong(now / OcraParams.period(rec)).asLong() * OcraParams.period(rec);
    }

    @Override
    public final long getUsageCount(SecureCharArray slotSn) throws TokenException {
        AttributeSet2 rec = store.findSlot(TokenConfigs.SlotKinds.kindFirst, slotSn);
        requireApplication(rec);
        checkStatus(rec);
        return OcraParams.period(rec);
    }

    @Override
    public final MacSlotDetails getDetails(SecureCharArray slotSn) throws TokenException {
        AttributeSet2 rec = store.findSlot(TokenConfigs.SlotKinds.kindThird, slotSn);
        requireApplication(rec);
        int digits = readDigits(rec);
        return new MacSlotDetails(OcraCalculator.selectQuestionSuite(
                new SecureCharArray(rec.findValueOf(TokenConfigs.ProfileTemplates.macProfile))), digits);
    }

    /**
     * Fails with code -150 unless the record's footer value equals the primary template, the same
     * test deriveKey uses for time-based records.
     */
    private static void checkStatus(AttributeSet2 rec) throws TokenException {
        ProtectedValue status = rec.findValueOf(TokenConfigs.ProfileTemplates.footerProfile);
        if (!status.equals(TokenConfigs.TypeTemplates.primaryTemplate.getSecret())) {
            throw new TokenException(-150);
        }
    }

    @Override
    public final SecureCharArray deriveKey(SecureCharArray secret) throws TokenException {
        // The argument is used as the slot serial for a first-kind record.
        AttributeSet2 rec = store.findSlot(TokenConfigs.SlotKinds.kindFirst, secret);

        long now = System.currentTimeMillis();

        boolean timeBased = rec.findValueOf(TokenConfigs.ProfileTemplates.footerProfile)
                .equals(TokenConfigs.TypeTemplates.primaryTemplate.getSecret());
        ProtectedValue counter;
        // Time-based records use the current step number (seconds / period); others use the stored
        // counter value.
        if (timeBased) {
            counter = ProtectedValue.fromLong(now / 1000 / OcraParams.period(rec));
        } else {
            counter = rec.findValue(TokenConfigs.ProfileTemplates.nonceProfile.getSecret());
        }

        SecureCharArray hotp = HotpCalculator.generateHotp(
                rec.findValueOf(TokenConfigs.ProfileTemplates.baseProfile).decrypt(IdentityCipher.getInstance(), null),
                counter,
                rec.findValueOf(TokenConfigs.ProfileTemplates.tagProfile),
                rec.findValueOf(TokenConfigs.ProfileTemplates.saltProfile),
                rec.findValueOf(TokenConfigs.ProfileTemplates.ivProfile));

        boolean counterBased = rec.findValueOf(TokenConfigs.ProfileTemplates.footerProfile)
                .equals(TokenConfigs.TypeTemplates.secondaryTemplate.getSecret());
        // Only the secondary type advances its counter, so a record of neither type computes from
        // its stored counter without changing it.
        if (counterBased) {
            counter.increment();
            rec.setValue(TokenConfigs.ProfileTemplates.nonceProfile.getSecret(), counter);
        }
        return hotp;
    }

    @Override
    public final SecureCharArray xorKeys(SecureCharArray x, SecureCharArray slotSn) throws TokenException {
        // Wraps the single input into a one-element array and MACs it with a third-kind record.
        return computeMac(new SecureCharArray[]{x}, slotSn);
    }

    private SecureCharArray computeMac(SecureCharArray[] data, SecureCharArray slotSn) throws TokenException {
        return computeMacWithKey(data, TokenConfigs.SlotKinds.kindThird, slotSn);
    }

    @Override
    public final SecureCharArray mixKeys(SecureCharArray challenge, SecureCharArray slotSn) throws TokenException {
        // Computes OCRA for a second-kind record, passing the time step only when the suite uses
        // timestamps and null otherwise.
        AttributeSet2 rec = store.findSlot(TokenConfigs.SlotKinds.kindSecond, slotSn);

        // Does the record use a counter?
        boolean sessionFlag = OcraParams.storesCounter(rec);

        // Does the record use Time Challenge?
        boolean timeFlag = OcraParams.usesTimestamp(rec);

        long now = System.currentTimeMillis();

        long timeVal = timeFlag ? now / 1000 / OcraParams.timeStep(rec) : 0;

        // OCRA suite
        SecureCharArray querySuite = new SecureCharArray(rec.findValueOf(TokenConfigs.ProfileTemplates.macProfile));

        // Key
        byte[] key1 = rec.findValueOf(TokenConfigs.ProfileTemplates.baseProfile).decrypt(IdentityCipher.getInstance(), null);
        // Counter
        ProtectedValue val2 = rec.findValueOf(TokenConfigs.ProfileTemplates.nonceProfile);

        SecureCharArray ocra = OcraCalculator.generateOcra(querySuite, key1, val2, challenge, null, null, timeFlag ? timeVal : null, false);

        // The counter is advanced after the value is generated, so this call used the old counter.
        if (sessionFlag) {
            ProtectedValue updated = rec.findValueOf(TokenConfigs.ProfileTemplates.nonceProfile);
            updated.increment();
            rec.setValue(TokenConfigs.ProfileTemplates.nonceProfile.getSecret(), updated);
        }
        return ocra;
    }

    // Internal helper for computing ocra number.
    private SecureCharArray computeMacWithKey(SecureCharArray[] data, ProtectedValue kind, SecureCharArray slotSn) throws TokenException {
        AttributeSet2 rec = store.findSlot(kind, slotSn);

        if (rec == null) throw new NullPointerException("No such application (TAC)");
        // Null or empty input is refused before any key is read or counter changed.
        if (data == null || data.length == 0) throw new NullPointerException("Invalid number of MAC data");

        int digits = readDigits(rec);

        SecureCharArray combined = new SecureCharArray();
        for (int i = 0; i < data.length; i++) {
            if (data[i] == null) throw new NullPointerException("MAC data is null");
            if (data[i].length() > digits) throw new NullPointerException("Invalid MAC data length");
            combined = combined.concat(data[i], true);
        }

        boolean counterFlag = OcraParams.storesCounter(rec);
        boolean timeFlag = OcraParams.usesTimestamp(rec);
        long now = System.currentTimeMillis();
        long timeVal = timeFlag ? now / 1000 / OcraParams.timeStep(rec) : 0;

        SecureCharArray querySuite = new SecureCharArray(rec.findValueOf(TokenConfigs.ProfileTemplates.macProfile));
        byte[] key1 = rec.findValueOf(TokenConfigs.ProfileTemplates.baseProfile).decrypt(IdentityCipher.getInstance(), null);
        ProtectedValue val2 = rec.findValueOf(TokenConfigs.ProfileTemplates.nonceProfile);

        SecureCharArray ocra = OcraCalculator.generateOcra(querySuite, key1, val2, combined, null, null, timeVal, false);

        if (counterFlag) {
            ProtectedValue updated = rec.findValueOf(TokenConfigs.ProfileTemplates.nonceProfile);
            updated.increment();
            rec.setValue(TokenConfigs.ProfileTemplates.nonceProfile.getSecret(), updated);
        }
        return ocra;
    }

    @Override
    public final void resetState() {
        SecureRandom rng = new SecureRandom();
        for (AttributeSet2 rec : store.getSlots()) {
            ProtectedValue kind = rec.findValueOf(TokenConfigs.ProfileTemplates.kindProfile);
            if (kind.equals(TokenConfigs.SlotKinds.kindFirst) ||
                    kind.equals(TokenConfigs.SlotKinds.kindSecond) ||
                    kind.equals(TokenConfigs.SlotKinds.kindThird) ||
                    kind.equals(TokenConfigs.SlotKinds.kindFourth)) {
                ProtectedValue secret = rec.findValueOf(TokenConfigs.ProfileTemplates.baseProfile);
                if (secret != null) {
                    try {
                        byte[] random = new byte[secret.length()];
                        rng.nextBytes(random);
                        secret.setValue(random, IdentityCipher.getInstance());
                        BiometricUtils.clearBytes(random);
                    } catch (TokenException ignored) {
                    }
                }
            }
        }
    }

    /**
     * Turns a missing record into TokenException code 9 before any field of it is read.
     */
    private static void requireApplication(AttributeSet2 rec) throws TokenException {
        if (rec == null) throw new TokenException(9);
    }

    @Override
    public final SecureCharArray mixAllKeys(SecureCharArray[] data, SecureCharArray slotSn) throws TokenException {
        return computeMac(data, slotSn);
    }

    @Override
    public final String getDeviceId() throws TokenException {
        return store.readText();
    }
}
