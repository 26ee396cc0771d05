// Stand-in: the token SDK's licence check (vendor SDK, not in the tree). The licence scheme is not
// in the tree, so no licence key can be verified: like a licence server stand-in, it always refuses.
// The check stays in force (TokenFacade fails with -134); no key is made for it.
package hr.telleza.android.internal;

import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;

/**
 * Verifies the licence key the app passes as its OS id against the app's package name.
 */
public final class PackageVerifier {
    private final OcraParamsSource source;

    public PackageVerifier(OcraParamsSource source) {
        this.source = source;
    }

    public boolean verify(SecureCharArray licenceKey, String packageName) {
        return false;
    }
}
