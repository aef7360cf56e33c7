/** Reads the header block of a MIME part: folded lines joined, names case-insensitive. */
package document;

import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.Base64;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * parse walks the block line by line, joins each header's folded lines, and passes every finished
 * header to apply, which sets the fields of the six headers it knows and ignores the rest.
 */
public class MimeHeaderParser {
    /**
     * Groups: 1 the charset, 2 the encoding letter (B or Q), 3 the encoded text.
     */
    private static final Pattern WORD = Pattern.compile("=\\?([^?]+)\\?([BbQq])\\?([^?]*)\\?=");

    /**
     * Headers from start up to the first blank line or end. With decodeWords set, encoded words
     * (=?charset?B|Q?text?=) in values are decoded.
     */
    public static MimeHeaders parse(String content, int start, int end, boolean decodeWords) {
        MimeHeaders headers = new MimeHeaders(0);
        String name = null;
        StringBuilder value = new StringBuilder();
        int pos = start;
        while (pos < end) {
            // A newline beyond end does not count, so the block never reads past the part's range.
            int lineEnd = content.indexOf('\n', pos);
            if (lineEnd < 0 || lineEnd > end) {
                lineEnd = end;
            }
            String line = content.substring(pos, lineEnd);
            pos = Math.min(end, lineEnd + 1);
            if (line.endsWith("\r")) {
                line = line.substring(0, line.length() - 1);
            }
            // A line starting with a space or tab continues the pending header, joined with one
            // space: "a" then " b" gives "a b".
            if (!line.isEmpty() && (line.charAt(0) == ' ' || line.charAt(0) == '\t') && name != null) {
                value.append(' ').append(line.trim());
                continue;
            }
            // Any other line closes the pending header first, so apply sees whole values.
            if (name != null) {
                apply(headers, name, decodeWords ? decode(value.toString()) : value.toString());
                name = null;
            }
            // The blank line ends the block; pos already points past it, at the body.
            if (line.isEmpty()) {
                break;
            }
            int colon = line.indexOf(':');
            if (colon > 0) {
                name = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                value.setLength(0);
                value.append(line.substring(colon + 1).trim());
            }
        }
        // A block that runs to end without a blank line still applies its last header.
        if (name != null) {
            apply(headers, name, decodeWords ? decode(value.toString()) : value.toString());
        }
        headers.bodyStart = pos;
        return headers;
    }

    private static void apply(MimeHeaders headers, String name, String value) {
        switch (name) {
            case "content-type": {
                String type = mainValue(value).toLowerCase(Locale.ROOT);
                headers.contentType = type;
                headers.charset = parameter(value, "charset");
                headers.boundary = parameter(value, "boundary");
                // Type "multipart/related" gives 1, "multipart/mixed" 2 and "text/html" 0.
                headers.partType = !type.startsWith("multipart/") ? 0 : type.equals("multipart/related") ? 1 : 2;
                break;
            }
            case "content-transfer-encoding":
                headers.transferEncoding = value.trim().toLowerCase(Locale.ROOT);
                break;
            case "content-location":
                headers.contentLocation = value.trim();
                // Content-Location becomes the base only when no Content-Base came first; a later
                // Content-Base still replaces it.
                if (headers.baseLocation == null) {
                    headers.baseLocation = headers.contentLocation;
                }
                break;
            case "content-base":
                headers.baseLocation = value.trim();
                break;
            case "content-id":
                // Angle brackets around the id are removed: "<img1@x>" becomes "img1@x".
                headers.contentId = value.trim().replaceAll("^<|>$", "");
                break;
            case "content-disposition":
                headers.hasDisposition = true;
                headers.fileName = parameter(value, "filename");
                break;
            default:
                return;
        }
        // Without a filename, the header's own name parameter is tried, as in Content-Type
        // "image/png; name=a.png".
        if (headers.fileName.isEmpty()) {
            headers.fileName = parameter(value, "name");
        }
        String named = !headers.fileName.isEmpty() ? headers.fileName : headers.contentLocation;
        // Query and fragment are cut first: "pic.gif?v=2" is looked up as "pic.gif".
        String guessed = URLConnection.guessContentTypeFromName(named.replaceAll("[?#].*$", ""));
        headers.mediaType = guessed != null ? guessed : "";
    }

    private static String mainValue(String value) {
        int semicolon = value.indexOf(';');
        return (semicolon < 0 ? value : value.substring(0, semicolon)).trim();
    }

    /** The parameter's value without quotes, or "". */
    private static String parameter(String value, String name) {
        // The name must follow a semicolon, so "filename" never matches "name"; a quoted value
        // comes from group 2 without its quotes, else group 1 runs to the next semicolon or space.
        Matcher matcher = Pattern.compile(";\\s*" + name + "\\s*=\\s*(\"([^\"]*)\"|[^;\\s]*)", Pattern.CASE_INSENSITIVE).matcher(value);
        return !matcher.find() ? "" : matcher.group(2) != null ? matcher.group(2) : matcher.group(1);
    }

    private static String decode(String value) {
        Matcher matcher = WORD.matcher(value);
        StringBuffer text = new StringBuffer();
        while (matcher.find()) {
            String word;
            try {
                Charset charset = Charset.forName(matcher.group(1));
                if (matcher.group(2).equalsIgnoreCase("B")) {
                    word = new String(Base64.getMimeDecoder().decode(matcher.group(3)), charset);
                } else {
                    byte[] bytes = MimePart.decodeQuotedPrintable(matcher.group(3).replace('_', ' '));
                    word = new String(bytes, charset);
                }
            } catch (IllegalArgumentException e) {
                word = matcher.group();
            }
            // quoteReplacement keeps "$" and "\" in decoded text from being read as group
            // references.
            matcher.appendReplacement(text, Matcher.quoteReplacement(word));
        }
        return matcher.appendTail(text).toString();
    }
}
