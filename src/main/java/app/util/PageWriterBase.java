package app.util;

import app.core.HtmlWriter;
import app.core.ImageEncoder;
import document.Config;
import document.EmbeddedFont;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * What writers of pages as HTML share: the HTML writer, the config, the image encoder (made on
 * first use), the fonts to embed and the resources written beside the page.
 */
public abstract class PageWriterBase {
    public final HtmlWriter writer;
    public final Config config;
    public final int pageIndex;
    /**
     * Starts null; nothing in this class calls createEncoder.
     */
    public ImageEncoder encoder;
    public EncoderSettings encoderSettings = new EncoderSettings();
    public NameGenerator names = new NameGenerator();
    public final ArrayList<EmbeddedFont> fonts = new ArrayList<>();
    /**
     * Keeps resources in the order first written; writing a name again replaces its data but keeps
     * its place.
     */
    public final LinkedHashMap<String, byte[]> resources = new LinkedHashMap<>();
    /** The folder the page reaches resources through; the stylesheet sits in it. */
    public String resourcePrefix = "";

    public PageWriterBase(HtmlWriter writer, Config config, int pageIndex) {
        this.writer = writer;
        this.config = config;
        this.pageIndex = pageIndex;
    }

    /**
     * Hands back the live list, not a copy.
     */
    public Iterable<EmbeddedFont> fonts() {
        return fonts;
    }

    /** Keeps the data as a resource and gives its URL, from the stylesheet or else from the page. */
    public String writeResource(String name, byte[] data, boolean fromStylesheet) {
        resources.put(name, data);
        // Nothing is put between prefix and name, so resourcePrefix must end in its separator:
        // "res/" and "a.png" give "res/a.png" from the page.
        return fromStylesheet ? name : resourcePrefix + name;
    }

    public abstract ImageEncoder createEncoder();

    public abstract void writeHtml();
}
