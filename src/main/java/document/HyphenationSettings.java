/*
 * Holds hyphenation settings as plain public fields with no logic.
 */
package document;

public class HyphenationSettings {
    public Object autoHyphenation;
    public Object consecutiveHyphenLimit;
    public boolean hyphenateCaps;
    public int hyphenationZone;

}
