/** Splits a web archive (MHT) into its parts. */
package document;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class MhtParser {
    /** The content types a web archive's top part may have. */
    public static final Set<String> SUPPORTED_TYPES = new HashSet<>(Arrays.asList("multipart/related", "multipart/alternative",
            "multipart/mixed", "text/html", "message/rfc822"));

    /** Adds the parts between the boundary lines of a multipart part to its children, nested ones too. */
    public static void parseParts(String content, MimePart part) {
        String boundary = part.headers.boundary;
        // With no boundary, no children are added.
        if (boundary.isEmpty()) {
            return;
        }
        String delimiter = "--" + boundary;
        int from = part.headers.bodyStart;
        int partStart = -1;
        while (true) {
            int found = content.indexOf(delimiter, from);
            if (found < 0 || found >= part.end) {
                return;
            }
            // A delimiter counts only at the start of a line; other matches are skipped.
            if (found > 0 && content.charAt(found - 1) != '\n') {
                from = found + delimiter.length();
                continue;
            }
            // Text before the first delimiter is never added as a part.
            if (partStart >= 0) {
                // The line break before a delimiter belongs to the delimiter.
                int partEnd = Math.max(partStart, found - 1);
                if (partEnd > partStart && content.charAt(partEnd - 1) == '\r') {
                    partEnd--;
                }
                addPart(content, part, partStart, partEnd);
            }
            int after = found + delimiter.length();
            // A closing delimiter, boundary followed by "--", ends the parse.
            if (content.startsWith("--", after)) {
                return;
            }
            int lineEnd = content.indexOf('\n', after);
            // A delimiter with no line break after it ends the parse, and the part after it is not
            // added.
            if (lineEnd < 0) {
                return;
            }
            // Whatever follows the delimiter on its line is skipped.
            partStart = lineEnd + 1;
            from = partStart;
        }
    }

    private static void addPart(String content, MimePart parent, int start, int end) {
        MimeHeaders headers = MimeHeaderParser.parse(content, start, end, true);
        MimePart child = new MimePart(content, parent, headers, start, end);
        child.location = headers.contentLocation;
        parent.children.add(child);
        // Children whose headers give a partType other than 0 are split in turn.
        if (headers.partType != 0) {
            parseParts(content, child);
        }
    }
}
