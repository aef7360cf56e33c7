package app.util;

/** What renders pages as HTML asks of the writer: the CSS name of a font and the URL of a resource. */
public interface HtmlHost {
    String fontName(FontFace fontFace);

    String resourceUrl(byte[] data, ResourceKind kind);
}
