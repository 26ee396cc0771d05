/*
 * Two-step exchange contract: open the request body stream first, then read the response stream.
 */
package hr.telleza.android.security;

import java.io.InputStream;
import java.io.OutputStream;

public abstract interface RequestChannel
{
  public abstract OutputStream openOutputStream()
    throws StreamException, CertificateMismatchException;

  public abstract InputStream openInputStream()
    throws StreamException;
}
