// skeleton: generated from its uses
package document;

public class PresetShapes {
    public static document.CustomShape create(java.lang.String p0) { return null; }
}
