// skeleton: generated from its uses
package document;

public class StyleNameResolver {
    public StyleNameResolver() { }
    public StyleNameResolver(Object p0) { }

    public java.lang.String getName(int p0) { return null; }
}
