/* Pool of idle connections (the library's RealConnectionPool); its cleanup loop is TimeUpdateTask kind 14. */
package connection;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.ui.TimeUpdateTask;
import internal.ResponseCloser;
import okhttp3.internal.connection.RealCall;
import okhttp3.internal.connection.RealConnection;

public class ConnectionPool {
    private static final Executor executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<>(), runnable -> {
        Thread thread = new Thread(runnable, "OkHttp ConnectionPool");
        thread.setDaemon(true);
        return thread;
    });
    public boolean cleanupRunning;
    public final List<PooledConnection> connections = new ArrayList<>();
    public final long keepAliveDurationNs;
    public final int maxIdleConnections;

    public ConnectionPool(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        this.maxIdleConnections = maxIdleConnections;
        this.keepAliveDurationNs = timeUnit.toNanos(keepAliveDuration);
    }

    /** Adds the connection and starts the cleanup loop if it is not running. */
    public synchronized void put(PooledConnection connection) {
        if (!cleanupRunning) {
            cleanupRunning = true;
            executor.execute(new TimeUpdateTask(this, 14));
        }
        connections.add(connection);
    }

    /**
     * Calls still using the connection. Calls dropped without being closed are pruned; when that leaves
     * none, the connection takes no new exchanges and counts as idle a full keep-alive ago.
     */
    public int countActiveAllocations(PooledConnection pooled, long now) {
        RealConnection connection = pooled.connection;
        List<Reference<RealCall>> calls = connection.getCalls();
        for (int i = 0; i < calls.size(); ) {
            if (calls.get(i).get() != null) {
                i++;
                continue;
            }
            calls.remove(i);
            connection.setNoNewExchanges(true);
            if (calls.isEmpty()) {
                connection.setIdleAtNs$okhttp(now - keepAliveDurationNs);
            }
        }
        pooled.idleAtNanos = connection.getIdleAtNs$okhttp();
        return calls.size();
    }

    /** Closes and removes every connection no call is using. */
    public void evictAll() {
        List<PooledConnection> evicted = new ArrayList<>();
        synchronized (this) {
            for (Iterator<PooledConnection> i = connections.iterator(); i.hasNext(); ) {
                PooledConnection pooled = i.next();
                if (pooled.connection.getCalls().isEmpty()) {
                    pooled.connection.setNoNewExchanges(true);
                    evicted.add(pooled);
                    i.remove();
                }
            }
        }
        for (PooledConnection pooled : evicted) {
            ResponseCloser.closeQuietly(pooled.socket());
        }
    }
}
