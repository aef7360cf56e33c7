// skeleton: generated from its uses
package app.view;

public class TextBuilders {
    public static java.lang.StringBuilder startWith(java.lang.String p0, java.lang.String p1) { return null; }
}
