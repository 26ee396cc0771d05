// Stand-in: a token SDK class that is not in the tree (vendor SDK), written from its callers.
package hr.telleza.android.tokenbasesdk.dataModel;

/**
 * What a MAC slot asks for: the question type of its OCRA suite and the maximum input length.
 */
public final class MacSlotDetails implements TokenDetails {
    public final SecureCharArray type;
    public final int length;

    public MacSlotDetails(SecureCharArray type, int length) {
        this.type = type;
        this.length = length;
    }
}
