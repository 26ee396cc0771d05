// Stand-in: a token SDK class that is not in the tree (vendor SDK), written from its callers.
package hr.telleza.android.security;

import hr.telleza.android.tokenbasesdk.dataModel.AttributeSet2;
import hr.telleza.android.tokenbasesdk.dataModel.ProtectedValue;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

/**
 * Reads the timing and counter parameters of a provisioned slot record: the time interval that
 * provisioning stores under checksumProfile, and the data-input part of the record's OCRA suite
 * (RFC 6287: "OCRA-1:HOTP-SHA1-6:C-QN08-T1M" uses a counter and a one-minute time step).
 */
public final class OcraParams {

    /** Time step in seconds of the slot, as provisioned; 30 s (RFC 6238) when none is stored. */
    public static long period(AttributeSet2 rec) throws TokenException {
        ProtectedValue interval = rec.findValueOf(TokenConfigs.ProfileTemplates.checksumProfile);
        long seconds = interval != null ? interval.asLong() : 0;
        return seconds > 0 ? seconds : 30;
    }

    public static boolean storesCounter(AttributeSet2 rec) throws TokenException {
        String input = dataInput(rec);
        return input.startsWith("c-") || input.equals("c");
    }

    public static boolean usesTimestamp(AttributeSet2 rec) throws TokenException {
        return timeParameter(rec) != null;
    }

    /** The suite's Tn step (S, M or H) in seconds; the slot's period when the suite names none. */
    public static long timeStep(AttributeSet2 rec) throws TokenException {
        String parameter = timeParameter(rec);
        if (parameter == null || parameter.length() < 3) {
            return period(rec);
        }
        long n = Long.parseLong(parameter.substring(1, parameter.length() - 1));
        switch (parameter.charAt(parameter.length() - 1)) {
            case 'h': return n * 3600;
            case 'm': return n * 60;
            default: return n;
        }
    }

    private static String timeParameter(AttributeSet2 rec) throws TokenException {
        for (String part : dataInput(rec).split("-")) {
            if (part.startsWith("t")) {
                return part;
            }
        }
        return null;
    }

    private static String dataInput(AttributeSet2 rec) throws TokenException {
        ProtectedValue suite = rec.findValueOf(TokenConfigs.ProfileTemplates.macProfile);
        if (suite == null) {
            return "";
        }
        String text = new SecureCharArray(suite).toString().toLowerCase();
        String[] parts = text.split(":");
        return parts.length > 2 ? parts[2] : "";
    }
}
