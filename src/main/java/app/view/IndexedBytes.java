/*
 * Serializable holder pairing an int index with a byte array, which is kept by reference rather
 * than copied.
 */
package app.view;

import java.io.Serializable;

public final class IndexedBytes implements Serializable {
    public final int index;
    public final byte[] bytes;

    public IndexedBytes(int index, byte[] bytes) {
        this.index = index;
        this.bytes = bytes;
    }
}
