/*
 * Holds one integer value that callers read and set directly.
 */
package document;

public class YInfo {
    public int value;

}
