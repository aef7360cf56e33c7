// skeleton: generated from its uses
package app.util;

public class PathElement {
    public app.util.DrawNode parent;

}
