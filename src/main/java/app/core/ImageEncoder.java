package app.core;

import app.util.ResourceKind;

/** Turns the data of an image into the bytes a page shows it by. */
public interface ImageEncoder {
    /**
     * Implementations receive the data and its resource kind together in one call.
     */
    byte[] encode(byte[] data, ResourceKind kind);
}
