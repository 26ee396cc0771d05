package hr.telleza.android.security;

/**
 * The key lengths of the authentication algorithms of a key provisioning request.
 */
public final class AuthKeyLengths {
}
