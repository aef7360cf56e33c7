// skeleton: generated from its uses
package engine;

public class ResourceCatalog {
    public Object colors;
    public Object graphicStates;
    public Object imageCache;
    public Object patterns;
    public Object renderContext;
    public Object xObjects;

    public static java.lang.String generateName(int p0, java.lang.String p1) { return null; }
}
