// skeleton: generated from its uses
package document;

public class KeepRules {
    public static boolean mustKeep(Object p0, Object p1) { return false; }
}
