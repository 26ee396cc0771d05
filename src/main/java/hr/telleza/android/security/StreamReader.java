/*
 * Contract for reading an InputStream's whole content into one String.
 */
package hr.telleza.android.security;

import java.io.IOException;
import java.io.InputStream;

public interface StreamReader {
  String readText(InputStream is) throws IOException;
}
