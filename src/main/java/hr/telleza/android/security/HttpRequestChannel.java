/*
 * Sends one JSON POST request through HttpURLConnection in two steps on the same instance.
 * openOutputStream configures and connects the connection, checks HTTPS server certificates
 * against a CertificateValidator and returns the request body stream. openInputStream then reads
 * the status, requires 200, and wraps the response stream so that closing it also disconnects. The
 * connection field carries state between the two calls, so openOutputStream must come first. The
 * shorter constructors default to no extra headers and a NoPinningVerifier.
 */
package hr.telleza.android.security;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLHandshakeException;

public final class HttpRequestChannel implements RequestChannel {
    private final CertificateValidator certificateValidator;
    private final List<HttpHeader> headers;
    private final String url;
    private HttpURLConnection connection;

    public HttpRequestChannel(Context context, String url) {
    	// An empty immutable list, so no extra headers are sent.
    	this(context, url, Collections.EMPTY_LIST);
    }

    public final OutputStream openOutputStream() throws StreamException, CertificateMismatchException {
        int attemptsMade = 0;
        IOException lastException = null;
        do {
            int attemptsAfterThis = attemptsMade + 1;
            // Only failures of getOutputStream are retried: attemptsMade runs 0 to 9 for ten
            // tries, and on the eleventh pass the last IOException is thrown as the cause. Setup
            // and connect failures leave the loop at once through the catch blocks.
            if (attemptsMade >= 10) {
                throw new StreamException("Error opening output stream.", lastException);
            }
            try {
	            // This sets a JVM-wide system property, so it affects every HttpURLConnection in
	            // the process.
	            System.setProperty("http.keepAlive", "false");
	        	URL url = new URL(this.url);
	            this.connection = ((HttpURLConnection) url.openConnection());
	            this.connection.setRequestProperty("Content-Type", "application/json");
	            this.connection.setRequestProperty("Connection", "Close");
	            this.connection.setRequestMethod("POST");
	            this.connection.setDoOutput( true );
	            // Chunk length 0 selects the default chunk size, so the body can be streamed
	            // without knowing its length.
	            this.connection.setChunkedStreamingMode(0);
	            this.connection.setUseCaches(false);
	            // Only a connect timeout of 18 seconds is set; reads have no timeout here.
	            this.connection.setConnectTimeout(18000);

	            Iterator<HttpHeader> headerIterator = this.headers.iterator();
	            while (headerIterator.hasNext()) {
	                HttpHeader header = headerIterator.next();
	                // Custom headers are applied after the defaults, so one with the same name
	                // replaces Content-Type or Connection.
	                this.connection.setRequestProperty(header.name, header.value);
	            }
	            this.connection.connect();
	
	            // The certificate check runs after connecting and before any body is written, only
	            // for HTTPS and only when a validator is present.
	            if ((this.connection instanceof HttpsURLConnection)
	                    && (this.certificateValidator != null)
	                    && (!this.certificateValidator.isTrusted(((HttpsURLConnection)this.connection).getServerCertificates()))) {
	                this.connection.disconnect();
	                throw new CertificateMismatchException();
	            }
            } catch (CertificateMismatchException e) {
            	// Rethrown first so the generic catch below does not wrap it in a StreamException.
            	throw e;
            } catch (SSLHandshakeException sslException) {
            	// SslVerificationException extends StreamException, so callers catching
            	// StreamException receive it too.
            	throw new SslVerificationException("Unable to verify SSL Certificate", sslException);
            } catch (Exception e) {
            	throw new StreamException("Unable to execute request-response exchange.", e);
            }
            try {
            	return this.connection.getOutputStream();
            } catch (IOException responseCodeException) {
                lastException = responseCodeException;
                if (this.connection != null) {
                    this.connection.disconnect();
                }
            }
            attemptsMade = attemptsAfterThis;
        } while (true);
    }

    public final InputStream openInputStream() throws StreamException {

    	try {
			int responseCode = this.connection.getResponseCode();
			// Any status other than 200, including other 2xx codes, becomes a StreamException
			// carrying the code and message.
			if (responseCode != HttpURLConnection.HTTP_OK) {
				throw new StreamException(responseCode + " - " + this.connection.getResponseMessage());
			}
		} catch (IOException e) {
			throw new StreamException(e.getMessage(), e);
		}

        try {
            // The wrapper ties disconnecting to closing the response stream, so the caller must
            // close it.
            return new HttpRequestChannel.ConnectionInputStream(this.connection, this.connection.getInputStream());
        } catch (Throwable e) {
            throw new StreamException("Error obtaining result stream.", e);
        }
    }

    private HttpRequestChannel(Context context, String url, List<HttpHeader> headers) {
        this(context, url, headers, new NoPinningVerifier());
    }
        
    /**
     * A null certificateValidator skips the certificate check in openOutputStream.
     */
    public HttpRequestChannel(Context context, String url, List<HttpHeader> headers,
                              CertificateValidator certificateValidator) {
        this.url = url;
        this.headers = headers;
        this.certificateValidator = certificateValidator;
    }

    // response stream that also disconnects its connection when closed
    static final class ConnectionInputStream
            extends InputStream
    {
      /**
       * Every read, skip, mark and reset is delegated unchanged to this stream.
       */
      private InputStream responseStream;
      private HttpURLConnection connection;

      ConnectionInputStream(HttpURLConnection connection, InputStream responseStream)
      {
        this.connection = connection;
        this.responseStream = responseStream;
      }

      public final int read()
        throws IOException
      {
        return this.responseStream.read();
      }

      public final int read(byte[] buffer)
        throws IOException
      {
        return this.responseStream.read(buffer);
      }

      public final int read(byte[] buffer, int off, int len)
              throws IOException {
        return this.responseStream.read(buffer, off, len);
      }

      public final long skip(long byteCount)
        throws IOException
      {
        return this.responseStream.skip(byteCount);
      }

      public final int available()
        throws IOException
      {
        return this.responseStream.available();
      }

      public final void close()
        throws IOException
      {
        this.responseStream.close();
        // The connection is released only after the response stream closes; a close failure leaves
        // it connected.
        this.connection.disconnect();
      }

      public final void mark(int readLimit) {
        this.responseStream.mark(readLimit);
      }

      public final boolean markSupported() {
        return this.responseStream.markSupported();
      }

      public final synchronized void reset()
        throws IOException
      {
        this.responseStream.reset();
      }
    }

    /**
     * Name and value pair set as a request property on each connection attempt.
     */
    public static final class HttpHeader {
        final String name;
        final String value;

        public HttpHeader(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}
