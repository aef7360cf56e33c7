/** The style of the text a TextLayout lays out: a document style. */
package app.util;

/**
 * Adds nothing, so document.Style behaviour applies unchanged.
 */
public class Style extends document.Style {
}
