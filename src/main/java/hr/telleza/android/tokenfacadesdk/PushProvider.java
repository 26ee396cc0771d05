/*
 * Push services, each carrying its own name as its string value.
 */
package hr.telleza.android.tokenfacadesdk;

public enum PushProvider {
    FIREBASE("FIREBASE"),
    HMS("HMS");

    public final String value;

    PushProvider(String value) {
        this.value = value;
    }
}
