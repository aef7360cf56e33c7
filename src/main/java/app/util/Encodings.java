package app.util;

import java.nio.charset.Charset;

/** A text encoding chosen by its Windows code page. */
public class Encodings {
    public final Charset charset;

    private Encodings(Charset charset) {
        this.charset = charset;
    }

    public static Encodings forCodePage(int codePage) {
        return new Encodings(Charset.forName(codePage == 65001 ? "UTF-8" : "windows-" + codePage));
    }
}
