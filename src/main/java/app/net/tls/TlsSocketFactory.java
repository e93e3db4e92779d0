/*
 * Wraps another SSLSocketFactory: cipher-suite queries go straight to the delegate, and every
 * createSocket overload builds the socket through the delegate and then passes it to
 * enableTlsProtocols. That method restricts an SSLSocket to TLSv1, TLSv1.1 and TLSv1.2 and returns
 * any other socket untouched.
 */
package app.net.tls;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TlsSocketFactory extends SSLSocketFactory {

    public static final String[] SUPPORTED_PROTOCOLS = { "TLSv1", "TLSv1.1", "TLSv1.2" };

    public final SSLSocketFactory delegate;

    public TlsSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    /**
     * Layered overload that wraps an existing socket; autoClose is passed through, so closing the
     * result closes the underlying socket only when it is true.
     */
    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return enableTlsProtocols(
                delegate.createSocket(socket, host, port, autoClose)
        );
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTlsProtocols(
                delegate.createSocket(host, port)
        );
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTlsProtocols(
                delegate.createSocket(host, port, localHost, localPort)
        );
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTlsProtocols(
                delegate.createSocket(host, port)
        );
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTlsProtocols(
                delegate.createSocket(address, port, localAddress, localPort)
        );
    }

    /**
     * setEnabledProtocols replaces the delegate's enabled list, so a protocol outside
     * SUPPORTED_PROTOCOLS is switched off, and it throws IllegalArgumentException if the socket
     * does not support one of the listed names.
     */
    public final Socket enableTlsProtocols(Socket socket) {
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(SUPPORTED_PROTOCOLS);
        }
        return socket;
    }
}
