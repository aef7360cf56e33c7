/*
 * Three separate font embedding switches, each false until it is set.
 */
package document;

public class FontEmbeddingSettings {
    public boolean embedAllFonts;
    public boolean embedFonts;
    public boolean usePdfNames;

}
