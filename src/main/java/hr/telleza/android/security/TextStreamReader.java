/*
 * Reads an InputStream line by line and joins the lines into one String.
 */
package hr.telleza.android.security;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class TextStreamReader implements StreamReader {
  private static String readLines(BufferedReader br) throws IOException {
    String line;
    StringBuilder text = new StringBuilder();
    while ((line = br.readLine()) != null) {
      // readLine strips the line terminators and none are added back, so "a\nb" comes back as
      // "ab".
      text.append(line);
    }
    return text.toString();
  }

  @Override
  public final String readText(InputStream is) throws IOException {
    // InputStreamReader uses the platform default charset here, and nothing closes the stream,
    // which is left to the caller.
    return readLines(new BufferedReader(new InputStreamReader(is)));
  }
}
