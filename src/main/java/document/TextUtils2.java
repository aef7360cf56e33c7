package document;

import java.util.regex.Pattern;

/** Tests on number format codes. */
public class TextUtils2 {
    /** A format of digit places ending in a percent sign, such as "0.0%". */
    public static final Rx percentFormat = new Rx("[#0,]*(\\.[#0]*)?%");
    /** The literal parts of a format: quoted text, escaped characters and bracketed codes. */
    public static final Rx formatLiterals = new Rx("\"[^\"]*\"|\\\\.|\\[[^\\]]*\\]");

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static class Rx {
        public final Pattern pattern;

        public Rx(String regex) {
            pattern = Pattern.compile(regex);
        }

        public boolean matches(String text) {
            return pattern.matcher(text).matches();
        }

        public String replace(String text, String replacement) {
            return pattern.matcher(text).replaceAll(java.util.regex.Matcher.quoteReplacement(replacement));
        }
    }
}
