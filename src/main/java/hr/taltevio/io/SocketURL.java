package hr.taltevio.io;

import android.text.TextUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class SocketURL {
    public static final String PREFIX = "socket://";
    private static final String PORT_SEPARATOR = ":";
    private static final String SLASH = "/";
    private static final int ADDRESS_PART = 0;
    private static final int PORT_PART = 1;
    private InetAddress address;
    private int port;

    public InetAddress getAddress() {
        return address;
    }

    public SocketURL(String _socketUrl) throws MalformedSocketURLException, UnknownHostException {
        if (!_socketUrl.startsWith(PREFIX)) {
            throw new MalformedSocketURLException("SocketUrl should start with "+PREFIX);
        }
        
        _socketUrl = _socketUrl.substring(PREFIX.length());
        
        if (_socketUrl.endsWith(SLASH)) {
            _socketUrl = _socketUrl.substring(0, _socketUrl.length()-1);
        }
        
        if (TextUtils.isEmpty(_socketUrl)) {
            throw new MalformedSocketURLException("Address and port are empty");
        }
        
        // The split happens at every colon, so input with extra colons, such as an IPv6 literal,
        // yields more than two parts and is rejected.
        String parts[] = _socketUrl.split(PORT_SEPARATOR);
        
        if (parts.length != 2) {
            throw new MalformedSocketURLException("Both address and port should be specified");
        }
        
        // The host is resolved before the port is parsed, so an unknown host raises
        // UnknownHostException even when the port is also invalid.
        this.address = InetAddress.getByName(parts[ADDRESS_PART]);
        try {
            this.port = Integer.parseInt(parts[PORT_PART]);
        } catch (NumberFormatException e) {
            throw new MalformedSocketURLException("Port part should be an integer");
        }
    }
    
    public int getPort() {
        return port;
    }
    
    public static class MalformedSocketURLException extends IOException {
        public MalformedSocketURLException() {
        }
        public MalformedSocketURLException(String detailMessage) {
            super(detailMessage);
        }
    }
}
