/*
 * Static helpers for mobile tokens. They provide a per-install device id, made once from
 * SecureRandom and kept in private SharedPreferences, plus random token names and adding or
 * stripping the serial-number prefix. getDeviceId is the entry point for the id. It calls
 * generateDeviceId only when no id is stored yet, and generateDeviceId hex-encodes the random
 * bytes through bytesToHex.
 */
package com.taltevio.smartbanking.mtoken;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;
import java.util.Random;

public final class TokenUtils {
    /**
     * Five hex groups built from 4, 2, 2, 2 and 6 bytes give 8-4-4-4-12 characters. The resulting
     * id is 36 characters long, dashes included.
     */
    private static final String DEVICE_ID_FORMAT = "%s-%s-%s-%s-%s";
    private static final String PREFERENCES_NAME = "lkjspsan";
    private static final String DEVICE_ID_KEY = "adalkjas";
    private static final int DEVICE_ID_FIRST_PART_LENGTH = 4;
    private static final int DEVICE_ID_SECOND_PART_LENGTH = 2;
    private static final int DEVICE_ID_THIRD_PART_LENGTH = 2;
    private static final int DEVICE_ID_FOURTH_PART_LENGTH = 2;
    private static final int DEVICE_ID_FIFTH_PART_LENGTH = 6;
    /**
     * Its length of six is exactly what getShortSerialNumber strips and getTokenIdWithPrefix
     * prepends, so the two methods undo each other.
     */
    private static final String SERIAL_NUMBER_PREFIX = "999999";
    private static final char[] hexArray = "0123456789ABCDEF".toCharArray();

    private TokenUtils() {
    }

    /**
     * Each byte becomes two uppercase hex digits, high nibble first. Masking with 0xFF stops
     * negative bytes from sign-extending, so byte -1 gives v = 255 and "FF", while byte 10 gives
     * "0A".
     */
    private static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    private static String generateDeviceId() {
        SecureRandom rand = new SecureRandom();
        byte[] firstPart = new byte[DEVICE_ID_FIRST_PART_LENGTH];
        byte[] secondPart = new byte[DEVICE_ID_SECOND_PART_LENGTH];
        byte[] thirdPart = new byte[DEVICE_ID_THIRD_PART_LENGTH];
        byte[] fourthPart = new byte[DEVICE_ID_FOURTH_PART_LENGTH];
        byte[] fifthPart = new byte[DEVICE_ID_FIFTH_PART_LENGTH];
        rand.nextBytes(firstPart);
        rand.nextBytes(secondPart);
        rand.nextBytes(thirdPart);
        rand.nextBytes(fourthPart);
        rand.nextBytes(fifthPart);
        String firstPartString = bytesToHex(firstPart);
        String secondPartString = bytesToHex(secondPart);
        String thirdPartString = bytesToHex(thirdPart);
        String fourthPartString = bytesToHex(fourthPart);
        String fifthPartString = bytesToHex(fifthPart);
        return String.format(DEVICE_ID_FORMAT, firstPartString, secondPartString,
                thirdPartString, fourthPartString, fifthPartString);
    }

    public static String getDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);

        // Only the first call generates and stores an id. commit() writes synchronously, so the id
        // is persisted before it is returned, and every later call reads back the same value.
        if (!prefs.contains(DEVICE_ID_KEY)) {
            String deviceId = generateDeviceId();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(DEVICE_ID_KEY, deviceId);
            editor.commit();
            return deviceId;
        }

        return prefs.getString(DEVICE_ID_KEY, "");
    }

    public static String getRandomTokenName() {
        int size = 16;
        // Each of the 16 characters is drawn independently from this alphabet with
        // java.util.Random.
        String tokenCharacters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJLMNOPQRSTUVWXYZ1234567890";
        StringBuilder tokenName = new StringBuilder();
        while (size > 0) {
            tokenName.append(tokenCharacters.charAt(new Random().nextInt(tokenCharacters.length())));
            size--;
        }
        return tokenName.toString();
    }

    public static String getShortSerialNumber(String serialNumber) {
        // Drops the first six characters without checking that they equal the prefix, so
        // "999999123456" gives "123456". A string shorter than six characters throws
        // StringIndexOutOfBoundsException.
        return serialNumber.substring(SERIAL_NUMBER_PREFIX.length());
    }

    public static String getTokenIdWithPrefix(String tokenId) {
        // Prepends the prefix unconditionally, so "123456" gives "999999123456", and an id that
        // already has the prefix gets it twice.
        return SERIAL_NUMBER_PREFIX + tokenId;
    }

}
