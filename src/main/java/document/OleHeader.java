// skeleton: generated from its uses
package document;

public class OleHeader {
    public int flags;

    public static document.OleHeader read(app.util.Storage p0) { return null; }
}
