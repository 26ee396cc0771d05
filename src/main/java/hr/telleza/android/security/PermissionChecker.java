package hr.telleza.android.security;

/**
 * Tells whether the app holds a permission.
 */
public interface PermissionChecker {

    boolean isGranted(String permission);
}
