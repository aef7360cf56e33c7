/*
 * Stand-in for the stark PDF module's IPdfCreateListener (the maker's framework is not served).
 */
package com.stark.pdf.lib.model;

public interface IPdfCreateListener {
    void onStart();

    /** success tells whether the PDF at path was written. */
    void onEnd(boolean success, String path);
}
