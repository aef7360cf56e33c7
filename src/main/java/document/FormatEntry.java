/*
 * Holds a single index value of any type, which is null until set.
 */
package document;

public class FormatEntry {
    public Object index;

}
