/*
 * Holds a single int value and nothing else.
 */
package document;

public class XInfo {
    public int value;

}
