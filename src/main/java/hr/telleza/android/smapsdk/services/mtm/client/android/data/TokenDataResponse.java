package hr.telleza.android.smapsdk.services.mtm.client.android.data;

/**
 * Response of the TokenService operation that returns it.
 */
public final class TokenDataResponse {
    private String value;

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
