/*
 * A callback interface with one method, onEvent, that takes nothing and returns nothing.
 */
package hr.telleza.android.security;

public interface Listener {

    void onEvent();
}
