package document;

import app.util.PageSetup;
import app.util.PushbackReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Finds HTML (as written by Word and browsers) in the first chars of a reader: type 50, with the charset its meta tag names. */
public final class LegacyWordDetector {
    private static final Pattern TAG = Pattern.compile("<(!doctype\\s+html|html|head|body|meta|title)[\\s>/]", Pattern.CASE_INSENSITIVE);
    private static final Pattern CHARSET = Pattern.compile("charset\\s*=\\s*[\"']?([\\w.:-]+)", Pattern.CASE_INSENSITIVE);

    public static DetectionResult detect(PushbackReader reader) {
        StringBuilder head = new StringBuilder();
        // At most 4096 chars are read; a tag or charset past that point is not seen.
        while (reader.hasNext() && head.length() < 4096) {
            head.append(reader.read());
        }
        DetectionResult result = new DetectionResult();
        // TAG needs a space, > or / after the name, so "<header" and "<htmlx" do not match.
        if (TAG.matcher(head).find()) {
            // Without a matching tag, type and encoding keep their defaults.
            result.type = 50;
            result.encoding = reader.encoding;
            // The first charset anywhere in the head is used, not only one inside a meta tag.
            Matcher m = CHARSET.matcher(head);
            if (m.find()) {
                try {
                    result.encoding = PageSetup.forName(m.group(1));
                } catch (IllegalArgumentException unknown) {
                    // an unknown charset name keeps the reader's encoding
                }
            }
        }
        return result;
    }
}
