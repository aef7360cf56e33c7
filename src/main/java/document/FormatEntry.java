// skeleton: generated from its uses
package document;

public class FormatEntry {
    public Object index;

}
