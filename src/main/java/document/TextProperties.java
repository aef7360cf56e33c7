/**
 * Text properties: a text run's style and style span; a chart text's body, paragraphs and shape
 * properties; and the ODF text-properties attributes gathered for a run, with count, the number of
 * them to be written.
 */
package document;

import java.util.ArrayList;

/**
 * Fields are public and read and written directly; getters exist only for the style span, its end,
 * the body and the shape properties.
 */
public class TextProperties implements Cloneable {
    public TextBody bodyProperties;
    /**
     * Raw list that starts empty, so readers can iterate it without a null check unless a caller
     * replaces it.
     */
    public ArrayList paragraphs = new ArrayList();
    public LineStyleSet shapeProperties;
    public int count;
    public LinkedStyle linkedStyle;
    public boolean letterKerning;
    public String backgroundColor, color, display, fontRelief, fontVariant, letterSpacing, lineThroughStyle, lineThroughType,
            rotationAngle, rotationScale, textBlinking, textOutline, textPosition, textScale, textShadow, textTransform,
            useWindowFontColor;
    public String fontName, fontNameAsian, fontNameComplex, fontSize, fontSizeAsian, fontSizeComplex, fontStyle,
            fontStyleAsian, fontStyleComplex, fontWeight, fontWeightAsian, fontWeightComplex;
    public String locale, localeAsian, localeComplex, language, languageAsian, languageComplex, country, countryAsian,
            countryComplex;
    public String underlineColor, underlineMode, underlineStyle, underlineType, underlineWidth;
    public String hyphenate, hyphenationPushCharCount, hyphenationRemainCharCount;
    public StyleRef styleSpanEnd;
    public StyleRef styleRef;
    public StyleSpan styleSpan;

    public TextProperties() { }

    /**
     * Shallow copy through Object.clone: every field is copied by reference, so the copy shares
     * the paragraphs list and the style, body and shape objects with the original, and adding a
     * paragraph to one shows in both.
     */
    public TextProperties copy() {
        try {
            return (TextProperties) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen since the class implements Cloneable; rewrapped as unchecked so copy
            // declares no exception.
            throw new IllegalStateException(e);
        }
    }

    public StyleSpan getStyleSpan() {
        return styleSpan;
    }

    public StyleRef getStyleSpanEnd() {
        return styleSpanEnd;
    }

    public TextBody getBodyProperties() {
        return bodyProperties;
    }

    public LineStyleSet getShapeProperties() {
        return shapeProperties;
    }
}
