/*
 * Encodes text to bytes with the charset that app.util.Encodings gives for a code page; instances
 * come only from getEncoding.
 */
package util;

import java.nio.charset.Charset;

/** A text encoding chosen by code page. */
public class Encoding {
    private final Charset charset;

    private Encoding(Charset charset) {
        this.charset = charset;
    }

    public byte[] getBytes(String text) {
        return text.getBytes(charset);
    }

    public static Encoding getEncoding(int codePage) {
        return new Encoding(app.util.Encodings.forCodePage(codePage).charset);
    }
}
