/*
 * Empty abstract base with no members, constructors or behaviour of its own.
 */
package hr.telleza.android.security;

public abstract class StorageBase {}
