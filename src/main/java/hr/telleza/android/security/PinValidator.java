/*
 * Contract for deciding whether a PIN passes a PinConfiguration.
 */
package hr.telleza.android.security;

import hr.telleza.android.tokenbasesdk.dataModel.PinConfiguration;

public interface PinValidator {
  boolean validate(char[] pin, PinConfiguration pinConfig);
}
