package document;

import java.util.ArrayList;

/** Writes the styles of an exported document as ODF style elements. */
public class StyleWriter {
    public XmlWriter writer;
    /** The exporter the styles are written for; its document holds the styles and settings. */
    public NodeVisitor context;
    /** Converts vertical shape coordinates to output units. */
    public float scale = 1.0F;
    /** Output waiting to be written with the next element. */
    public final ArrayList pending = new ArrayList();
    /** Attributes that could not be written, as messages. */
    public final ArrayList<String> warnings = new ArrayList<>();

    /**
     * Whether properties are written over the document defaults: for the default style, and for
     * properties tied to no node, since ODF defaults differ from the document's.
     */
    public static boolean usesDefaultStyle(DocumentNode node, boolean isDefault) {
        return isDefault || node == null;
    }

    public void clearPending() {
        pending.clear();
    }

    /** Records an attribute that is dropped, or when approximated is set, written only in part. */
    public void reportUnsupported(int attribute, String scope, boolean dropped, boolean approximated) {
        // approximated wins over dropped. Reported as dropped, scope "paragraph" and attribute 12
        // give "The paragraph attribute 12 is not supported."
        String what = approximated ? "is written approximately" : dropped ? "is not supported" : "is ignored";
        warnings.add("The " + scope + " attribute " + attribute + " " + what + ".");
    }

    /** Character spacing in twips as fo:letter-spacing in points; 0 is "normal". */
    public String formatLetterSpacing(int twips) {
        if (twips == 0) {
            return "normal";
        }
        // 20 twips make a point, and whole values drop the decimal: 40 gives "2pt", 30 gives
        // "1.5pt", -10 gives "-0.5pt".
        double points = twips / 20.0;
        return (points == Math.rint(points) ? Long.toString((long) points) : Double.toString(points)) + "pt";
    }
}
