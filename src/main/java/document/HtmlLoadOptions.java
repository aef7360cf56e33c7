/** How HTML is loaded: the general load options, and how its markup is parsed. */
package document;

public class HtmlLoadOptions extends LoadOptions {
    /** Mode 0 reads a plain HTML page. */
    public ParserOptions parserOptions = new ParserOptions(0);

    /** Takes over the settings of general load options. */
    public HtmlLoadOptions(LoadOptions options) {
        // Only baseUri is copied; everything else keeps this class's defaults.
        this.baseUri = options.baseUri;
    }

    public ParserOptions getParserOptions() {
        return parserOptions;
    }
}
