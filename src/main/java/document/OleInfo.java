// skeleton: generated from its uses
package document;

public class OleInfo {
    public Object getProgId() { return null; }
}
