package document;

/** Tests on number format codes. */
public class TextUtils2 {
    /** A format of digit places ending in a percent sign, such as "0.0%". */
    public static final Rx percentFormat = new Rx("[#0,]*(\\.[#0]*)?%");
    /** The literal parts of a format: quoted text, escaped characters and bracketed codes. */
    public static final Rx formatLiterals = new Rx("\"[^\"]*\"|\\\\.|\\[[^\\]]*\\]");

    public static boolean isEmpty(String text) {
        // True for null as well as for an empty text.
        return text == null || text.isEmpty();
    }

    /** A pattern that also tests whole texts. */
    public static class Rx extends app.util.RegexPattern {
        public Rx(String regex) {
            super(regex, 0);
        }

        /**
         * Matches the whole text: "0.0%" matches percentFormat, but "0.0% x" does not.
         */
        public boolean matches(String text) {
            return pattern.matcher(text).matches();
        }
    }
}
