// skeleton: generated from its uses
package document;

public class Levels {
    public document.Items items;

    public Object get(int p0) { return null; }
}
