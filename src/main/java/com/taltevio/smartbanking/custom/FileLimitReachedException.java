/*
 * Checked exception with no fields or message of its own, so callers must catch or declare it.
 */
package com.taltevio.smartbanking.custom;

public class FileLimitReachedException extends Exception {

}
