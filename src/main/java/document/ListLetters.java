/** Letters that list markers are read with. */
package document;

public class ListLetters {
    /** The lower-case letters of Roman numerals. */
    public static final char[] ROMAN = {'i', 'v', 'x', 'l', 'c', 'd', 'm'};
}
