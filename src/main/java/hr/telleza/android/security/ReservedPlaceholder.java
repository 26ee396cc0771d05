/*
 * Declares an empty final class with no fields, constructors or methods of its own.
 */
package hr.telleza.android.security;

public final class ReservedPlaceholder {
}
