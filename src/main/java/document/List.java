// skeleton: generated from its uses
package document;

public class List {
    public int count;
    public int overrideId;

    public document.ListOverride getOverride() { return null; }
}
