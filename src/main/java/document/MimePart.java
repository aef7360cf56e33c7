/** A part of a MIME message: its headers and the range of the content it spans, and its nested parts. */
package document;

import app.util.ByteSource;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;

public class MimePart {
    /** The message, one char per byte. */
    public final String content;
    public final MimePart parent;
    public final MimeHeaders headers;
    /**
     * start and end bound this part within content.
     */
    public final int start;
    public final int end;
    public final ArrayList<MimePart> children = new ArrayList<>();
    public String location;

    public MimePart(String content, MimePart parent, MimeHeaders headers, int start, int end) {
        this.content = content;
        this.parent = parent;
        this.headers = headers;
        this.start = start;
        this.end = end;
    }

    /** This part and every part inside it, depth first. */
    public void collectParts(ArrayList list) {
        // Parent before children, so an outer part is listed before the parts nested in it.
        list.add(this);
        for (MimePart child : children) {
            child.collectParts(list);
        }
    }

    /** The body's bytes, with the transfer encoding undone. */
    public byte[] getBytes() {
        // bodyStart is clamped into start..end, so an offset outside the part still gives a valid
        // substring, empty at worst.
        String body = content.substring(Math.min(Math.max(headers.bodyStart, start), end), end);
        switch (headers.transferEncoding) {
            case "base64":
                // Characters outside the Base64 alphabet, line breaks included, are removed before
                // decoding.
                return Base64.getMimeDecoder().decode(body.replaceAll("[^A-Za-z0-9+/=]", ""));
            case "quoted-printable":
                return decodeQuotedPrintable(body);
            default:
                // Other encodings are taken as they are. ISO-8859-1 turns each char back into its
                // byte.
                return body.getBytes(StandardCharsets.ISO_8859_1);
        }
    }

    public ByteSource openData() {
        return new ByteSource(getBytes(), true);
    }

    /** "=XX" gives the byte XX and a soft line break ("=" at a line end) joins the lines. */
    public static byte[] decodeQuotedPrintable(String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(text.length());
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            // Soft break: the '=' and the CRLF or LF after it are both dropped.
            if (ch == '=' && i + 1 < text.length() && (text.charAt(i + 1) == '\r' || text.charAt(i + 1) == '\n')) {
                i += text.startsWith("\r\n", i + 1) ? 2 : 1;
            } else if (ch == '=' && i + 2 < text.length() && Character.digit(text.charAt(i + 1), 16) >= 0
                    && Character.digit(text.charAt(i + 2), 16) >= 0) {
                out.write(Integer.parseInt(text.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                // write keeps the low byte of the char, which matches content holding one char per
                // byte.
                out.write(ch);
            }
        }
        return out.toByteArray();
    }
}
