package app.util;

import util.ByteArrayKey;

/** A byte array as a map key: equal when the bytes are equal. */
public final class ByteKey extends ByteArrayKey {
    /**
     * Keys made from different arrays with equal contents find the same map entry.
     */
    public ByteKey(byte[] bytes) {
        super(bytes);
    }
}
