/*
 * Callback contract with one method for success and one for failure.
 */
package hr.telleza.android.security;

public interface AuthListener {
  void onSuccess();

  void onFailure();
}
