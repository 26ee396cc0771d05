// Stand-in: a token SDK class that is not in the tree (vendor SDK), written from its callers.
package hr.telleza.android.internal;

import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

/**
 * The MAC slots of a token: a MAC over host information, and a backup copy whose keys are
 * scrambled (the decoy that protected operations run when tampering is found).
 */
public interface MacSlots {
    SecureCharArray computeWith(SecureCharArray hostInformation, SecureCharArray slotId) throws TokenException;

    void markAsBackup();
}
