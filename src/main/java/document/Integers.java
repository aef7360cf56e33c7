// skeleton: generated from its uses
package document;

public class Integers {
    public static document.ResolveResult resolve(document.FieldCode p0, document.ArgumentResolver p1) { return null; }
}
