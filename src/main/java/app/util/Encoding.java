package app.util;

/** The character encoding a page is written in, by name (as its charset meta tag gives it). */
public class Encoding {
    /**
     * The name is null until set; Document.Settings sets it to "utf-8".
     */
    public String name;
}
