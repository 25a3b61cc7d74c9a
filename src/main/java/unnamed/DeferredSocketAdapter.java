/*
 * Wraps a factory that tests SSL sockets and builds a socket adapter, creating that adapter lazily
 * on first need. Protocol selection and TLS setup are then forwarded to it. Until a matching
 * socket arrives, both calls do nothing or return null.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Creates the actual socket adapter only once a matching socket is seen.
 */
public final class DeferredSocketAdapter implements SocketAdapter {

    public final SocketAdapterFactory matcher;

    /**
     * Null until the first matching socket; after that the same adapter is reused for all later
     * sockets.
     */
    public SocketAdapter delegate;

    @Override
    public final boolean isSupported() {
        // Reports support unconditionally because the real check is made per socket.
        return true;
    }

    public DeferredSocketAdapter(final SocketAdapterFactory matcher) {
        super();
        this.matcher = matcher;
    }

    @Override
    public final boolean matchesSocket( final SSLSocket sslSocket) {
        return this.matcher.matchesSocket(sslSocket);
    }

    @Override
    public final String getSelectedProtocol( final SSLSocket sslSocket)
            throws NoSuchMethodException {
       final SocketAdapter delegate = this.getDelegateAdapter(sslSocket);
        return delegate != null ? delegate.getSelectedProtocol(sslSocket) : null;
    }

    @Override
    public final void configureTlsExtensions(
            final SSLSocket sslSocket,
            final String hostname,
            final List list) throws IOException, NoSuchMethodException {
        Intrinsics.checkNotNullParameter(list, "protocols");
       final SocketAdapter delegate = this.getDelegateAdapter(sslSocket);
        if (delegate != null) {
            delegate.configureTlsExtensions(sslSocket, hostname, list);
        }
    }

    /**
     * Synchronized so concurrent callers create at most one delegate. Once set, it is returned
     * without testing the socket again; a null result means no socket has matched yet.
     */
    public final synchronized SocketAdapter getDelegateAdapter(final SSLSocket sslSocket)
            throws NoSuchMethodException {
        if (this.delegate == null && this.matcher.matchesSocket(sslSocket)) {
            this.delegate = this.matcher.create(sslSocket);
        }

        return this.delegate;
    }
}
