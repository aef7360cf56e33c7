// skeleton: generated from its uses
package document;

public class ColorResolver {
    public static int resolve(Object p0, Object p1) { return 0; }
}
