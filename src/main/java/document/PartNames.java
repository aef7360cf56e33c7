// skeleton: generated from its uses
package document;

public class PartNames {
    public static java.lang.String resolve(int p0, Object p1) { return null; }
}
