/*
 * An empty base type; ColorScheme extends it with a named set of theme colours.
 */
package document;

public class ColorSet {
}
