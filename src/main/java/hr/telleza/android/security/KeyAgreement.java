/*
 * Contract that derives a session key from three SecureCharArray inputs, returned as a pair of
 * SlotSet values, or throws TokenException.
 */
package hr.telleza.android.security;

import hr.telleza.android.tokenbasesdk.dataModel.Pair2;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.dataModel.SlotSet;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

public interface KeyAgreement {
  Pair2<SlotSet, SlotSet> deriveSessionKey(SecureCharArray first, SecureCharArray second,
                                           SecureCharArray third) throws TokenException;
}
