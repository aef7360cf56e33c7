/*
 * Writes the HTML head for a paged document and turns image data into URLs. writeHtml emits the
 * meta tags and the title, then builds CSS from three sources. The first is an @font-face rule per
 * embedded font, whose data is written out as a woff resource. The second is a set of fixed rules
 * for class names formed from the document's class prefix, including a print block. The third is
 * one rule per fontFamilies entry. The CSS is either embedded in a style element or written to
 * styles.css and linked. resourceUrl encodes images through a lazily created encoder and caches
 * each URL in urlCache.
 */
package app.util;

import app.core.HtmlWriter;
import app.core.ImageEncoder;
import app.view.CssBuilder;
import app.view.StringFormatter;
import core.TextEncoding;
import document.Config;
import document.EmbeddedFont;
import util.ImageTypes;
import util.ImageUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public final class HtmlPageWriter extends PageWriterBase implements HtmlHost {
    public HtmlPageWriter(HtmlWriter mn, Config conf, int n) {
        super(mn, conf, n);
    }

    /**
     * Mode 1 sets bold, 2 sets italic and 3 sets both, while 0 or any other value leaves both
     * normal. For example, mode 3 with family Arial gives family 'Arial' in single quotes, style
     * italic and weight bold.
     */
    public static FontSpec fontSpec(final int mode, final String family) {
        final String quotedFamily = StringFormatter.concat("'", family, "'");
        final String style = mode == 2 || mode == 3 ? "italic" : "normal";
        final String weight = mode == 1 || mode == 3 ? "bold" : "normal";
        final FontSpec spec = new FontSpec();
        spec.family = quotedFamily;
        spec.style = style;
        spec.weight = weight;
        return spec;
    }

    @Override
    public final ImageEncoder createEncoder() {
        return new DefaultImageEncoder(((Config) config).imageFormat, (EncoderSettings) encoderSettings, 8, 1);
    }

    @Override
    public final void writeHtml() {
        final HtmlWriter writer = (HtmlWriter) this.writer;
        writer.startElement("head");
        writer.startElement("meta");
        writer.attribute("http-equiv", "Content-Type");
        // If the encoding name is UTF-8, the value is text/html; charset=UTF-8.
        writer.attribute("content", Strings.format(
            "text/html; charset={0}",
            document.settings.encoding.name));
        writer.endElement(false);
        final Config config = (Config) this.config;
        if (Strings.hasText(config.generator)) {
            writer.startElement("meta");
            writer.attribute("name", "generator");
            writer.attribute("content", document.generator);
            writer.endElement(false);
        }
        writer.startElement("title");
        writer.text(document.title);
        writer.endElement(true);

        // Writes styles for fonts and text.
        final CssBuilder fontCss = new CssBuilder((byte) 0, 3);
        for (EmbeddedFont embedded : fonts()) {
            fontCss.beginRule("@font-face");
            final FontFace face = embedded.face;
            final FontSpec spec = fontSpec(face.style, face.family);
            fontCss.property("font-family", spec.family);
            fontCss.property("font-style", spec.style);
            fontCss.property("font-weight", spec.weight);
            // The font is serialized into a temporary ByteSource and copied out as an array, and
            // the finally block releases the source even when writeTo throws.
            final ByteSource source = new ByteSource(0);
            byte[] data;
            try {
                embedded.writeTo(source);
                data = source.toArray();
            } finally {
                source.release();
            }
            // Each font gets a fresh name from the name generator with a .woff extension, and the
            // URL returned by writeResource goes into src with a matching woff format hint.
            fontCss.property("src",
                    Strings.format("local('\u263a'), url('{0}') format('{1}')",
                    writeResource(Strings.format("{0}.{1}", ((NameGenerator) names).nextName(1), "woff"), data, !document.embedStyles),
                    "woff"));
            fontCss.endRule();
        }
        // This is captured before the generic rules so the font faces stay separate. It is empty
        // when there are no embedded fonts, which the hasText checks below rely on.
        final String fontFaces = ((StringBuilder) fontCss.buffer).toString();

        // Builds generic styles for page content and pagination.
        final CssBuilder sb = new CssBuilder((byte) 0, 3);

        // Content elements are absolutely positioned, and the page rule below is relative, so they
        // are placed against their page box.
        sb.beginRule("." + divClass());
        sb.property("position", "absolute");
        sb.endRule();

        sb.beginRule("." + Strings.format("{0}span", document.classPrefix));
        sb.property("position", "absolute");
        sb.property("white-space", "pre");
        sb.property("color", "#000000");
        sb.property("font-size", "12pt");
        sb.endRule();

        sb.beginRule("." + Strings.format("{0}img", document.classPrefix));
        sb.property("position", "absolute");
        sb.endRule();

        sb.beginRule("." + Strings.format("{0}svg", document.classPrefix));
        sb.property("position", "absolute");
        sb.endRule();

        sb.beginRule("." + Strings.format("{0}page", document.classPrefix));
        sb.property("position", "relative");

        if (config.showPageBorders) {
            sb.property("border", "solid 1pt black");
        }
        // Margins use the CSS shorthand order top, right, bottom, left. If f is 10pt, alignment 1
        // gives 10pt auto 10pt auto (centred), 2 gives 10pt 10pt 10pt auto (pushed right) and 0
        // gives 10pt auto 10pt 10pt. Alignment 0 with a zero margin, or any other alignment,
        // leaves margins empty, so no margin property is written.
        String margins = "";
        final String f = Numbers.format(document.pageMargin, 2) + "pt";
        switch (document.pageAlignment) {
            case 1:
                margins = Strings.format("{0} auto {0} auto", f);
                break;
            case 2:
                margins = Strings.format("{0} {0} {0} auto", f);
                break;
            case 0:
                if (FloatMath.isZero(document.pageMargin)) {
                    break;
                }
                margins = Strings.format("{0} auto {0} {0}", f);
                break;
        }
        if (!Strings.equal(margins, "")) {
            sb.property("margin", margins);
        }
        sb.property("overflow", "hidden");
        sb.endRule();
        sb.newLine();

        // Opens an @media print block by appending straight to the builder's buffer, and raising
        // indent nests the next rules, with both indent changes clamped at zero.
        final StringBuilder buffer = (StringBuilder) sb.buffer;
        buffer.append("@media ");
        buffer.append("print");
        if (!Strings.equal("", "")) {
            buffer.append(' ');
            buffer.append("");
        }
        final StringBuilder media = buffer.append(" {");
        if (++sb.indent < 0) {
            sb.indent = 0;
        }

        // In print, body and page lose their margin and padding, and each page ends with a page
        // break.
        sb.beginRule("body");
        sb.lengthProperty(0, "margin", "pt");
        sb.lengthProperty(0, "padding", "pt");
        sb.endRule();

        sb.beginRule("." + Strings.format("{0}page", document.classPrefix));
        sb.property("page-break-after", "always");
        sb.lengthProperty(0, "margin", "pt");
        sb.lengthProperty(0, "padding", "pt");
        sb.endRule();
        if (--sb.indent < 0) {
            sb.indent = 0;
        }
        sb.newLine();
        // append returns the same builder, so styles is sb's buffer, and the font class rules
        // added after this closing brace still end up in styleText.
        final StringBuilder styles = media.append("}");

        // One class per registered font, keyed by its class name.
        final LinkedMap map = new LinkedMap(true);
        // fontFamilies maps a FontSpec to a class name; the entries are flipped so each class name
        // keys its spec, and each one becomes a rule for that class.
        for (Map.Entry entry : (Set<Map.Entry>) fontFamilies.entrySet()) {
            map.put((String) entry.getValue(), entry.getKey());
        }
        int index = -1;
        while (index + 1 < map.size) {
            index++;
            if (index >= map.size) {
                throw new NoSuchElementException("Iteration has no more elements.");
            }
            final Object key = map.keyAt(index);
            final Object value = map.valueAt(index);
            final MapEntry entry = new MapEntry();
            entry.key = key;
            entry.value = value;
            final String linkName = (String) entry.getKey();
            final FontSpec spec = (FontSpec) entry.getValue();
            sb.beginRule("." + linkName);
            sb.property("font-family", spec.family);
            sb.property("font-style", spec.style);
            sb.property("font-weight", spec.weight);
            sb.endRule();
        }
        String styleText = styles.toString();

        // If embedding is active, creates value for an embedded style tag.
        // Otherwise writes link tag with separately generated stylesheet.
        if (document.embedStyles) {
            writer.startElement("style");
            writer.attribute("type", "text/css");
            // Embedded mode writes the font faces first, then a space, then the other styles;
            // linked mode below joins them in the same order.
            if (Strings.hasText(fontFaces)) {
                writer.raw(fontFaces, true);
                writer.raw(" ", false);
            }
            writer.raw(styleText, true);
            writer.endElement(false);
        } else {
            if (Strings.hasText(fontFaces)) {
                styleText = StringFormatter.join(fontFaces, " ", styleText);
            }
            final Config generatorConfig = document;
            final String stylesheet = Strings.hasText(generatorConfig.generator)
                    ? StringFormatter.join(
                        StringFormatter.append(new StringBuilder("/* Generated by "), generatorConfig.generator, " */"),
                        " ",
                        styleText)
                    : styleText;
            // Code page 65001 is UTF-8, and the returned URL becomes the link href.
            final String stylesheetUrl = writeResource(
                    "styles.css",
                    TextEncoding.forCodePage(65001).encode(stylesheet),
                    false);
            final HtmlWriter linkWriter = (HtmlWriter) this.writer;
            linkWriter.startElement("link");
            linkWriter.attribute("rel", "stylesheet");
            linkWriter.attribute("type", "text/css");
            linkWriter.attribute("href", stylesheetUrl);
            linkWriter.attribute("media", "all");
            linkWriter.endElement(false);
        }
        writer.endElement(false); // head
    }

    @Override
    public final String fontName(final FontFace fontFace) {
        return fontFace.cssName();
    }

    /**
     * Looks up data and kind in urlCache first. On a miss or an empty result it encodes the data,
     * creating the encoder on first use. It then either builds a base64 data URI whose MIME type
     * comes from the type detected in the encoded bytes, or writes the bytes as a resource named
     * by the name generator with that type's extension. The URL is cached, so later calls with the
     * same key skip encoding and writing.
     */
    @Override
    public final String resourceUrl(final byte[] data, final ResourceKind kind) {
        final document.PairMap cache = this.urlCache;
        String url = (String) cache.get(data, kind);
        if (!Strings.hasText(url)) {
            if (encoder == null) {
                encoder = createEncoder();
            }
            final byte[] encoded = ((ImageEncoder) encoder).encode(data, kind);
            if (((Config) this.config).inlineImages) {
                url = Strings.format("data:{0};base64,{1}",
                        ImageTypes.getMimeType(ImageUtil.detectType(encoded)), java.util.Base64.getEncoder().encodeToString(encoded));
            } else {
                final int format = ImageUtil.detectType(encoded);
                final String name = ((NameGenerator) names).nextName(0);
                url = writeResource(Strings.format("{0}.{1}", name, ImageTypes.getExtension(format)), encoded, false);
            }
            cache.put(data, kind, url);
        }
        return url;
    }

    /**
     * The options copy the document's render settings and resolution and force standalone output
     * without compression. The renderer writes into output and is given this writer as its host.
     */
    public final PageRenderer createRenderer(final ByteSource output) {
        final Document document = this.document;
        final RenderOptions options = new RenderOptions(document.renderSettings);
        options.standalone = true;
        options.compress = false;
        options.resolution = document.resolution;
        return new PageRenderer(output, options, this, new RenderListener(false));
    }

    /**
     * For example, prefix p- gives p-div, the same name the div CSS rule uses.
     */
    public final String divClass() {
        return Strings.format("{0}div", document.classPrefix);
    }

    public String generator;
    public Document document;
    public document.PairMap urlCache;
    public document.PairMap dataCache;
    /**
     * Keyed by FontSpec with class-name values, as writeHtml reads it.
     */
    public HashMap fontFamilies;
}
