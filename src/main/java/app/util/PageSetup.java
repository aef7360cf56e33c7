/*
 * Pairs a Windows code page number with a Java charset and converts between bytes and text with
 * it. forCodePage maps a fixed set of numbers to charsets and builds a charset name for the rest.
 * forCode, getEncoding and encodingOf hand straight to forCodePage, and forName goes the other
 * way, from a charset name to a code page.
 */
package app.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** A text encoding known by its Windows code page: decodes and encodes text with the matching charset. */
public class PageSetup {
    public final Info info;
    public final Charset charset;
    /** What encoding writes for a character the charset cannot hold. */
    public ReplacementFallback fallback;

    /**
     * The Info name is the charset's canonical name in lower case, so UTF-8 gives "utf-8".
     */
    private PageSetup(int codePage, Charset charset) {
        this.charset = charset;
        this.info = new Info(codePage, charset.name().toLowerCase());
    }

    public static PageSetup forCodePage(int codePage) {
        switch (codePage) {
        case 65001: return new PageSetup(codePage, StandardCharsets.UTF_8);
        case 1200: return new PageSetup(codePage, StandardCharsets.UTF_16LE);
        case 1201: return new PageSetup(codePage, StandardCharsets.UTF_16BE);
        case 20127: return new PageSetup(codePage, StandardCharsets.US_ASCII);
        case 28591: return new PageSetup(codePage, StandardCharsets.ISO_8859_1);
        case 12000: return new PageSetup(codePage, Charset.forName("UTF-32LE"));
        case 932: return new PageSetup(codePage, Charset.forName("Shift_JIS"));
        case 936: return new PageSetup(codePage, Charset.forName("GBK"));
        case 949: return new PageSetup(codePage, Charset.forName("EUC-KR"));
        case 950: return new PageSetup(codePage, Charset.forName("Big5"));
        default:
            // Numbers from 1250 to 1258, and 874, become "windows-" names and any other number a
            // "cp" name: 1251 gives "windows-1251" and 437 gives "cp437". A name the runtime does
            // not support throws rather than building a setup.
            String name = codePage >= 1250 && codePage <= 1258 || codePage == 874 ? "windows-" + codePage : "cp" + codePage;
            if (!Charset.isSupported(name)) {
                throw new IllegalArgumentException("Unsupported code page " + codePage);
            }
            return new PageSetup(codePage, Charset.forName(name));
        }
    }

    public static PageSetup forCode(int codePage) {
        return forCodePage(codePage);
    }

    public static PageSetup getEncoding(int codePage) {
        return forCodePage(codePage);
    }

    public static PageSetup encodingOf(int codePage) {
        return forCodePage(codePage);
    }

    /** The encoding of a charset name such as "utf-8" or "windows-1251". */
    public static PageSetup forName(String name) {
        Charset charset = Charset.forName(name.trim());
        // The fixed code pages are tried first by charset equality, so an alias such as "utf8"
        // that resolves to UTF-8 still yields 65001. An unknown name makes Charset.forName throw.
        for (int codePage : new int[] {65001, 1200, 1201, 20127, 28591, 12000, 932, 936, 949, 950}) {
            if (forCodePage(codePage).charset.equals(charset)) {
                return forCodePage(codePage);
            }
        }
        // Otherwise the number comes from the canonical name once a known prefix is removed, so
        // "windows-1251" gives 1251. A name that is not then all digits, such as "UTF-32BE", gives
        // 0.
        String n = charset.name().replaceAll("^(windows-|x-windows-|IBM|x-IBM|cp)", "");
        return new PageSetup(n.matches("\\d+") ? Integer.parseInt(n) : 0, charset);
    }

    public Charset getCharset() {
        return charset;
    }

    public String decode(byte[] data) {
        return new String(data, charset);
    }

    public String decodeRange(int start, int length, byte[] data) {
        return new String(data, start, length, charset);
    }

    public byte[] encode(String text) {
        return text.getBytes(charset);
    }

    /** The code page and the web name of an encoding. */
    public static final class Info {
        public final int codePage;
        public final String name;

        Info(int codePage, String name) {
            this.codePage = codePage;
            this.name = name;
        }
    }
}
