// skeleton: generated from its uses
package document;

public class ExtensionEntry {
    public Object data;

}
