package document;

/** Makes the font table a binary document is written with. */
public final class FontProviderFactory {
    private FontProviderFactory() {
    }

    /** The known fonts first (see FontNames), then the document's own fonts in their order. */
    public static FontProvider create(Document document) {
        FontProvider fonts = new FontProvider();
        // The known names go first so they sit at indexes 0 to 2, as FontNames.known expects.
        for (String name : FontNames.NAMES) {
            fonts.indexOf(name);
        }
        if (document.fonts != null) {
            for (Object font : document.fonts.items) {
                // A name already listed, known ones included, keeps its first index.
                if (((FontInfo) font).name != null) {
                    fonts.indexOf(((FontInfo) font).name);
                }
            }
        }
        return fonts;
    }
}
