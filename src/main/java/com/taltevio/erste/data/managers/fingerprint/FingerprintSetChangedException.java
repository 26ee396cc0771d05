/*
 * Checked throwable that fetchPin raises after wiping all fingerprint data on a failed decryption.
 */
package com.taltevio.erste.data.managers.fingerprint;

public class FingerprintSetChangedException extends Throwable {
}
