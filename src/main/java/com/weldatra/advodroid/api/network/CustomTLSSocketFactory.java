/*
 * An SSLSocketFactory that hands every socket it makes to the platform's default TLS factory, then
 * narrows the enabled protocols to TLS 1.2 and 1.3. The constructor builds the delegate once.
 * Every createSocket overload passes its socket through enable, and the cipher-suite queries go
 * straight to the delegate.
 */
package com.weldatra.advodroid.api.network;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * The platform's TLS sockets with TLS 1.2 and 1.3 switched on where the device supports them
 * (older devices leave them off).
 */
public class CustomTLSSocketFactory extends SSLSocketFactory {
    /**
     * The protocols to switch on, in this order; enable keeps only those the socket supports.
     */
    private static final String[] PROTOCOLS = {"TLSv1.2", "TLSv1.3"};

    private final SSLSocketFactory delegate;

    public CustomTLSSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        // Passing null key managers, trust managers and random source in init makes the context
        // use the platform defaults for each, so certificates are checked as they would be without
        // this factory.
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, null, null);
        delegate = context.getSocketFactory();
    }

    /**
     * Non-TLS sockets come back untouched. For a TLS socket, it filters PROTOCOLS against the
     * supported list, so a device that supports TLSv1.2 but not TLSv1.3 gets just ["TLSv1.2"].
     */
    private Socket enable(Socket socket) {
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            List<String> supported = Arrays.asList(sslSocket.getSupportedProtocols());
            List<String> protocols = new ArrayList<>();
            for (String protocol : PROTOCOLS) {
                if (supported.contains(protocol)) {
                    protocols.add(protocol);
                }
            }
            // setEnabledProtocols replaces the whole enabled set, so any earlier version the
            // socket had on (such as TLSv1) is switched off.
            sslSocket.setEnabledProtocols(protocols.toArray(new String[0]));
        }
        return socket;
    }

    /**
     * Cipher suites are left to the delegate; only protocols are changed.
     */
    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over a socket that is already connected, such as a tunnel through a proxy;
        // autoClose decides whether closing the TLS socket also closes that one.
        return enable(delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enable(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enable(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enable(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enable(delegate.createSocket(address, port, localAddress, localPort));
    }
}
