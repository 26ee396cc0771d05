// Stand-in: a token SDK class that is not in the tree (vendor SDK), written from its callers.
package hr.telleza.android.internal;

import hr.telleza.android.security.OcraParams;

/**
 * Hands the SDK's OCRA parameter reader to the licence verifier.
 */
public final class OcraParamsSource {
    final OcraParams params;

    public OcraParamsSource(OcraParams params) {
        this.params = params;
    }
}
