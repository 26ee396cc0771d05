/*
 * Wraps another SSLSocketFactory and forwards every socket creation to it, then restricts the
 * enabled protocols of each resulting SSLSocket to TLSv1.1 and TLSv1.2. Cipher suite queries pass
 * straight through to the delegate, so the two factories differ only in protocol selection.
 */
package hr.taltevio.io.okhttp;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Socket factory that enables TLS 1.1 and TLS 1.2 on the sockets it creates.
 */
public class TlsSocketFactory extends SSLSocketFactory {
    
    private SSLSocketFactory delegate;
    /**
     * setEnabledProtocols replaces the whole enabled list, so any protocol not named here, older
     * or newer, is switched off on these sockets. A platform that lacks one of these protocols
     * rejects the list with IllegalArgumentException.
     */
    private static final String[] PROTOCOLS = new String[] { "TLSv1.1", "TLSv1.2" };

    public TlsSocketFactory() throws NoSuchAlgorithmException, KeyManagementException {
        // Null key managers, trust managers and random source make init use the platform defaults,
        // so this builds an ordinary default TLS factory to wrap.
        SSLContext sslContext = SSLContext.getInstance("TLS");
        
        sslContext.init(null, null, null);
        
        init(sslContext.getSocketFactory());
    }
    
    public TlsSocketFactory(SSLSocketFactory delegate) {
        init(delegate);
    }

    private Socket enableTls(Socket socket) {
        // Plain sockets and null are returned unchanged; only SSLSocket instances are restricted.
        if (socket != null && (socket instanceof SSLSocket)) {
            ((SSLSocket) socket).setEnabledProtocols(PROTOCOLS);
        }
        
        return socket;
    }

    private void init(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return enableTls(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        return enableTls(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTls(delegate.createSocket(address, port, localAddress, localPort));
    }

}
