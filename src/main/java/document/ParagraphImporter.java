/*
 * Copies the paragraph-properties entries of a style element onto a paragraph style. Each token
 * the cursor yields is matched by name against fillNames; a listed name goes into the style's
 * attributes under that name with the token's string value, and any other name is passed to the
 * context's ignoreUnknown. After the tokens run out, skip is called for as long as the cursor is
 * still on paragraph-properties.
 */
package document;

import app.util.NameIndex;
import app.util.XmlToken;

/** Reads paragraph properties of a paragraph style. */
public final class ParagraphImporter {
    /**
     * Only static members, so the class is never instantiated.
     */
    private ParagraphImporter() {
    }

    /** The paragraph property names; the fill attributes are at 52 (color), 53 (opacity) and 54 (fill type). */
    public static final NameIndex fillNames = new NameIndex(new String[] {
        "text-align", "text-align-last", "margin-left", "margin-right", "margin-top", "margin-bottom",
        "margin", "text-indent", "auto-text-indent", "line-height", "line-height-at-least", "line-spacing",
        "font-independent-line-spacing", "break-before", "break-after", "keep-together", "keep-with-next",
        "widows", "orphans", "hyphenation-ladder-count", "background-color", "border", "border-top",
        "border-bottom", "border-left", "border-right", "border-line-width", "padding", "padding-top",
        "padding-bottom", "padding-left", "padding-right", "shadow", "register-true", "page-number",
        "punctuation-wrap", "line-break", "text-autospace", "vertical-align", "writing-mode",
        "snap-to-layout-grid", "tab-stop-distance", "justify-single-word", "join-border",
        "background-transparency", "contextual-spacing", "number-lines", "line-number",
        "writing-mode-automatic", "text-align-source", "direction", "hyphenation-keep", "fill-color",
        "opacity", "fill"});

    /** Keeps each known attribute of paragraph-properties on the style; unknown ones are reported, child elements passed over. */
    public static void importParagraphProperties(ImportContext context, ParagraphStyle style) {
        ParseCursor cursor = context.cursor;
        while (cursor.next(true)) {
            XmlToken token = (XmlToken) cursor.token;
            // Any index of 0 or more counts, so the fill names at 52 to 54 are kept like every
            // other entry; a negative index means the name is not listed.
            if (fillNames.indexOf(token.name()) >= 0) {
                style.attributes.put(token.name(), token.value());
            } else {
                context.ignoreUnknown("style:paragraph-properties", token.name());
            }
        }
        // A loop rather than one skip, so the cursor keeps moving while isAt still reports
        // paragraph-properties.
        while (cursor.isAt(0, "paragraph-properties")) {
            cursor.skip();
        }
    }
}
