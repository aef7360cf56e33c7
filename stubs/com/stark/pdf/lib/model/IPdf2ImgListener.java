/*
 * Stand-in for the stark PDF module's IPdf2ImgListener (the maker's framework is not served).
 */
package com.stark.pdf.lib.model;

import java.util.List;

public interface IPdf2ImgListener {
    void onStart();

    /** The number of pages, and the path of each page's picture; none when the PDF can't be read. */
    void onEnd(int pageCount, List<String> imagePaths);
}
