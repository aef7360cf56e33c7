package document;

/**
 * How plain text is read: mode 0 keeps leading spaces as indent, 1 trims them, and 2 keeps
 * indented lines as they are and finds list items only in lines that are not indented.
 */
public class TextImportOptions {
    /**
     * 0 by default, which keeps leading spaces as indent.
     */
    public int mode;
    /** Whether numbers followed by whitespace alone also count as list numbers. */
    public boolean altNumbering;
}
