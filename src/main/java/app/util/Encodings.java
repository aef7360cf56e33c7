package app.util;

import core.TextEncoding;
import java.nio.charset.Charset;

/** A text encoding chosen by its Windows code page; STREAM reads Word streams (UTF-16), DEFAULT is ANSI text. */
public class Encodings {
    public static final TextEncoding STREAM = TextEncoding.forCodePage(1200);
    public static final TextEncoding DEFAULT = TextEncoding.forCodePage(1252);
    public final Charset charset;

    private Encodings(Charset charset) {
        this.charset = charset;
    }

    public static Encodings forCodePage(int codePage) {
        // 65001 is UTF-8. Other numbers map to "windows-" names, so 1252 gives windows-1252. A
        // charset Java does not support throws UnsupportedCharsetException.
        return new Encodings(Charset.forName(codePage == 65001 ? "UTF-8" : "windows-" + codePage));
    }
}
