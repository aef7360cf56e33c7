/*
 * Holds one static character array, null until some code assigns it.
 */
package document;

public class HexDigits {
    public static char[] chars;

}
