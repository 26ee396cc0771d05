/*
 * A generic interface with one type parameter and no members.
 */
package hr.telleza.android.security;

public interface Marker<V> {
}
