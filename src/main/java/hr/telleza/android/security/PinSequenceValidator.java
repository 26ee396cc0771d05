/*
 * Accepts a PIN only when its length lies within the PinConfiguration bounds, and throws
 * otherwise. It then rejects a PIN that rises by one per digit, falls by one per digit or repeats
 * one digit. Each of these checks applies only when the configuration forbids that pattern.
 */
package hr.telleza.android.security;

import hr.telleza.android.tokenbasesdk.dataModel.PinConfiguration;

public final class PinSequenceValidator implements PinValidator {
  private static boolean isAscending(char[] pin) {
    boolean ascending = true;
    for (int i = 0; i < pin.length - 1; i++) {
      // Compares char codes, so "1234" ascends and "8901" does not; a length of 0 or 1 passes all
      // three helpers as true.
      ascending &= pin[i] == pin[i + 1] - 1;
    }
    return ascending;
  }

  private static boolean isDescending(char[] pin) {
    boolean descending = true;
    for (int i = 0; i < pin.length - 1; i++) {
      descending &= pin[i] == pin[i + 1] + 1;
    }
    return descending;
  }

  private static boolean isAllEqual(char[] pin) {
    boolean allEqual = true;
    for (int i = 0; i < pin.length - 1; i++) {
      allEqual &= pin[i] == pin[i + 1];
    }
    return allEqual;
  }

  @Override
  public final boolean validate(char[] pin, PinConfiguration configuration) {
    if (pin == null) throw new NullPointerException("pin cannot be null");
    if (pin.length < configuration.getMinPinLength()) throw new IllegalArgumentException("pin length too short");
    if (pin.length > configuration.getMaxPinLength()) throw new IllegalArgumentException("pin length too long");
    // Forbidden patterns are joined with AND, so "1111" fails when equal runs are forbidden,
    // whatever the ascending setting allows.
    boolean resultValid = true;
    if (!configuration.ascendingAllowed()) resultValid &= !isAscending(pin);
    if (!configuration.descendingAllow()) resultValid &= !isDescending(pin);
    if (!configuration.equalAllowed()) resultValid &= !isAllEqual(pin);
    return resultValid;
  }
}
