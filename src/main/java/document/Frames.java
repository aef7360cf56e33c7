/*
 * Holds one public Items reference, read and set directly by callers.
 */
package document;

public class Frames {
    public Items items;

}
