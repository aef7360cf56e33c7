package core;

import java.nio.charset.Charset;

/** A text encoding chosen by its Windows code page (1200 is UTF-16LE, 65001 UTF-8). */
public class TextEncoding {
    public final Charset charset;

    private TextEncoding(Charset charset) {
        this.charset = charset;
    }

    public static TextEncoding forCodePage(int codePage) {
        String name;
        switch (codePage) {
            case 1200:
                name = "UTF-16LE";
                break;
            case 1201:
                name = "UTF-16BE";
                break;
            case 65001:
                name = "UTF-8";
                break;
            case 20127:
                name = "US-ASCII";
                break;
            default:
                // Code pages 874 to 1258 become "windows-N" and any other number "x-IBMN"; for
                // example 1251 gives windows-1251 and 437 gives x-IBM437.
                name = codePage >= 874 && codePage <= 1258 ? "windows-" + codePage : "x-IBM" + codePage;
        }
        // A name the runtime does not support falls back to windows-1252 instead of failing.
        return new TextEncoding(Charset.isSupported(name) ? Charset.forName(name) : Charset.forName("windows-1252"));
    }

    /** The text of count bytes from offset. */
    public String decode(int offset, int count, byte[] bytes) {
        return new String(bytes, offset, count, charset);
    }

    public String getString(byte[] bytes) {
        return decode(0, bytes.length, bytes);
    }

    public byte[] getBytes(String text) {
        return text.getBytes(charset);
    }

    public byte[] getBytes(char[] chars, int index, int count) {
        return getBytes(new String(chars, index, count));
    }

    public byte[] encode(String text) {
        return getBytes(text);
    }

    /** Writes the first count characters of the text into bytes from offset; gives the number of bytes. */
    public int encode(String text, int count, byte[] bytes, int offset) {
        // count is in chars, not bytes. The encoded result can be longer than count, and bytes
        // must have room for all of it from offset.
        byte[] encoded = getBytes(text.substring(0, count));
        System.arraycopy(encoded, 0, bytes, offset, encoded.length);
        return encoded.length;
    }
}
