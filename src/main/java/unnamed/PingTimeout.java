/*
 * AsyncTimeout for one stream of a multiplexed session. When it fires, it closes the stream with
 * closeWithError(9). Unless a ping is still unanswered, it also records a new ping with a pong
 * deadline and queues a ping task on the session's writer queue.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;

public final class PingTimeout extends AsyncTimeout {
    public final StreamChannel connection;

    public PingTimeout(StreamChannel stream) {
        this.connection = stream;
    }

    public final void exitAndThrowIfTimedOut() {
        try {
            // When exit returns true, the exception from newTimeoutException(null) is thrown. The
            // catch passes that exception, and any other throwable, on unchanged without wrapping.
            if (exit()) {
                throw newTimeoutException(null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.AsyncTimeout
    public final IOException newTimeoutException(IOException iOException) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        // A non-null cause is attached, so the original IOException stays in the chain.
        if (iOException != null) {
            socketTimeoutException.initCause(iOException);
        }
        return socketTimeoutException;
    }

    @Override // unnamed.AsyncTimeout
    public final void timedOut() {
        this.connection.closeWithError(9);
        MultiplexedSession session = this.connection.session;
        synchronized (session) {
            long received = session.pongsReceived;
            long sent = session.pingsSent;
            // Under the session lock, more pings sent than pongs received means a ping is still
            // outstanding, so nothing new is sent. For example, 3 sent and 2 received returns
            // here.
            if (received < sent) {
                return;
            }
            session.pingsSent = sent + 1;
            // The deadline is one second, 1,000,000,000 ns, ahead on the System.nanoTime clock.
            session.pongDeadline = System.nanoTime() + 1000000000;
        }
        // The task is scheduled after the lock is released, with 0 as the delay argument, under
        // the session name followed by " ping".
        WorkQueue queue = session.writerQueue;
        StringBuilder sb = new StringBuilder();
        sb.append(session.name);
        sb.append(" ping");
        queue.schedule(new SessionTask(sb.toString(), session, 1), 0);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
