package app.util;

/** Gives the fonts a page's text is drawn with. */
public class FontProvider {
}
