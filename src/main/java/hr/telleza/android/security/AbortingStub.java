/*
 * Listener whose event callback stops the caller by throwing an Error with no message.
 */
package hr.telleza.android.security;

public final class AbortingStub implements Listener {
    @Override
    public void onEvent() {
        throw new Error();
    }
}
