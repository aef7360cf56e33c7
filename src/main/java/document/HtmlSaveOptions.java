/** Settings for writing HTML: the output mode, the doctype, and the text encoding of the output. */
package document;

import app.util.PageSetup;

public class HtmlSaveOptions extends SaveOptions {
    /** 0 writes the root element alone, 1 and 3 XHTML, 2 HTML with a doctype without ids. */
    public int outputMode;
    /** XHTML with the strict doctype instead of the transitional one. */
    public boolean strict;
    /**
     * Final: change the encoding through this object rather than replacing it.
     */
    public final Output output = new Output();

    public int getOutputMode() {
        return outputMode;
    }

    /** Where the text goes; UTF-8 unless another encoding is set. */
    public static class Output {
        /**
         * Code page 65001, the UTF-8 default.
         */
        public PageSetup encoding = PageSetup.forCodePage(65001);

        public PageSetup getEncoding() {
            return encoding;
        }
    }
}
